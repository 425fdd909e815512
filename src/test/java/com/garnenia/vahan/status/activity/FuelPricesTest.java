/*
 * Tests the fuel-price card on the home screen and the state and city picker it opens. Pending
 * network requests are read from home's request queue by URL. The card's petrol, diesel and city
 * texts are compared as one array. Prices and the chosen city are saved in the pref_nofication
 * preferences, read back through FuelPrefs, so a later home instance can show them without
 * fetching. Waits poll until answers arrive, since requests complete asynchronously.
 */
package com.garnenia.vahan.status.activity;

import static com.garnenia.vahan.status.activity.CarBikeCatalogTest.row;
import static com.garnenia.vahan.status.activity.CarBikeCatalogTest.text;
import static com.garnenia.vahan.status.activity.HomeTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.fuel.ActivityBase;
import com.garnenia.vahan.status.util.FuelPrefs;
import com.garnenia.vahan.status.util.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FuelPricesTest {
    private static String[] card(MainRTOActivity home) {
        // Order is petrol, diesel, city. An empty petrol text means prices have not arrived, which
        // is what the waits poll for.
        return new String[]{home.petrolPriceText.getText().toString(), home.dieselPriceText.getText().toString(), home.tv_state.getText().toString()};
    }

    private static List<String> requests(MainRTOActivity home) {
        List<String> urls = new ArrayList<>();
        // The filter visits every queued request and records its URL. ArrayList.add returns true,
        // so the negated result is always false and nothing is cancelled: the call only enumerates
        // the pending requests.
        home.queue.cancelAll(request -> !urls.add(request.getUrl()));
        return urls;
    }

    private static String sorted(List<String> urls) {
        // Sorts the given list in place, so the comparison does not depend on queue order.
        urls.sort(null);
        return urls.toString();
    }

    private static ActivityBase picker(MainRTOActivity home) {
        home.findViewById(R.id.change_city).performClick();
        // The click only records an intent, so the picker is built from that intent directly.
        return Robolectric.buildActivity(ActivityBase.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(ActivityBase picker, int id) {
        return picker.findViewById(id);
    }

    @Test
    public void aFirstStartShowsAndSavesTheIpCitysPricesAndALaterStartShowsThemWithoutFetching() {
        Context context = RuntimeEnvironment.getApplication();
        // Only create() has run, so the queue is read before start and resume let any answers be
        // handled. At this point just the two IP lookups are queued.
        ActivityController<MainRTOActivity> controller = Robolectric.buildActivity(MainRTOActivity.class).create();
        MainRTOActivity home = controller.get();
        // the prices are asked for only once the city is known
        assertEquals("[http://ip-api.com/json, http://ip-api.com/json/?fields=status,message,city,query]", sorted(requests(home)));
        controller.start().resume();
        // Blocks until the first price answer fills the petrol text.
        Wait.until(() -> !card(home)[0].isEmpty());
        assertEquals("[94.44, 90.11, Ahmedabad]", Arrays.toString(card(home)));
        assertEquals("94.44 90.11 Ahmedabad", FuelPrefs.petrol(context) + " " + FuelPrefs.diesel(context) + " " + FuelPrefs.city(context));
        // The first fetch also saves a state list of six entries in TinyDB under "State".
        assertEquals(6, new TinyDB(context).getListString("State").size());

        // Saved prices are overwritten with values no fetch returns. If the later instance shows
        // 1.00 and 2.00, it read them from storage.
        context.getSharedPreferences("pref_nofication", 0).edit().putString("petrol_id", "1.00").putString("diesel_id", "2.00").apply();
        MainRTOActivity later = Robolectric.buildActivity(MainRTOActivity.class).create().get();
        assertEquals("[1.00, 2.00, Ahmedabad]", Arrays.toString(card(later)));
        // With prices saved, the later instance queues only the plain IP lookup and no price
        // request.
        assertEquals("[http://ip-api.com/json]", sorted(requests(later)));
    }

    @Test
    public void thePickerListsAndFiltersStatesAndCitiesAndThePickedCitysPricesShowOnHome() {
        ActivityController<MainRTOActivity> controller = Robolectric.buildActivity(MainRTOActivity.class).setup();
        MainRTOActivity home = controller.get();
        Wait.until(() -> !card(home)[0].isEmpty());
        ActivityBase picker = picker(home);
        RecyclerView states = list(picker, R.id.list_view_state);
        // The full list has three states. Searching "KAR" leaves only Karnataka, so the filter
        // ignores case.
        assertEquals(3, states.getAdapter().getItemCount());
        assertEquals("Gujarat", text(row(states, 0), R.id.tv_state));
        EditText search = picker.findViewById(R.id.edit_search);
        search.setText("KAR");
        assertEquals(1, states.getAdapter().getItemCount());
        assertEquals("Karnataka", text(row(states, 0), R.id.tv_state));
        // Clearing the search restores all three states before the third is tapped. That state's
        // city list starts with Mumbai.
        search.setText("");
        row(states, 2).findViewById(R.id.rl_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView cities = list(picker, R.id.list_view_city);
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals("Mumbai", text(row(cities, 0), R.id.tv_state));
        ((EditText) picker.findViewById(R.id.edit_search)).setText("pu");
        assertEquals(1, cities.getAdapter().getItemCount());
        assertEquals("Pune", text(row(cities, 0), R.id.tv_state));

        // the back key in the city list returns to the states
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the city list does not finish the picker; the state list is rebuilt with all
        // three entries.
        assertFalse(picker.isFinishing());
        states = list(picker, R.id.list_view_state);
        assertEquals(3, states.getAdapter().getItemCount());
        row(states, 2).findViewById(R.id.rl_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Home is paused while the city is picked, as it would be behind the picker, and its card
        // is read only after resume.
        controller.pause();
        row(list(picker, R.id.list_view_city), 0).findViewById(R.id.rl_state).performClick();
        assertTrue(picker.isFinishing());
        controller.resume();
        assertEquals("[104.21, 92.15, Mumbai]", Arrays.toString(card(home)));

        // the back arrow closes the picker from the states and from the cities
        ActivityBase fromStates = picker(home);
        fromStates.findViewById(R.id.img_view_back).performClick();
        assertTrue(fromStates.isFinishing());
        ActivityBase fromCities = picker(home);
        // Tapping the first state opens its cities, the first of which is Ahmedabad. This shows
        // the back arrow also closes from the city list.
        row(list(fromCities, R.id.list_view_state), 0).findViewById(R.id.rl_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ahmedabad", text(row(list(fromCities, R.id.list_view_city), 0), R.id.tv_state));
        fromCities.findViewById(R.id.img_view_back).performClick();
        assertTrue(fromCities.isFinishing());
    }

    @Test
    public void theRefreshButtonFetchesThePricesOfTheSavedCityAgainWithoutDuplicatingTheList() {
        MainRTOActivity home = home();
        // every answer in, the IP's city included
        Wait.until(() -> !card(home)[0].isEmpty() && requests(home).isEmpty());
        Context context = RuntimeEnvironment.getApplication();
        // Writing city_id directly stands in for a previously saved city, so the refresh must
        // fetch Pune's prices rather than the IP city's.
        context.getSharedPreferences("pref_nofication", 0).edit().putString("city_id", "Pune").apply();
        home.findViewById(R.id.refresh_fuel).performClick();
        Wait.until(() -> card(home)[2].equals("Pune"));
        assertEquals("[104.10, 90.62, Pune]", Arrays.toString(card(home)));

        // After the refresh the picker still lists three states, so refreshing does not append the
        // states a second time.
        RecyclerView states = list(picker(home), R.id.list_view_state);
        assertEquals(3, states.getAdapter().getItemCount());
    }
}
