/*
 * Robolectric tests of the car and bike catalog screens, driven by answers from the test server.
 * Each test goes from the maker grid to that maker's models, then to a model's details and a
 * variant's spec sheet. The tests cover search filtering, the back arrow and the interstitial ad.
 * Wait.until polls until a network answer has swapped in the real adapter or closed a loading
 * dialog. The row helper lays out a list so its view holders exist, and the text helper reads a
 * TextView by id.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.listeners.BikeInfoInterstitialLoadCallback;
import app.trending.BikeListAdapter;
import app.trending.CarListAdapter;
import app.trending.CompanyAdapter;

@RunWith(RobolectricTestRunner.class)
public class CarBikeCatalogTest {

    @Test
    public void carMakersGridLoadsAfterShimmerAndSearchFilters() {
        // Only create() runs here, so the placeholder adapter can be read before the screen starts
        // and resumes.
        ActivityController<RTO_CarInfoActivity> controller = Robolectric.buildActivity(RTO_CarInfoActivity.class).create();
        RTO_CarInfoActivity makers = controller.get();
        // The shimmer's 25 placeholder cells stand until the company list answers.
        assertEquals(25, makers.companyList.getAdapter().getItemCount());
        controller.start().resume().visible();
        // The shimmer adapter is replaced by a CompanyAdapter only once the company list has
        // arrived, so this wait marks the answer.
        Wait.until(() -> makers.companyList.getAdapter() instanceof CompanyAdapter);
        assertEquals(3, ((GridLayoutManager) makers.companyList.getLayoutManager()).getSpanCount());
        assertEquals(3, makers.companyList.getAdapter().getItemCount());
        View cell = row(makers.companyList, 1);
        assertEquals("Vayu Cars", text(cell, R.id.company_name));
        ImageView logo = cell.findViewById(R.id.company_logo);
        // The logo loads asynchronously. The wait passes once the image's drawable was not created
        // from the placeholder resource.
        Wait.until(() -> logo.getDrawable() != null && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.placeholder);

        assertEquals(View.GONE, makers.searchView.getVisibility());
        makers.findViewById(R.id.searchbtn).performClick();
        assertEquals(View.VISIBLE, makers.searchView.getVisibility());
        // The query field is taken to be the search view's first child.
        EditText field = (EditText) makers.searchView.getChildAt(0);
        // "AUTO" leaves 1 of 3 makers, so matching ignores case. The later "meru", "terra" and
        // "GLIDE" queries show it also matches inside a name.
        field.setText("AUTO");
        assertEquals(1, makers.companyList.getAdapter().getItemCount());
        assertEquals("Sahyadri Auto", text(row(makers.companyList, 0), R.id.company_name));
        // An empty query brings back all 3 makers.
        field.setText("");
        assertEquals(3, makers.companyList.getAdapter().getItemCount());

        makers.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(makers.isFinishing());
    }

    @Test
    public void bikeMakerFoundBySearchOpensBikeModelsAndBackShowsALoadedAd() {
        // setup() runs create, start, resume and visible in one call.
        RTO_BikeInfoActivity makers = Robolectric.buildActivity(RTO_BikeInfoActivity.class).setup().get();
        Wait.until(() -> makers.companyList.getAdapter() instanceof CompanyAdapter);
        assertEquals(2, makers.companyList.getAdapter().getItemCount());
        makers.findViewById(R.id.searchbtn).performClick();
        ((EditText) makers.searchView.getChildAt(0)).setText("meru");
        assertEquals(1, makers.companyList.getAdapter().getItemCount());
        // A click on row 0 of the filtered list must carry the matching maker's id, 6, not the id
        // of that maker's position in the full list.
        row(makers.companyList, 0).performClick();
        Intent intent = shadowOf(makers).getNextStartedActivity();
        assertEquals(RTO_CarlistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("bike", intent.getStringExtra("vehicle_type"));
        // The default of 0 makes a missing extra fail the check.
        assertEquals(6, intent.getIntExtra("company_id", 0));

        // The stand-in serves no ad, so back just closes.
        makers.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(makers.isFinishing());

        // A loaded ad is shown on back while the screen is in front, not after it paused.
        boolean[] shown = new boolean[1];
        // The ad does nothing on setFullScreenContentCallback and only records that show was
        // called.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(android.app.Activity activity) {
                shown[0] = true;
            }
        };
        ActivityController<RTO_BikeInfoActivity> paused = Robolectric.buildActivity(RTO_BikeInfoActivity.class).setup();
        // The ad is handed in through the screen's load callback, as a finished load would hand
        // it.
        new BikeInfoInterstitialLoadCallback(paused.get()).onAdLoaded(ad);
        paused.pause();
        paused.get().onBackPressed();
        // The paused screen kept the ad unshown on back.
        assertFalse(shown[0]);
        RTO_BikeInfoActivity front = Robolectric.buildActivity(RTO_BikeInfoActivity.class).setup().get();
        new BikeInfoInterstitialLoadCallback(front).onAdLoaded(ad);
        front.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(shown[0]);
        // Showing the interstitial also sets isAdShow on the app-open manager.
        assertTrue(Vehicle_Information_Application.appOpenManager.isAdShow);
        assertTrue(front.isFinishing());
    }

    @Test
    public void makerModelsListSearchAndNoData() {
        RTO_CarlistActivity cars = models(1, "Aurex Motors", "car");
        Wait.until(() -> cars.listView.getAdapter() instanceof CarListAdapter);
        assertEquals("Aurex Motors", text(cars.getWindow().getDecorView(), R.id.app_title));
        // The no-data view stays hidden when the maker has models.
        assertEquals(View.GONE, cars.noDataView.getVisibility());
        assertEquals(2, cars.listView.getAdapter().getItemCount());
        View first = row(cars.listView, 0);
        assertEquals("Aurex Zing", text(first, R.id.car_name));
        assertEquals("Rs 5.49 - 6.89 Lakh", text(first, R.id.car_showroom_price));
        ShapeableImageView image = first.findViewById(R.id.car_image);
        // Model images are given rounded corners, checked here on the top-left corner.
        assertTrue(image.getShapeAppearanceModel().getTopLeftCorner() instanceof RoundedCornerTreatment);
        cars.findViewById(R.id.searchbtn).performClick();
        ((EditText) cars.searchView.getChildAt(0)).setText("terra");
        assertEquals("Aurex Terra", text(row(cars.listView, 0), R.id.car_name));
        assertEquals(1, cars.listView.getAdapter().getItemCount());

        // The same list activity uses BikeListAdapter when vehicle_type is "bike".
        RTO_CarlistActivity bikes = models(6, "Meru Moto", "bike");
        Wait.until(() -> bikes.listView.getAdapter() instanceof BikeListAdapter);
        // Bike prices show a single rupee amount with comma grouping, where car prices show a lakh
        // range.
        assertEquals("Rs 1,45,000", text(row(bikes.listView, 0), R.id.car_showroom_price));
        bikes.findViewById(R.id.searchbtn).performClick();
        ((EditText) bikes.searchView.getChildAt(0)).setText("GLIDE");
        assertEquals("Meru e-Glide", text(row(bikes.listView, 0), R.id.car_name));

        // Maker 99 has no models: the list still gets a CarListAdapter, but with 0 items, and the
        // no-data view shows.
        RTO_CarlistActivity none = models(99, "Unknown", "car");
        Wait.until(() -> none.listView.getAdapter() instanceof CarListAdapter);
        assertEquals(0, none.listView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.noDataView.getVisibility());
        // The no-data animation loads after the view is shown, so the wait lasts until its
        // composition is set.
        Wait.until(() -> none.noDataView.getComposition() != null);
        none.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(none.isFinishing());
    }

    @Test
    public void carDetailsPagerColoursVariantsSummaryAndCarSpecSheet() {
        // Opens Aurex Zing, the first model of maker 1, by clicking its row in the list.
        RTO_CarDetailsActivity details = details(1, "car", 0);
        assertEquals("Aurex Zing", text(details.getWindow().getDecorView(), R.id.app_title));
        assertEquals(2, details.imagePager.getAdapter().getCount());
        PageIndicatorView dots = details.findViewById(R.id.pageIndicatorView);
        // The page dots count one per pager image: 2 here.
        assertEquals(2, dots.count);
        details.imagePager.setCurrentItem(1);
        // Moving the pager to page 1 must move the dots' selected position with it.
        assertEquals(1, dots.config.selectedPosition);
        assertEquals(3, details.colorList.getAdapter().getItemCount());
        View swatch = row(details.colorList, 0);
        // The first swatch is painted with an opaque ARGB colour taken from the model's colour
        // data.
        assertEquals(0xFFC0392B, ((ColorDrawable) swatch.getBackground()).getColor());
        View variant = row(details.variantList, 1);
        // The five texts of variant row 1 are joined with "|", so one assertion shows every
        // mismatched field.
        assertEquals("Zing ZX AMT|Rs 6.89 Lakh|Automatic|Petrol|1197 cc", text(variant, R.id.model_name) + "|"
                + text(variant, R.id.car_showroom_price) + "|" + text(variant, R.id.car_transmission) + "|"
                + text(variant, R.id.car_fuel_type) + "|" + text(variant, R.id.car_engine_disp));
        // The fuel, suspension and mileage summary comes from a later request, so it is read only
        // after its loading dialog closes.
        Wait.until(() -> !details.loadingDialog.isShowing());
        assertEquals("Petrol|MacPherson Strut|20.5 kmpl", summary(details));

        variant.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The intent the variant click started is replayed to build the spec sheet.
        RTO_CarVariantDetailsActivity sheet = Robolectric.buildActivity(RTO_CarVariantDetailsActivity.class, intent).setup().get();
        assertEquals("Zing ZX AMT", text(sheet.toolbar, R.id.app_title));
        Wait.until(() -> !sheet.loadingDialog.isShowing());
        assertEquals("Automatic", text(sheet.getWindow().getDecorView(), R.id.txtTransmissionType));
        assertEquals("FWD", text(sheet.getWindow().getDecorView(), R.id.driveType));
        assertEquals("6", text(sheet.getWindow().getDecorView(), R.id.txtNoOfAirbags));
        // The toolbar's navigation button closes the sheet.
        navigationButton(sheet.toolbar).performClick();
        assertTrue(sheet.isFinishing());
        details.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void bikeDetailsSummaryBikeSpecSheetAndAnUnknownModel() {
        // Position 1 of bike maker 5 opens a model whose first variant is a 149.5 cc single-disc
        // version.
        RTO_CarDetailsActivity details = details(5, "bike", 1);
        View variant = row(details.variantList, 0);
        assertEquals("Rider 150 Single Disc|Rs 1,12,000|149.5 cc", text(variant, R.id.model_name) + "|"
                + text(variant, R.id.bike_showroom_price) + "|" + text(variant, R.id.bike_cc));
        Wait.until(() -> !details.loadingDialog.isShowing());
        assertEquals("Fuel Injection|149.5 cc|45 kmpl", summary(details));

        // Position 0 of the same maker opens a second model; its variant row 1 leads to the bike
        // spec sheet.
        RTO_CarDetailsActivity swift = details(5, "bike", 0);
        row(swift.variantList, 1).performClick();
        Intent intent = shadowOf(swift).getNextStartedActivity();
        RTO_BikeVariantDetailsActivity sheet = Robolectric.buildActivity(RTO_BikeVariantDetailsActivity.class, intent).setup().get();
        assertEquals("Swift 110 Disc", text(sheet.toolbar, R.id.app_title));
        Wait.until(() -> !sheet.loadingDialog.isShowing());
        View root = sheet.getWindow().getDecorView();
        assertEquals("Disc|190 mm|Combined Braking System (disc)|No|50 kmpl", text(root, R.id.txtFrontBrake) + "|"
                + text(root, R.id.txtFrontBrakeDiameter) + "|" + text(root, R.id.txtBrakingType) + "|"
                + text(root, R.id.txtBootLight) + "|" + text(root, R.id.txtARAIMileage));
        navigationButton(sheet.toolbar).performClick();
        assertTrue(sheet.isFinishing());

        // A model the server does not know: the dialog still closes and the summary stays empty.
        Intent unknown = new Intent().putExtra("car_id", 999).putExtra("vehicle_type", "car")
                .putExtra("car_images", new String[0]).putExtra("car_color_varients", new String[0])
                .putExtra("car_varients", "[]");
        // No list row exists for id 999, so the intent is built by hand with empty image and
        // colour arrays and an empty JSON variant list.
        RTO_CarDetailsActivity empty = Robolectric.buildActivity(RTO_CarDetailsActivity.class, unknown).setup().get();
        Wait.until(() -> !empty.loadingDialog.isShowing());
        // All three summary texts stay empty, so the join is just the two separators.
        assertEquals("||", summary(empty));
        // With no colours, the colour strip is hidden.
        assertEquals(View.GONE, empty.colorList.getVisibility());
    }

    /**
     * Builds the model list screen from the extras the maker grid sends: company id, company name
     * and vehicle type.
     */
    private static RTO_CarlistActivity models(int companyId, String name, String type) {
        Intent intent = new Intent().putExtra("company_id", companyId).putExtra("company_name", name)
                .putExtra("vehicle_type", type);
        return Robolectric.buildActivity(RTO_CarlistActivity.class, intent).setup().get();
    }

    /** Opens the maker's model at the position through the list screen's own row click. */
    private static RTO_CarDetailsActivity details(int companyId, String type, int position) {
        // An empty name is enough here, because these callers do not check the title.
        RTO_CarlistActivity list = models(companyId, "", type);
        // Either adapter means the model list has arrived for this vehicle type.
        Wait.until(() -> list.listView.getAdapter() instanceof CarListAdapter || list.listView.getAdapter() instanceof BikeListAdapter);
        row(list.listView, position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(RTO_CarDetailsActivity.class, intent).setup().get();
    }

    private static String summary(RTO_CarDetailsActivity details) {
        return details.fuelTypeText.getText() + "|" + details.suspensionText.getText() + "|" + details.mileageText.getText();
    }

    /**
     * Measures the list at exactly 480 px wide and at most 1600 px tall, then lays it out so view
     * holders are bound. Without this, findViewHolderForAdapterPosition returns null and itemView
     * throws. Rows that fall outside 1600 px stay unbound.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the id is missing under parent or names a view that is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first ImageButton among the toolbar's children, which is where the toolbar holds
     * its navigation icon.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }
}
