package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.CrowdsourcingRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType;
import fr.ixsator.product.presentation.model.entity.FavorizableEntity;
import fr.ixsator.product.presentation.model.entity.LineEntity;
import fr.ixsator.product.presentation.model.entity.OperatorEntity;
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity;
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment;
import fr.ixsator.product.presentation.view.fragment.MapFilterFragment;
import fr.ixsator.product.presentation.view.fragment.SignInFragment;
import fr.ixsator.product.presentation.view.fragment.TrafficEventDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripPlannerTest;
import fr.ixsator.product.presentation.view.fragment.TripResultsTest;
import fr.ixsator.product.presentation.view.fragment.dialog.TrafficEventInfoWindowFragment;

/**
 * Crowdsourcing on a trip of the stand-in's line T1 (stops Gare Centrale and Place du Marché), opened as the trip
 * details' crowdsourcing card opens it (CrowdsourcingBigComponent: the events list): the events listed and voted on,
 * and the sign-in that reporting asks for (the service says reporting needs an account), after which reporting starts.
 * On the home map, the road traffic events shown once traffic is turned on, with their info window and details.
 */
public class CrowdsourcingTest extends StartServices {

    /** The trip's stops on line T1, as TripDetailsFragment gives them to the crowdsourcing card. */
    static EventDataType.Trip trip() {
        LineEntity line = new LineEntity("1", "T1", "#C8102E", new OperatorEntity(1, "Réseau Local", "RL"), TransportModeType.UNKNOWN,
                new ArrayList<>(), "Tram 1 Hôpital Nord - Port", "Tram 1 Hôpital Nord - Port", new FavorizableEntity(), false, false,
                "Réseau Local", "", false);
        List<PhysicalStopEntity> stops = List.of(
                new PhysicalStopEntity("101", "Gare Centrale", "Centre", line, 1, 43.7046, 7.2619, null),
                new PhysicalStopEntity("102", "Place du Marché", "Centre", line, 1, 43.7070, 7.2660, null));
        return new EventDataType.Trip(stops, Map.of("1", "7"), List.of(line));
    }

    static void open(StartApp app, Consumer<FragmentNavigator> how) throws Exception {
        how.accept((FragmentNavigator) app.current().getClass().getField("fragmentNavigator").get(app.current()));
        app.then("wait:1000");
    }

    static <T> T view(Fragment fragment, String name) throws Exception {
        java.lang.reflect.Field binding = fragment.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        Object b = binding.get(fragment);
        @SuppressWarnings("unchecked") T view = (T) b.getClass().getField(name).get(b);
        return view;
    }

