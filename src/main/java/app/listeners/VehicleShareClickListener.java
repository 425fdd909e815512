/*
 * Shares the vehicle details shown in VehicleDetailsActivity as plain text. It reads the current
 * text of each details field in a fixed order, appends a store link built from the running package
 * name, and offers the result through the system share chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;

public final class VehicleShareClickListener implements View.OnClickListener {
    public final VehicleDetailsActivity activity;
    public VehicleShareClickListener(VehicleDetailsActivity vehicleDetailsActivity) {
        this.activity = vehicleDetailsActivity;
    }
    @Override
    public final void onClick(View view) {
        VehicleDetailsActivity vehicleDetailsActivity = this.activity;
        // Only an empty registration number blocks sharing.
        if (vehicleDetailsActivity.registrationNoText.getText().toString().isEmpty()) {
            // The toast tells the user nothing is shared, and the early return skips building the
            // message.
            Toast.makeText(vehicleDetailsActivity, "Details Not Found ", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each label is appended before the next field's value, so the message reads as one
        // label-value line per field.
        StringBuilder builder = new StringBuilder("Vehicle Registration Details: \n\n Registration No : ");
        builder.append(vehicleDetailsActivity.registrationNoText.getText()).append("\n Owner Name : ");
        builder.append(vehicleDetailsActivity.ownerNameText.getText()).append("\n Maker Model : ");
        builder.append(vehicleDetailsActivity.makerModelText.getText()).append("\n Maker Desc : ");
        builder.append(vehicleDetailsActivity.makerDescText.getText()).append("\n Registration Date : ");
        builder.append(vehicleDetailsActivity.regDateText.getText()).append("\n Vehicle Class : ");
        builder.append(vehicleDetailsActivity.vehicleClassText.getText()).append("\n Vehicle Insured Upto : ");
        builder.append(vehicleDetailsActivity.insuranceUptoText.getText()).append("\n Chassis No : ");
        builder.append(vehicleDetailsActivity.chassisNoText.getText()).append("\n Engine No : ");
        builder.append(vehicleDetailsActivity.engineNoText.getText()).append("\n Fuel Type : ");
        // Using getPackageName keeps the link pointing at whichever package is running.
        String message = builder.append(vehicleDetailsActivity.fuelTypeText.getText()).append("\n MoreDetails : https://play.google.com/store/apps/details?id=").append(vehicleDetailsActivity.getPackageName()).toString();
        Intent intent = new Intent("android.intent.action.SEND");
        // NEW_TASK and CLEAR_TOP are set on the inner SEND intent, which is then wrapped by the
        // chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Vehicle Info");
        intent.putExtra("android.intent.extra.TEXT", message);
        // The chooser makes the user pick a target each time instead of reusing a default app.
        vehicleDetailsActivity.startActivity(Intent.createChooser(intent, "Share with:"));
    }
}
