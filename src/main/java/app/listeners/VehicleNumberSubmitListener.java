/*
 * Checks the vehicle number typed on the owner screen before opening the details screen. It first
 * requires an active network, then a non-empty input. It then splits the text into a prefix and a
 * four-digit suffix, which it stores on the activity. A number that fails the length rule or
 * cannot be split shows the activity's invalid-number dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.VehicleDetailsActivity;
import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;
import com.garnenia.vahan.status.util.Utils;

import java.util.Locale;

/** Listener for validating the vehicle number entered before opening the detail screen. */
public final class VehicleNumberSubmitListener implements View.OnClickListener {
    public final Vehicle_owner_Activity activity;

    public VehicleNumberSubmitListener(Vehicle_owner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Utils.click_db = 2;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline
        // and shows the toast.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            if (activity.searchInput.getText().toString().isEmpty()) {
                activity.searchInput.setError("Please enter vehicle number");
            } else {
                try {
                    // Splits the number wherever a digit follows a non-digit
                    String[] parts = activity.searchInput.getText().toString().split("(?<=\\D)(?=\\d)(?=\\d)");
                    // For example, "GJ01AB1234" splits into "GJ", "01AB" and "1234", giving prefix
                    // "GJ01AB" and suffix "1234"; any parts beyond the third are ignored.
                    activity.numberPrefix = parts[0] + parts[1];
                    // Spaces are removed before parsing, and %04d pads to four digits, so "7"
                    // becomes "0007"; five or more digits stay longer than four.
                    activity.numberSuffix = String.format(Locale.US, "%04d",
                            Integer.valueOf(parts[2].replace(" ", "").trim()));
                    // A number passes when its prefix has 6 characters, or when the prefix has 5
                    // and the suffix 4; for example "MH12A5" gives "MH12A" and "0005" and passes.
                    if ((activity.numberSuffix.length() != 4 || activity.numberPrefix.length() != 5)
                            && activity.numberPrefix.length() != 6) {
                        activity.showInvalidNumberDialog();
                        return;
                    }
                    try {
                        Intent intent = new Intent(activity, VehicleDetailsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The details screen receives the trimmed input as typed, not the prefix
                        // and suffix.
                        intent.putExtra("vehical_number", activity.searchInput.getText().toString().trim());
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException e) {
                    // Fewer than three parts raise an index error, for example a plain "1234",
                    // which does not split at all. A non-numeric third part, such as "12CD",
                    // raises a number-format error. Both show the invalid dialog.
                    activity.showInvalidNumberDialog();
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