    /** The shown fragment of that class, among the screens and the cards added over them. */
    static <T extends Fragment> T shown(StartApp app, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                fragments.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    @Test
    public void theTripsEventsAreListedAndALikeIsCounted() throws Exception {
        StartApp app = new StartApp();
        // Signed in, a trip on T1 from Gare Centrale to Port planned, its details opened and their crowdsourcing card tapped.
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:navigation_home;wait:1000"
                + TripPlannerTest.TO_RESULTS.substring(StartApp.TO_MAIN.length()));
        TripResultsTest.planAtTen(app, LocalDate.now().plusDays(1));
        RecyclerView solutions = (RecyclerView) app.find("rvTripSolutions");
        int tram = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (StartApp.withText(solutions.getChildAt(i), "T1") != null) {
                tram = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        app.then("item:rvTripSolutions=" + tram + ";wait:3000;tap:image_view_delay;wait:1500");

        AllEventFragment all = shown(app, AllEventFragment.class);
        RecyclerView list = view(all, "recyclerView");
        View root = app.current().getWindow().getDecorView();
        // the stand-in's trip event at Gare Centrale, where the ride boards, and its stop event at Place du Marché,
        // passed on the way, one of the trip's stops
        assertNotNull(StartApp.withText(root, "Tram en retard ce matin"));
        assertNotNull(StartApp.withText(root, "Banc cassé"));

        View like = null;
        for (int i = 0; i < list.getChildCount() && like == null; i++) {
            for (int id : new int[]{R.id.like_extended, R.id.like}) {
                View v = list.getChildAt(i).findViewById(id);
                if (like == null && v != null && v.isShown()) {
                    like = v;
                }
            }
        }
        like.performClick();
        app.then("wait:2000");

        int likes = 0;
        for (String kind : new String[]{"trip", "stop"}) {
            for (JsonObject e : CrowdsourcingRoutes.events(StandInServer.start(), kind)) {
                likes += e.get("likes").getAsInt();
            }
        }
        // 2 and 0 before
        assertEquals(3, likes);
        // the event's votes shown follow the like
        assertNotNull(StartApp.withText(list, "+3 / -0"));
        // and so does the count badge on the card's corner, seen whole
        View badge = ((View) like.getParent()).findViewById(R.id.like_count_container);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(badge.getGlobalVisibleRect(seen) && seen.width() == badge.getWidth() && seen.height() == badge.getHeight());

        // a report from here: its line row names the ride's direction and its operator
        app.then("tap:allEventAddEventButton;wait:1000;text:Véhicule en retard;wait:1000");
        View lines = shown(app, SelectLineOrStopFragment.class).requireView();
        assertNotNull(StartApp.withText(lines, "Port"));
        assertNotNull(StartApp.withText(lines, "Réseau Local"));

        // sent with a comment at the stop passed on the way: the level bar shows over the trip details gone back to,
        // with the points left to the next level (a like, 2, and a report, 10, of the 20 of Explorer)
        app.then("text:Réseau Local;wait:500;text:Place du Marché;wait:500;tap:confirmButton;wait:500;"
                + "type:commentInput=Tram 5 minutes late;tap:progressButton");
        View bar = StartApp.withText(app.current().getWindow().getDecorView(),
                app.current().getString(R.string.community_gamification_level_info_message, "10", "8", "Explorer"));
        while (!bar.getClass().getName().endsWith("$SnackbarLayout")) {
            bar = (View) bar.getParent();
        }
        View details = shown(app, TripDetailsFragment.class).requireView();
        while (details.getParent() != bar.getParent()) {
            details = (View) details.getParent();
        }
        assertTrue(((ViewGroup) bar.getParent()).indexOfChild(bar) > ((ViewGroup) bar.getParent()).indexOfChild(details));

        // one's own event, the newest, confirmed from the list: refused, and the user told why
        app.then("wait:3000;tap:image_view_delay;wait:1500");
        ((RecyclerView) view(shown(app, AllEventFragment.class), "recyclerView")).getChildAt(0).findViewById(R.id.like_extended).performClick();
        app.then("wait:2000");
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), app.current().getString(R.string.cant_like_own_event)));
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void reportingAsksAGuestToSignIn() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        open(app, navigator -> navigator.showAllEvents(trip(), true));

        app.then("tap:allEventAddEventButton;wait:1000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View signIn = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        signIn.performClick();
        app.then("wait:1000");

        assertNotNull(shown(app, SignInFragment.class));

        // signed in, the guest is back on the events list, where reporting now starts
        app.then("type:emailEditText=" + SignIn.EMAIL + ";type:passwordEditText=" + SignIn.PASSWORD + ";tap:signInActionButton;wait:1000");
        assertNotNull(StartApp.withText(shown(app, AllEventFragment.class).requireView(), "Tram en retard ce matin"));
        app.then("tap:allEventAddEventButton;wait:1000");
        assertNotNull(shown(app, SelectEventTypeFragment.class));
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void aTrafficEventOnTheHomeMapOpensItsInfoWindowThenItsDetails() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";wait:1000");

        // the map filters' traffic switch turned on (as a finger does), the filters closed, then Gare Centrale chosen
        // in the map's search: the map centres there, with the stand-in's roadworks nearby (traffic-data.json)
        app.then("tap:topImage;wait:1000");
        MapFilterFragment filters = shown(app, MapFilterFragment.class);
        View traffic = view(filters, "secondSwitch");
        traffic.setPressed(true);
        traffic.performClick();
        ((View) view(filters, "iconImage")).performClick();
        app.then("wait:500;search:Gare;wait:1500;text:Gare Centrale;wait:1500");
        HomeMapFragment home = shown(app, HomeMapFragment.class);
        SupportMapFragment mapFragment = (SupportMapFragment) home.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        app.then("wait:200");

        Marker roadworks = null;
        for (Marker m : map[0].getMarkers()) {
            if (m.getPosition().latitude == 43.7040 && m.getPosition().longitude == 7.2625) {
                roadworks = m;
            }
        }
        assertNotNull(roadworks);
        map[0].performMarkerClick(roadworks);
        app.then("wait:1000");
        TrafficEventInfoWindowFragment window = shown(app, TrafficEventInfoWindowFragment.class);
        assertEquals(List.of("Travaux", "Avenue de la Gare fermée"), List.of(((TextView) view(window, "titleView")).getText().toString(),
                ((TextView) view(window, "messageView")).getText().toString()));

        ((View) view(window, "detailsButton")).performClick();
        app.then("wait:1000");
        TrafficEventDetailsFragment details = shown(app, TrafficEventDetailsFragment.class);
        assertEquals(List.of("Avenue de la Gare fermée", "Travaux", "Travaux : l'avenue est fermée entre la gare et le marché."),
                List.of(((TextView) view(details, "titleText")).getText().toString(), ((TextView) view(details, "subtitleText")).getText().toString(),
                        ((TextView) view(details, "descriptionText")).getText().toString()));
        assertEquals(List.of(), app.uncaught);
    }
}
