package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType;

/**
 * Trip planner options: from the planned trip, the options screen opens; a filter switched on and a transport mode
 * switched off there are kept, and once the screen is left the trip is planned again with them. The fare profile
 * chosen there prices the rides at its share; subscriptions on several networks declared there, with a network chosen,
 * make that network's rides included.
 */
public class TripOptionsTest extends StartServices {

    @Test
    public void optionsChangedPlanTheTripAgainWithThem() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        // Tomorrow at 10:00, when the tram runs, whatever the hour of the run.
        TripResultsTest.planAtTen(app, LocalDate.now().plusDays(1));
        StandInServer.Store store = StandInServer.start().store();
        JsonObject first = store.lastPlanRequest();
        assertEquals("0", first.getAsJsonObject("Options").get("Accessibility").getAsString());

        // The options screen, opened from the planner: accessible transit switched on, the bus (the first public
        // transport mode) switched off, then left by its back button.
        app.then("tap:collapseIcon;wait:1500");
        android.view.View optionsView = SearchLineTest.shown(app, DefaultPlanTripOptionFragment.class).requireView();
        // Laid out one below another: the switches, and the modes' rows, each with a size, under the public transport title.
        assertTrue(TripResultsTest.below(app.find("bikePathSwitch"), app.find("accessibilitySwitch")));
        RecyclerView modeRows = optionsView.findViewById(R.id.publicTransitOptionModesList);
        assertTrue(modeRows.getChildCount() > 0);
        for (int i = 0; i < modeRows.getChildCount(); i++) {
            TripResultsTest.assertUsable(modeRows.getChildAt(i));
            assertTrue(TripResultsTest.below(modeRows.getChildAt(i), optionsView.findViewById(R.id.planTripOptionPublicTransitTitleText)));
        }
        // The cards' switches show the options and change them: public transport on (all its modes are), the bike card's
        // path switch is the upper one's.
        DefaultPlanTripOptionFragment shownOptions = SearchLineTest.shown(app, DefaultPlanTripOptionFragment.class);
        CompoundButton allTransit = SearchLineTest.<fr.ixsator.product.databinding.PlanTripOptionPublicTransitBinding>view(shownOptions, "publicTransitOption").toggle;
        assertTrue(allTransit.isChecked());
        // Switched off, it stays off (no mode left on); switched on again, every mode is.
        allTransit.performClick();
        assertFalse(allTransit.isChecked());
        allTransit.performClick();
        CompoundButton bikePath = SearchLineTest.<fr.ixsator.product.databinding.PlanTripOptionBikeBinding>view(shownOptions, "bikeOption").secondSwitch;
        bikePath.performClick();
        assertTrue(((CompoundButton) app.find("bikePathSwitch")).isChecked());
        bikePath.performClick();
        app.then("tap:accessibilitySwitch;wait:500;tap:publicTransportEditSwitch;wait:500");
        assertTrue(((CompoundButton) app.find("accessibilitySwitch")).isChecked());
        assertFalse(((CompoundButton) app.find("publicTransportEditSwitch")).isChecked());
        // Before one is chosen, the form names the default profile in words.
        assertEquals("Tous publics", ((TextView) app.find("fareProfileText")).getText().toString());
        // The fare profile form's profile tapped: the stand-in's profiles are offered, the young one is chosen.
        app.then("tap:fareProfileText;wait:500;text:Moins de 26 ans;wait:1000");
        assertEquals("Moins de 26 ans", ((TextView) app.find("fareProfileText")).getText().toString());
        app.then("tap:toolbar_back;wait:3000");

        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        JsonObject again = store.lastPlanRequest();
        assertNotSame(first, again);
        assertEquals("1", again.getAsJsonObject("Options").get("Accessibility").getAsString());
        // The modes still switched on, by their category ids: train 1, metro 6, tram 7, boat 10; no bus (9).
        List<Integer> modes = new ArrayList<>();
        again.getAsJsonObject("Options").getAsJsonArray("AuthorizedModes").forEach(mode -> modes.add(mode.getAsInt()));
        modes.sort(null);
        assertEquals(List.of(1, 6, 7, 10), modes);
        // The stand-in plans with those modes only: the tram is left, the bus is not.
        assertEquals(List.of("T1"), TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>()));
        // The young profile pays half the single fare of 1,70.
        assertEquals("YOUNG", again.getAsJsonObject("Options").getAsJsonObject("FaresInformation").getAsJsonArray("UserProfiles").get(0).getAsString());
        assertEquals(List.of("0,"), prices(planner, R.id.amount_text_view));
        assertEquals(List.of("85"), prices(planner, R.id.decimal_text_view));

        // Options again: subscriptions on several networks switched on, the networks offered from the form's change
        // row, the local network (the tram's) switched on and validated; the form lists it, named in the app's language.
        app.then("tap:collapseIcon;wait:1500;tap:severalNetworksSwitch;wait:500;text:Changer de réseaux;wait:1000");
        DefaultPlanTripOptionFragment options = SearchLineTest.shown(app, DefaultPlanTripOptionFragment.class);
        RecyclerView networks = options.getChildFragmentManager()
                .findFragmentByTag(FareProfileFragmentType.FARE_PROFILE_NETWORKS_SELECTION.getTag()).requireView().findViewById(R.id.recyclerView);
        networks.getChildAt(0).findViewById(R.id.selection_confirmation_switch).performClick();
        app.then("tap:validateButton;wait:1000");
        assertEquals(List.of("Réseau Local de transport"), TripResultsTest.shown(options.requireView(), R.id.selection_name, new ArrayList<>()));
        app.then("tap:toolbar_back;wait:3000");
        JsonObject fares = store.lastPlanRequest().getAsJsonObject("Options").getAsJsonObject("FaresInformation");
        assertTrue(fares.get("IsSeveralSubscriptions").getAsBoolean());
        assertEquals(1, fares.getAsJsonArray("SelectedSubscriptions").get(0).getAsJsonObject().get("SubscriptionId").getAsInt());
        // The tram's ride is included in the subscription: no price to pay is shown.
        planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertEquals(List.of(), prices(planner, R.id.amount_text_view));
        assertEquals(List.of(), app.uncaught);
    }

    /** The parts of the results' prices shown (those of the views of this id with a text). */
    private static List<String> prices(TripPlannerFragment planner, int id) {
        List<String> shown = TripResultsTest.shown(planner.getView(), id, new ArrayList<>());
        shown.removeIf(String::isEmpty);
        return shown;
    }
}
