/*
 * Shows a loan schedule, one row per Loan_Detail_Item with its tenure and four money amounts.
 * onCreateViewHolder inflates the loan_item_detail layout using the parent's context, since the
 * adapter keeps none. onBindViewHolder reads the item's public fields and writes them as text.
 * Rows have no click handling.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Loan_Detail_Item;

import java.util.ArrayList;

public class LoanDetailAdapter extends RecyclerView.Adapter {
    public final ArrayList<Loan_Detail_Item> items;

    public LoanDetailAdapter(ArrayList<Loan_Detail_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is no stored Context, so the inflater comes from the parent view's context.
        return new LoanDetailViewHolder (LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.loan_item_detail, viewGroup, false));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LoanDetailViewHolder holder = (LoanDetailViewHolder) viewHolder;
        // String.valueOf prints the tenure as plain text without decimal places.
        holder.tenure.setText (String.valueOf (items.get (i).tenure));
        // "%.2f" rounds to two decimals in the default locale. For example, 1234.567 gives
        // "1234.57", or "1234,57" where the decimal separator is a comma. The emi view shows
        // interestPerMonth, and monthEmi shows month_emi.
        holder.emi.setText (String.format ("%.2f", items.get (i).interestPerMonth));
        holder.total.setText (String.format ("%.2f", items.get (i).totalPayable));
        holder.monthEmi.setText (String.format ("%.2f", items.get (i).month_emi));
        holder.balance.setText (String.format ("%.2f", items.get (i).balance));
    }

    public static class LoanDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView tenure;
        public final TextView emi;
        public final TextView total;
        public final TextView balance;
        /**
         * Bound to tv_month_emii and filled from month_emi.
         */
        public final TextView monthEmi;

        public LoanDetailViewHolder(View view) {
            super (view);
            tenure = view.findViewById (R.id.tv_tenure);
            emi = view.findViewById (R.id.tv_emi);
            total = view.findViewById (R.id.tv_total);
            balance = view.findViewById (R.id.tv_balance);
            monthEmi = view.findViewById (R.id.tv_month_emii);
        }
    }

}
