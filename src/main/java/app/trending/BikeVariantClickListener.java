/*
 * Opens the bike variant details screen for the tapped variant, passing only its name and id as
 * extras.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_BikeVariantDetailsActivity;
import com.garnenia.vahan.status.model.RTO_BikeVariant;

public final class BikeVariantClickListener implements View.OnClickListener {
    public final BikeVariantAdapter owner;
    public final RTO_BikeVariant variant;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, RTO_BikeVariantDetailsActivity.class);
        intent.putExtra("variant_name", variant.getVariant_name());
        intent.putExtra("variant_id", variant.getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The adapter's context starts the activity, and FLAG_ACTIVITY_NEW_TASK is not set, so by
        // Android's rules that context has to be an Activity.
        owner.context.startActivity(intent);
    }

    public BikeVariantClickListener(BikeVariantAdapter owner, RTO_BikeVariant variant) {
        this.owner = owner;
        this.variant = variant;
    }
}
