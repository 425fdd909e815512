/*
 * Fills a bike-variant details screen from a Retrofit reply. The only state it uses is the
 * activity passed to the constructor. Both callbacks dismiss that activity's loadingDialog first,
 * so the dialog closes whatever the outcome. On an accepted reply, onResponse writes text into
 * TextViews it looks up in the activity's layout. A failed call or a rejected reply shows no
 * message and writes nothing, so the screen keeps whatever text it had. An accepted reply is read
 * in eight passes over the first entry of the body's data list: engine, milege, features, chassis,
 * dimension, electicals, type and others.
 */
package app.listeners;

import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_BikeVariantDetailsActivity;
import com.garnenia.vahan.status.model.RTO_BikeVariantDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps nothing per call, only the activity reference, so one instance can serve repeated calls
 * for the same activity.
 */
public class BikeVariantDetailsCallback implements Callback<RTO_BikeVariantDetails> {
    /**
     * Every dialog dismissal and view lookup below goes through this reference. The activity must
     * still hold its loadingDialog and its layout when a callback arrives, because neither is
     * null-checked.
     */
    public final RTO_BikeVariantDetailsActivity activity;

    public BikeVariantDetailsCallback(RTO_BikeVariantDetailsActivity rTO_BikeVariantDetailsActivity) {
        this.activity = rTO_BikeVariantDetailsActivity;
    }

