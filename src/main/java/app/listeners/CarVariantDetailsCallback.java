/*
 * Takes the variant-detail reply for RTO_CarVariantDetailsActivity and writes it straight into
 * that screen's text views, looking each one up by id on every call instead of holding references
 * to them. Control runs in order: the loading dialog is dismissed, a three-part status check is
 * made, and then five blocks fill engine, fuel, suspension, dimension and other-feature views, 51
 * views in all. Each block pulls its section from the first variant and sets one view per getter,
 * so the block order decides which sections are already filled when a later one throws. The class
 * holds no state besides the activity it writes to.
 */
package app.listeners;

import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_CarVariantDetailsActivity;
import com.garnenia.vahan.status.model.RTO_CarVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the variant detail screen from the first entry of the response, section by section:
 * engine, fuel, suspension, dimension and other features.
 */
public class CarVariantDetailsCallback implements Callback<RTO_CarVariantDetails> {
    /**
     * The screen this callback writes to; its loadingDialog and every view id used in onResponse
     * are reached through it, so the callback only suits that activity's layout.
     */
    public final RTO_CarVariantDetailsActivity activity;
    /**
     * There is no other state, so one instance can serve repeated requests, and each reply simply
     * overwrites the same views.
     */
    public CarVariantDetailsCallback(RTO_CarVariantDetailsActivity activity) { this.activity = activity; }
    /**
     * Retrofit calls this for network errors and conversion failures, not for HTTP error codes;
     * those reach onResponse and are dropped by its status check.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call<RTO_CarVariantDetails> call, Throwable th) {
        // A failure only closes the loading dialog. No message is shown, and the views keep
        // whatever text they had.
        if (this.activity.loadingDialog.isShowing()) { this.activity.loadingDialog.dismiss(); }
    }
    /**
     * The body and index 0 of its data list are read again for each section, so all five blocks
     * describe the same first variant. The view writes depend on Retrofit's Android default of
     * delivering callbacks on the main thread.
     */
    @Override // retrofit2.Callback
    public void onResponse(Call<RTO_CarVariantDetails> call, Response<RTO_CarVariantDetails> response) {
        // Each view id must exist in the current layout. Otherwise findViewById returns null and
        // that setText throws, leaving later fields unfilled.
        RTO_CarVariantDetails.Variant_Data.Engine engine;
        // The dialog closes before the checks, so it never stays open whatever the response holds.
        if (this.activity.loadingDialog.isShowing()) { this.activity.loadingDialog.dismiss(); }
        // All three must hold: HTTP 200, a parsed body, and the body's own status flag. If any
        // fails, nothing is updated, just as on failure.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // Only the first variant is shown. The data list must hold at least one entry, since
            // get(0) on an empty list throws inside this callback.
            engine = response.body().getData().get(0).getEngine();
            ((TextView) this.activity.findViewById(R.id.txtEngineType)).setText(engine.getEngineType());
            ((TextView) this.activity.findViewById(R.id.txtFastCharging)).setText(engine.getFastCharging());
            ((TextView) this.activity.findViewById(R.id.txtDisplacement)).setText(engine.getDisplacement());
            ((TextView) this.activity.findViewById(R.id.txtMaxPower)).setText(engine.getMaxPower());
            ((TextView) this.activity.findViewById(R.id.txtMaxTorque)).setText(engine.getMaxTorque());
            ((TextView) this.activity.findViewById(R.id.txtNoOfCylinder)).setText(engine.getNoOfCylinder());
            ((TextView) this.activity.findViewById(R.id.txtValvesPerCylinder)).setText(engine.getValvesPerCylinder());
            ((TextView) this.activity.findViewById(R.id.txtValveConfiguration)).setText(engine.getValveConfiguration());
            ((TextView) this.activity.findViewById(R.id.txtFuelSupplySystem)).setText(engine.getFuelSupplySystem());
            ((TextView) this.activity.findViewById(R.id.txtTurboCharger)).setText(engine.getTurboCharger());
            ((TextView) this.activity.findViewById(R.id.txtSuperCharge)).setText(engine.getSuperCharge());
            ((TextView) this.activity.findViewById(R.id.txtTransmissionType)).setText(engine.getTransmissionType());
            ((TextView) this.activity.findViewById(R.id.txtGearBox)).setText(engine.getGearBox());
            ((TextView) this.activity.findViewById(R.id.txtMildHybrid)).setText(engine.getMildHybrid());
            ((TextView) this.activity.findViewById(R.id.driveType)).setText(engine.getDriveType());
            // Each section object must be non-null. A null one throws at its first setText, so the
            // sections after it keep their old text.
            RTO_CarVariantDetails.Variant_Data.Fuel fuel = response.body().getData().get(0).getFuel();
            ((TextView) this.activity.findViewById(R.id.txtFuelType)).setText(fuel.getFuelType());
            ((TextView) this.activity.findViewById(R.id.txtMileage)).setText(fuel.getMileage());
            ((TextView) this.activity.findViewById(R.id.txtFuelTankCapacity)).setText(fuel.getFuelTankCapacity());
            ((TextView) this.activity.findViewById(R.id.txtEmissionNormCompliance)).setText(fuel.getEmissionNormCompliance());
            ((TextView) this.activity.findViewById(R.id.txtTopSpeed)).setText(fuel.getTopSpeed());
            // The suspension block also carries the steering, brake and acceleration figures, ten
            // views in all, each read from this one suspension object.
            RTO_CarVariantDetails.Variant_Data.Suspension suspension = response.body().getData().get(0).getSuspension();
            ((TextView) this.activity.findViewById(R.id.txtFrontSuspension)).setText(suspension.getFrontSuspension());
            ((TextView) this.activity.findViewById(R.id.txtRearSuspension)).setText(suspension.getRearSuspension());
            ((TextView) this.activity.findViewById(R.id.txtSteeringType)).setText(suspension.getSteeringType());
            ((TextView) this.activity.findViewById(R.id.txtSteeringColumn)).setText(suspension.getSteeringColumn());
            ((TextView) this.activity.findViewById(R.id.txtSteeringGearType)).setText(suspension.getSteeringGearType());
            ((TextView) this.activity.findViewById(R.id.txtTurningRadius)).setText(suspension.getTurningRadius());
            ((TextView) this.activity.findViewById(R.id.txtFrontBrakeType)).setText(suspension.getFrontBrakeType());
            ((TextView) this.activity.findViewById(R.id.txtRearBrakeType)).setText(suspension.getRearBrakeType());
            ((TextView) this.activity.findViewById(R.id.txtAcceleration)).setText(suspension.getAcceleration());
            ((TextView) this.activity.findViewById(R.id.txtZeroToHundredkmph)).setText(suspension.getZeroToHundredkmph());
            // Eleven dimension views follow. Example: if getDimension() returned null, the 15
            // engine, 5 fuel and 10 suspension views would already show new values, while these
            // eleven and the ten other-feature views keep their old text.
            RTO_CarVariantDetails.Variant_Data.Dimension dimension = response.body().getData().get(0).getDimension();
            ((TextView) this.activity.findViewById(R.id.txtLength)).setText(dimension.getLength());
            ((TextView) this.activity.findViewById(R.id.txtWidth)).setText(dimension.getWidth());
            ((TextView) this.activity.findViewById(R.id.txtHeight)).setText(dimension.getHeight());
            ((TextView) this.activity.findViewById(R.id.txtBootSpace)).setText(dimension.getBootSpace());
            ((TextView) this.activity.findViewById(R.id.txtSeatingCapacity)).setText(dimension.getSeatingCapacity());
            ((TextView) this.activity.findViewById(R.id.txtGroundClearanceUnladen)).setText(dimension.getGroundClearanceUnladen());
            ((TextView) this.activity.findViewById(R.id.txtWheelBase)).setText(dimension.getWheelBase());
            ((TextView) this.activity.findViewById(R.id.txtFrontTread)).setText(dimension.getFrontTread());
            ((TextView) this.activity.findViewById(R.id.txtRearTread)).setText(dimension.getRearTread());
            ((TextView) this.activity.findViewById(R.id.txtKerbWeight)).setText(dimension.getKerbWeight());
            ((TextView) this.activity.findViewById(R.id.txtNoOfDoors)).setText(dimension.getNoOfDoors());
            // The last block, ten views; nothing runs after it, so a throw here leaves only its
            // own remaining views unfilled, and the dialog is already closed by then.
            RTO_CarVariantDetails.Variant_Data.OtherFeatures otherFeatures = response.body().getData().get(0).getOtherfeatures();
            ((TextView) this.activity.findViewById(R.id.txtParkingSensors)).setText(otherFeatures.getParkingSensors());
            ((TextView) this.activity.findViewById(R.id.txtFoldablerearSeat)).setText(otherFeatures.getFoldablerearSeat());
            ((TextView) this.activity.findViewById(R.id.txtTrunkOpener)).setText(otherFeatures.getTrunkOpener());
            ((TextView) this.activity.findViewById(R.id.txtTyreSize)).setText(otherFeatures.getTyreSize());
            ((TextView) this.activity.findViewById(R.id.txtTyreType)).setText(otherFeatures.getTyreType());
            ((TextView) this.activity.findViewById(R.id.txtWheelSize)).setText(otherFeatures.getWheelSize());
            ((TextView) this.activity.findViewById(R.id.txtAdditionalFeatures)).setText(otherFeatures.getAdditionalFeatures());
            ((TextView) this.activity.findViewById(R.id.txtNoOfAirbags)).setText(otherFeatures.getNoOfAirbags());
            ((TextView) this.activity.findViewById(R.id.txtAdvanceSafetyFeatures)).setText(otherFeatures.getAdvanceSafetyFeatures());
            ((TextView) this.activity.findViewById(R.id.txtAntiPinchPowerWindows)).setText(otherFeatures.getAntiPinchPowerWindows());
        }
    }
}
