/*
 * Shows a list of companies, one row each with a logo and a name. onCreateViewHolder inflates the
 * row and caches both views. onBindViewHolder loads the logo with Glide, sets the name, marks the
 * name view as selected, and attaches a click listener carrying this adapter and that company. The
 * row count is the size of the caller's list.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_Company;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class CompanyAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<RTO_Company.Company_Data> companies;
    public final String type;

    public CompanyAdapter(Context context, ArrayList<RTO_Company.Company_Data> companies, String type) {
        this.context = context;
        this.companies = companies;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return companies.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CompanyViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_company_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_Company.Company_Data company = companies.get (position);
        CompanyViewHolder holder = (CompanyViewHolder) viewHolder;

        // No crop transformation is requested, so Glide scales the logo to match the ImageView's
        // own scale type. The placeholder shows until the load finishes.
        Glide.with (context)
                .load (company.getCompany_logo ())
                .placeholder (R.drawable.placeholder)
                .into (holder.logo);

        holder.name.setText (company.getCompany_name ());
        // A TextView with marquee ellipsizing scrolls only while it is selected, so this lets a
        // long company name scroll instead of staying cut off.
        holder.name.setSelected (true);
        // The listener is rebuilt on every bind, so it matches the company now shown in a recycled
        // row.
        holder.itemView.setOnClickListener (new CompanyClickListener (this, company));
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public CompanyViewHolder(View view) {
            super (view);
            logo = view.findViewById (R.id.company_logo);
            name = view.findViewById (R.id.company_name);
        }
    }
}
