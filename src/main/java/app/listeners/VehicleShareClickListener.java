package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import c.b.a.a.a_2;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

/**
 * Shares the registration details shown on screen as plain text through a chooser.
 */
public final class VehicleShareClickListener implements View.OnClickListener {
    public final VehicleDetailsActivity activity;
    public VehicleShareClickListener(VehicleDetailsActivity vehicleDetailsActivity) {
        this.activity = vehicleDetailsActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VehicleDetailsActivity vehicleDetailsActivity = this.activity;
        // Only an empty registration number blocks sharing. The toast uses 0, which is
        // LENGTH_SHORT.
        if (vehicleDetailsActivity.registrationNoText.getText().toString().isEmpty()) {
            Toast.makeText(vehicleDetailsActivity, "Details Not Found ", 0).show();
            return;
        }
        StringBuilder builder = a_2.v("Vehicle Registration Details: \n\n Registration No : ");
        // Each label is passed with the field before it. The order runs registration, owner,
        // model, description, date, class, insurance, chassis, engine, fuel.
        a_2.B(vehicleDetailsActivity.registrationNoText, builder, "\n Owner Name : ");
        a_2.B(vehicleDetailsActivity.ownerNameText, builder, "\n Maker Model : ");
        a_2.B(vehicleDetailsActivity.makerModelText, builder, "\n Maker Desc : ");
        a_2.B(vehicleDetailsActivity.makerDescText, builder, "\n Registration Date : ");
        a_2.B(vehicleDetailsActivity.regDateText, builder, "\n Vehicle Class : ");
        a_2.B(vehicleDetailsActivity.vehicleClassText, builder, "\n Vehicle Insured Upto : ");
        a_2.B(vehicleDetailsActivity.insuranceUptoText, builder, "\n Chassis No : ");
        a_2.B(vehicleDetailsActivity.chassisNoText, builder, "\n Engine No : ");
        a_2.B(vehicleDetailsActivity.engineNoText, builder, "\n Fuel Type : ");
        // The store link uses the running package name, so it always matches the installed app.
        String message = builder.append((Object) vehicleDetailsActivity.fuelTypeText.getText()).append("\n MoreDetails : https://play.google.com/store/apps/details?id=").append(vehicleDetailsActivity.getPackageName()).toString();
        Intent intent = new Intent("android.intent.action.SEND");
        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP.
        intent.addFlags(335544320);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Vehicle Info");
        intent.putExtra("android.intent.extra.TEXT", message);
        // A chooser is always shown, even when only one app can handle SEND.
        vehicleDetailsActivity.startActivity(Intent.createChooser(intent, "Share with:"));
    }
}