    /**
     * Retrofit calls this when no usable HTTP reply was obtained. It only closes the loading
     * dialog, so the user sees the screen unchanged and gets no error text.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call<RTO_BikeVariantDetails> call, Throwable th) {
        RTO_BikeVariantDetailsActivity rTO_BikeVariantDetailsActivity = this.activity;
        // Dismissing only while the dialog is showing keeps a late or repeated callback from
        // acting on a dialog that is already closed.
        if (rTO_BikeVariantDetailsActivity.loadingDialog.isShowing()) {
            rTO_BikeVariantDetailsActivity.loadingDialog.dismiss();
        }
    }

    /**
     * Retrofit calls this for any HTTP reply, error codes included. The tests below decide whether
     * anything is displayed.
     */
    @Override // retrofit2.Callback
    public void onResponse(Call<RTO_BikeVariantDetails> call, Response<RTO_BikeVariantDetails> response) {
        RTO_BikeVariantDetailsActivity rTO_BikeVariantDetailsActivity = this.activity;
        // The dialog is closed before any test so that the early return below also leaves no
        // loading dialog on screen.
        if (rTO_BikeVariantDetailsActivity.loadingDialog.isShowing()) {
            rTO_BikeVariantDetailsActivity.loadingDialog.dismiss();
        }
        // All three tests must pass: status code exactly 200, a non-null body, and the body's
        // isStatus flag set. A 404 reply, for example, fails on its code, and Retrofit gives such
        // a reply no body. A 200 reply that parsed but has isStatus false also returns here. Other
        // 2xx codes, such as 201, are rejected too. The order matters, because body().isStatus()
        // is reached only after the null test has passed.
        if (response.code() != 200 || response.body() == null || !response.body().isStatus()) {
            // Returning here leaves every TextView as it was and writes no error text, so a
            // rejected reply looks the same to the user as a failed call.
            return;
        }
        // Only the first data entry is shown, and any further entries are ignored. Neither the
        // list size nor the group objects are tested, so the code needs at least one entry with a
        // non-null engine group. Each findViewById must also find its id in the activity's current
        // layout: a null view would throw on setText and stop every field after it.
        RTO_BikeVariantDetails.Variant_Data.Engine engine = response.body().getData().get(0).getEngine();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtEngineType)).setText(engine.getEngineType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtDisplacement)).setText(engine.getDisplacement());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMaxPower)).setText(engine.getMaxPower());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMaxTorque)).setText(engine.getMaxTorque());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtNoOfCylinder)).setText(engine.getNoOfCylinder());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtCoolingSystem)).setText(engine.getCoolingSystem());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtValvesPerCylinder)).setText(engine.getValvesPerCylinder());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtDriveType)).setText(engine.getDriveType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtStarting)).setText(engine.getStarting());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFuelSupply)).setText(engine.getFuelSupply());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtClutch)).setText(engine.getClutch());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTransmission)).setText(engine.getTransmission());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtGearBox)).setText(engine.getGearBox());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBore)).setText(engine.getBore());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtStroke)).setText(engine.getStroke());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtCompressionRatio)).setText(engine.getCompressionRatio());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtEmissionType)).setText(engine.getEmissionType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtIgnition)).setText(engine.getIgnition());
        // getData().get(0) is fetched again from the body for each group, always at index 0, so
        // all eight groups come from the same entry. Fields are written strictly in order. If a
        // group above threw, none of these milege fields is reached, and the fields already
        // written keep their new text.
        RTO_BikeVariantDetails.Variant_Data.Milege milege = response.body().getData().get(0).getMilege();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtCityMileage)).setText(milege.getCityMileage());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtHighwayMileage)).setText(milege.getHighwayMileage());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMaxSpeed)).setText(milege.getMaxSpeed());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAccelerationZtoSixty)).setText(milege.getAccelerationZtoSixty());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAccelerationZtoEighty)).setText(milege.getAccelerationZtoEighty());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtQuarterMile)).setText(milege.getQuarterMile());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBraking)).setText(milege.getBraking());
        // The features group is the longest, with twenty fields in a row. As everywhere in this
        // method, each value goes to setText exactly as its getter returns it, with no parsing or
        // formatting here.
        RTO_BikeVariantDetails.Variant_Data.Features features = response.body().getData().get(0).getFeatures();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtABS)).setText(features.getABS());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBrakingType)).setText(features.getBrakingType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtSpeedometer)).setText(features.getSpeedometer());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTachometer)).setText(features.getTachometer());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtOdometer)).setText(features.getOdometer());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTripmeter)).setText(features.getTripmeter());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFuelGuage)).setText(features.getFuelGuage());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtConsole)).setText(features.getConsole());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtPassSwitch)).setText(features.getPassSwitch());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtPassengerFootrest)).setText(features.getPassengerFootrest());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtClock)).setText(features.getClock());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAdditionalFeatures)).setText(features.getAdditionalFeatures());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtDisplay)).setText(features.getDisplay());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtServiceDueIndicator)).setText(features.getServiceDueIndicator());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtExternalFuelFilling)).setText(features.getExternalFuelFilling());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtCarryHook)).setText(features.getCarryHook());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRealTimeMileageIndicator)).setText(features.getRealTimeMileageIndicator());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtChargingPoint)).setText(features.getChargingPoint());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtStepupSeat)).setText(features.getStepupSeat());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtI3sTechnology)).setText(features.getI3sTechnology());
        // The chassis group fills five fields. It is reached only if every engine, milege and
        // features view was found and every one of those group objects was present.
        RTO_BikeVariantDetails.Variant_Data.Chassis chassis = response.body().getData().get(0).getChassis();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtChassis)).setText(chassis.getChassis());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBodyType)).setText(chassis.getBodyType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFrontSuspension)).setText(chassis.getFrontSuspension());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRearSuspension)).setText(chassis.getRearSuspension());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBodyGraphics)).setText(chassis.getBodyGraphics());
        // The dimension group fills ten fields. A getter value that holds a number with units is
        // shown as written, because nothing here converts or checks it.
        RTO_BikeVariantDetails.Variant_Data.Dimension dimension = response.body().getData().get(0).getDimension();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtLength)).setText(dimension.getLength());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtWidth)).setText(dimension.getWidth());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtHeight)).setText(dimension.getHeight());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFuelCapacity)).setText(dimension.getFuelCapacity());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtGroundClearance)).setText(dimension.getGroundClearance());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtWheelBase)).setText(dimension.getWheelBase());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtKerbWeight)).setText(dimension.getKerbWeight());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtSaddleHeight)).setText(dimension.getSaddleHeight());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtUnderseatStorage)).setText(dimension.getUnderseatStorage());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtLoadCapacity)).setText(dimension.getLoadCapacity());
        // The electicals group and its getters must be referenced by the model's own spellings.
        // For example, txtBootLight is filled from getBootbLight.
        RTO_BikeVariantDetails.Variant_Data.Electicals electicals = response.body().getData().get(0).getElecticals();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtHeadlight)).setText(electicals.getHeadlight());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTailLight)).setText(electicals.getTailLight());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTurnsignalLamp)).setText(electicals.getTurnsignalLamp());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtDRLs)).setText(electicals.getDRLs());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtLowBatteryIndicator)).setText(electicals.getLowBatteryIndicator());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtLowFuelIndicator)).setText(electicals.getLowFuelIndicator());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBatteryCapacity)).setText(electicals.getBatteryCapacity());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtNavigation)).setText(electicals.getNavigation());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtLEDTailLights)).setText(electicals.getLEDTailLights());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBatteryType)).setText(electicals.getBatteryType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMobileConnectivity)).setText(electicals.getMobileConnectivity());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBootLight)).setText(electicals.getBootbLight());
        // The type group fills thirteen wheel, tyre, brake and tyre-pressure fields, all from the
        // same first data entry.
        RTO_BikeVariantDetails.Variant_Data.Type type = response.body().getData().get(0).getType();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTyreSize)).setText(type.getTyreSize());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTyreType)).setText(type.getTyreType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtWheelSize)).setText(type.getWheelSize());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtWheelsType)).setText(type.getWheelsType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFrontBrake)).setText(type.getFrontBrake());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRearBrake)).setText(type.getRearBrake());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFrontBrakeDiameter)).setText(type.getFrontBrakeDiameter());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRearBrakeDiameter)).setText(type.getRearBrakeDiameter());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRadialTyre)).setText(type.getRadialTyre());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFrontTyrePressureRider)).setText(type.getFrontTyrePressureRider());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRearTyrePressureRider)).setText(type.getRearTyrePressureRider());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFrontTyrePressureRiderPillion)).setText(type.getFrontTyrePressureRiderPillion());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRearTyrePressureRiderPillion)).setText(type.getRearTyrePressureRiderPillion());
        // The others group is written last, so its eighteen fields appear only when all seven
        // earlier groups completed without an exception. After them the method ends without
        // reporting completion to the activity.
        RTO_BikeVariantDetails.Variant_Data.Others others = response.body().getData().get(0).getOthers();
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFuelReserve)).setText(others.getFuelReserve());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtPilotLamps)).setText(others.getPilotLamps());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtTractionControl)).setText(others.getTractionControl());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtEngineKillSwitch)).setText(others.getEngineKillSwitch());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtSeatOpeningSwitch)).setText(others.getSeatOpeningSwitch());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtDistancetoEmptyIndicator)).setText(others.getDistancetoEmptyIndicator());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMotorType)).setText(others.getMotorType());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtMotorPower)).setText(others.getMotorPower());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRange)).setText(others.getRange());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtBatteryChargingTime)).setText(others.getBatteryChargingTime());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtFastCharging)).setText(others.getFastCharging());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtRidingModes)).setText(others.getRidingModes());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtProjectorHeadlights)).setText(others.getProjectorHeadlights());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtEngineImmobilizer)).setText(others.getEngineImmobilizer());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAntiTheftAlarm)).setText(others.getAntiTheftAlarm());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtARAIMileage)).setText(others.getARAIMileage());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAccelerationZtoForty)).setText(others.getAccelerationZtoForty());
        ((TextView) rTO_BikeVariantDetailsActivity.findViewById(R.id.txtAverageFuelEconomyIndicator)).setText(others.getAverageFuelEconomyIndicator());
    }
}
