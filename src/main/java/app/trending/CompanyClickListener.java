/*
 * Opens the model list screen for the tapped company, passing the company's id and name along with
 * the adapter's type string as vehicle_type.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_CarlistActivity;
import com.garnenia.vahan.status.model.RTO_Company;

public final class CompanyClickListener implements View.OnClickListener {
    public final CompanyAdapter owner;
    public final RTO_Company.Company_Data company;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, RTO_CarlistActivity.class);
        intent.putExtra("company_id", company.getId());
        intent.putExtra("company_name", company.getCompany_name());
        // vehicle_type is copied unchanged from the adapter, so every company row in one adapter
        // sends the same value.
        intent.putExtra("vehicle_type", owner.type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.context.startActivity(intent);
    }

    public CompanyClickListener(CompanyAdapter owner, RTO_Company.Company_Data company) {
        this.owner = owner;
        this.company = company;
    }
}
