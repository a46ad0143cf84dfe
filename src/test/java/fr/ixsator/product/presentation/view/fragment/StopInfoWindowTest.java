package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView;
import fr.ixsator.product.presentation.view.fragment.dialog.AirportInfoFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.StopInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.TrainStationInfoFragment;

/**
 * The home map once the device has a position: a stop's marker tapped opens its info window with its next departures,
 * its row the stop's details and from there the stop's timetable; a place's marker its info window with its name and
 * category; once the map is moved, a parking's marker its info window; the stops around, then their schedules' search
 * (the network's lines, a stop searched). A train station around: its window, then its
 * board of next departures and arrivals; then the home map's other shortcuts (bikes, car parks, car sharing, airports).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StopInfoWindowTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    static Marker marker(GoogleMap map, double latitude, double longitude) {
        for (Marker m : map.getMarkers()) {
            if (m.getPosition().latitude == latitude && m.getPosition().longitude == longitude) {
                return m;
            }
        }
        throw new AssertionError("no marker at " + latitude + "," + longitude);
    }

    /** A distance as the app shows it: metres below a kilometre, else kilometres in its format. */
    static String distance(StartApp app, double fromLat, double fromLng, double toLat, double toLng) {
        float[] meters = new float[1];
        android.location.Location.distanceBetween(fromLat, fromLng, toLat, toLng, meters);
        int m = (int) meters[0];
        return m < 1000 ? m + app.current().getString(R.string.tr_generator_text_metre)
                : String.format(app.current().getString(R.string.tr_generator_format_distance), m / 1000f);
    }

    static View withDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withDescription(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent.getClass().getSimpleName());
    }

    @Test
    public void aStopThenAPlaceTappedOnTheMapShowTheirInfoWindows() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        GoogleMap map = HomeMapTest.map(app);
        // Place du Marché
        assertTrue(map.performMarkerClick(marker(map, 43.699, 7.268)));
        app.then("wait:2000");

        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        StopInfoWindowFragment window = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof StopInfoWindowFragment) {
                window = (StopInfoWindowFragment) f;
            }
        }
        List<String> shown = new ArrayList<>();
        texts(window.getView(), shown);
        // The stop, its line T1 towards Port, and the line's next two departures there: one headway (8 minutes) apart,
        // or, late in the evening, the day's last (23:36) then the next day's first (05:36).
        assertTrue(shown.toString(), shown.containsAll(List.of("Place du Marché", "T1", "Port")));
        String departures = shown.stream().filter(t -> t.matches("\\d{2}:\\d{2}\\s+\\d{2}:\\d{2}")).findFirst().orElseThrow();
        String[] hours = departures.split("\\s+");
        long gap = Math.floorMod(Duration.between(LocalTime.parse(hours[0]), LocalTime.parse(hours[1])).toMinutes(), 1440);
        assertTrue(departures, gap == 8 || hours[0].equals("23:36") && hours[1].equals("05:36"));
        // Liked in its window, the stop is kept among the favourites (listed again on the schedules' first page below).
        ((View) SearchLineTest.view(window, "stopLikeButton")).performClick();
        app.then("wait:1000");
        // Left and opened again from its marker, its window reads it liked.
        app.then("back;wait:1000");
        assertTrue(map.performMarkerClick(marker(map, 43.699, 7.268)));
        app.then("wait:2000");
        window = child(home, StopInfoWindowFragment.class);
        assertTrue(((LikeButtonView) SearchLineTest.view(window, "stopLikeButton")).isLiked());

        // The stop's row opens its details in the map's sheet, whose timetable link opens the stop's timetable on its
        // line and the direction shown: the day's passing times of T1 towards Hôpital Nord there, hour by hour from the
        // morning.
        ((RecyclerView) SearchLineTest.view(window, "stopsList")).getChildAt(0).performClick();
        app.then("wait:1000");
        StopDetailsFragment details = child(home, StopDetailsFragment.class);
        assertEquals("Place du Marché", ((TextView) SearchLineTest.view(details, "titleText")).getText().toString());
        // Its heart is T1's there, the favourite that its tap saves, not the stop's liked in its window.
        LikeButtonView detailsHeart = SearchLineTest.view(details, "likeButton");
        assertTrue(!detailsHeart.isLiked());
        // Tapped twice it reads liked then no longer (stop details' second tap), and tapped again liked.
        detailsHeart.performClick();
        app.then("wait:1000");
        detailsHeart.performClick();
        app.then("wait:1000");
        assertTrue(!detailsHeart.isLiked());
        detailsHeart.performClick();
        app.then("wait:1000");
        // The day's first and last passings there: the first and last journeys (05:30, 23:30) two stops later.
        assertEquals("05:36 - 23:36", ((TextView) SearchLineTest.view(details, "captionText")).getText().toString());
        // Its line row switches to the other direction, T1 towards Hôpital Nord with its first and last passings there,
        // back, and there again.
        fr.ixsator.product.databinding.LineDirectionInfosContainerBinding row = SearchLineTest.view(details, "lineDirectionContainer");
        row.rootLayout.performClick();
        app.then("wait:1500");
        assertEquals(List.of("Hôpital Nord", "05:33 - 23:33"), List.of(row.centerTextView.getText().toString(),
                ((TextView) SearchLineTest.view(details, "captionText")).getText().toString()));
        // The heart there reads T1 towards Hôpital Nord's favourite, neither the stop's liked in its window nor T1 towards
        // Port's liked above, which it reads again once switched back (switched direction's heart).
        assertTrue(!detailsHeart.isLiked());
        row.rootLayout.performClick();
        app.then("wait:1500");
        assertTrue(detailsHeart.isLiked());
        row.rootLayout.performClick();
        app.then("wait:1500");
        ((View) SearchLineTest.view(details, "labelText")).performClick();
        app.then("wait:1000");
        TimeTableStopFragment timetable = child(home, TimeTableStopFragment.class);
        RecyclerView slices = SearchLineTest.view(timetable, "recyclerView");
        List<String> rows = SearchLineTest.rows(slices, R.id.periodLabel, R.id.hourSlice);
        RecyclerView firstSlice = slices.getChildAt(1).findViewById(R.id.timeTableListPerHour);
        List<String> firstHour = new ArrayList<>();
        for (int i = 0; i < firstSlice.getChildCount(); i++) {
            firstHour.add(((NextPassingTimesView) firstSlice.getChildAt(i).findViewById(R.id.passing_times)).getHourLabel());
        }
        // The first journey leaves Port at 05:30 and reaches the stop one stop (3 minutes) later, the next ones one
        // headway (8 minutes) apart.
        assertEquals(List.of("Matin", "5h", "6h"), rows.subList(0, 3));
        assertEquals(List.of("05:33", "05:41", "05:49", "05:57"), firstHour);
        // The device's back closes the timetable, as its close icon does.
        app.then("back;wait:1000");
        assertTrue(home.getChildFragmentManager().findFragmentByTag(timetable.getTag()) == null);

        // Then a place's marker (Musée des Beaux-Arts): its info window with its name and category.
        assertTrue(map.performMarkerClick(marker(map, 43.6975, 7.264)));
        app.then("wait:2000");
        PlaceInfoWindowFragment place = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof PlaceInfoWindowFragment) {
                place = (PlaceInfoWindowFragment) f;
            }
        }
        shown.clear();
        texts(place.getView(), shown);
        // The place, its category, and under its window the map's trip planner entries from and to it.
        assertTrue(shown.toString(), shown.containsAll(List.of("Musée des Beaux-Arts", "Musées")));
        shown.clear();
        texts(SearchLineTest.view(home, "leaveFromAndGoTo"), shown);
        assertEquals(List.of("Partir d'ici", "Y aller"), shown);

        // The map moved east to the port: its box now holds the port's parking, whose marker opens the parking's
        // window with its name and locality.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(43.6965, 7.286)));
        app.then("wait:2000");
        assertTrue(map.performMarkerClick(marker(map, 43.6965, 7.286)));
        app.then("wait:2000");
        ParkingInfoWindowFragment parking = child(home, ParkingInfoWindowFragment.class);
        assertEquals("Parking du Port", ((TextView) SearchLineTest.view(parking, "titleView")).getText().toString());
        assertEquals("Port", ((TextView) SearchLineTest.view(parking, "subtitleView")).getText().toString());
        // Its distance from the device's position, and its free places out of its places.
        assertEquals(distance(app, 43.7005, 7.2660, 43.6965, 7.286), ((TextView) SearchLineTest.view(parking, "detailView")).getText().toString());
        shown.clear();
        texts(parking.getView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("42", "places libres sur 150")));
        // The port's second row, bus 12, which leaves there only towards Stade (its second direction), opens 12's
        // details in that direction: its first and last departures there (06:00 and 21:00).
        app.then("back;wait:1000");
        assertTrue(map.performMarkerClick(marker(map, 43.696, 7.285)));
        app.then("wait:2000");
        // Its heart tapped twice, liked then no longer.
        LikeButtonView portHeart = SearchLineTest.view(child(home, StopInfoWindowFragment.class), "stopLikeButton");
        portHeart.performClick();
        app.then("wait:1000");
        portHeart.performClick();
        app.then("wait:1000");
        assertTrue(!portHeart.isLiked());
        ((RecyclerView) SearchLineTest.view(child(home, StopInfoWindowFragment.class), "stopsList")).getChildAt(1).performClick();
        app.then("wait:1500");
        assertEquals("06:00 - 21:00", ((TextView) SearchLineTest.view(child(home, StopDetailsFragment.class), "captionText")).getText().toString());
        app.then("back;wait:1000");

        // Further south-west, the airport: its window with its name and distance.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(43.68, 7.23)));
        app.then("wait:2000");
        assertTrue(map.performMarkerClick(marker(map, 43.68, 7.23)));
        app.then("wait:2000");
        AirportInfoFragment airport = child(home, AirportInfoFragment.class);
        assertEquals("Aéroport", ((TextView) SearchLineTest.view(airport, "nameView")).getText().toString());
        assertEquals(distance(app, 43.7005, 7.2660, 43.68, 7.23), ((TextView) SearchLineTest.view(airport, "distanceView")).getText().toString());
        // Its details button opens the airport's board, as from the airports around.
        app.then("text:Détails;wait:2000");
        assertEquals("Aéroport", ((TextView) SearchLineTest.view(SearchLineTest.shown(app, StationDetailFragment.class), "titleText"))
                .getText().toString());
        app.then("back;wait:1500");

        // The home map's shortcut to the stops around opens the around-me screen of stops, with its title and the
        // contextual actions of the transport shortcut (trip planner and schedules).
        View shortcut = withDescription(home.getView(), "Arrêts autour de moi");
        shortcut.performClick();
        app.then("wait:3000");
        AroundMeFragment around = SearchLineTest.shown(app, AroundMeFragment.class);
        shown.clear();
        texts(around.getView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Arrêts autour de moi", "Itinéraire", "Horaires")));
        // Its list: the stops around the device (the map moved away before), each with its locality, the nearest first
        // with its distance from the device.
        List<String> listed = new ArrayList<>();
        fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding sheet = SearchLineTest.view(around, "bottomSheet");
        texts(sheet.recyclerView, listed);
        assertEquals(listed.toString(), List.of("Place du Marché", "Centre", distance(app, 43.7005, 7.2660, 43.699, 7.268)),
                listed.subList(0, 3));
        // Its stop's window, whose header opens the stop's details: back there, its rows keep their distance.
        app.then("text:Place du Marché;wait:2000;tap:mapStopInfoWindowHeaderLayout;wait:2000;back;wait:1500");
        shown.clear();
        texts(child(around, StopInfoWindowFragment.class).getView(), shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Centre - \\d+ m")));

        // Its schedules action opens the schedules' search. Its lines page lists the network (the lines' operator),
        // which opened lists the network's lines.
        app.then("text:Horaires;wait:2000");
        SearchSchedulesFragment schedules = SearchLineTest.shown(app, SearchSchedulesFragment.class);
        // Drawn in place of the stops around, not beneath them.
        assertTrue(!around.isVisible());
        // Its toolbar on top, then the search field, the tabs and their pages one below another.
        View searchField = SearchLineTest.view(schedules, "searchView");
        View tabs = SearchLineTest.view(schedules, "tabLayout");
        View pages = SearchLineTest.view(schedules, "viewPager");
        assertTrue(TripResultsTest.below(searchField, ((androidx.databinding.ViewDataBinding) SearchLineTest.view(schedules, "toolbarContent")).getRoot())
                && TripResultsTest.below(tabs, searchField) && TripResultsTest.below(pages, tabs) && pages.getHeight() > 0);
        // Its first page, the favourites: the stop liked in its window, with its locality.
        RecyclerView favourites = null;
        for (Fragment f : schedules.getChildFragmentManager().getFragments()) {
            if (f instanceof ScheduleElementListFragment && f.requireArguments().getInt("PARAM_PAGE_POSITION") == 0) {
                favourites = SearchLineTest.view(f, "recyclerView");
            }
        }
        shown.clear();
        texts(favourites, shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Place du Marché", "Centre")) && !shown.contains("Gare Centrale"));
        // listed once: the search's own list stays hidden until a search starts
        assertTrue(!((View) SearchLineTest.view(schedules, "recyclerView")).isShown());
        ((com.google.android.material.tabs.TabLayout) SearchLineTest.view(schedules, "tabLayout")).getTabAt(1).select();
        app.then("wait:2000");
        RecyclerView networks = null;
        for (Fragment f : schedules.getChildFragmentManager().getFragments()) {
            RecyclerView page = SearchLineTest.view(f, "recyclerView");
            if (page.getChildCount() > 0 && page.getChildAt(0).findViewById(R.id.line_group_label) != null) {
                networks = page;
            }
        }
        assertEquals(List.of("Réseau Local"), SearchLineTest.rows(networks, R.id.line_group_label));
        networks.getChildAt(0).findViewById(R.id.line_group_label).performClick();
        app.then("wait:2000");
        shown.clear();
        texts(networks.getChildAt(0), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("T1", "Tram 1 Hôpital Nord - Port", "12", "Bus 12 Stade - Port",
                "R1", "Train R1 Gare Ferroviaire - Vallon")));
        // A line of the network opens its timetable: bus 12 towards Port, its stops in their order on the route.
        app.then("text:Bus 12 Stade - Port;wait:2000");
        TimeTableLineFragment bus = SearchLineTest.shown(app, TimeTableLineFragment.class);
        assertEquals(List.of("Stade", "Université", "Gare Centrale", "Port"),
                SearchLineTest.rows(SearchLineTest.view(bus, "recyclerView"), R.id.step_name, R.id.step_terminal_stop_name));
        app.then("back;wait:1000");
        schedules = SearchLineTest.shown(app, SearchSchedulesFragment.class);
        // A word searched: the stops whose name holds it, under their header, with their locality; the stop opens
        // its details.
        ((androidx.appcompat.widget.SearchView) SearchLineTest.view(schedules, "searchView")).setQuery("Marché", false);
        app.then("wait:2000");
        RecyclerView found = SearchLineTest.view(schedules, "recyclerView");
        shown.clear();
        texts(found, shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Place du Marché", "Centre")) && !shown.contains("Gare Centrale"));
        found.getChildAt(found.getChildCount() - 1).performClick();
        app.then("wait:2000");
        assertEquals("Place du Marché", ((TextView) SearchLineTest.view(SearchLineTest.shown(app, StopDetailsFragment.class),
                "titleText")).getText().toString());
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void aTrainStationAroundShowsItsWindowAndItsBoard() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        withDescription(home.getView(), "Arrêts autour de moi").performClick();
        app.then("wait:3000");
        // The stops around list the train station (a stop of the train line R1); its row opens its train station window
        // with its name and its distance from the device.
        AroundMeFragment around = SearchLineTest.shown(app, AroundMeFragment.class);
        fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding sheet = SearchLineTest.view(around, "bottomSheet");
        View row = null;
        for (int i = 0; i < sheet.recyclerView.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            texts(sheet.recyclerView.getChildAt(i), shown);
            if (shown.contains("Gare Ferroviaire")) {
                row = sheet.recyclerView.getChildAt(i);
            }
        }
        row.performClick();
        app.then("wait:1500");
        TrainStationInfoFragment window = child(around, TrainStationInfoFragment.class);
        assertEquals("Gare Ferroviaire", ((TextView) SearchLineTest.view(window, "nameText")).getText().toString());
        assertEquals(distance(app, 43.7005, 7.2660, 43.7030, 7.2670),
                ((TextView) SearchLineTest.view(window, "distanceText")).getText().toString());

        // Liked in its window, the station is kept among the favourites as a station (its train mode kept), and its row
        // there opens the station's details: its name, a page of departures and one of arrivals. R1 leaves every 30
        // minutes from 06:10 to 22:10 towards Vallon and comes back from there 12 minutes later: departures at :10 and
        // :40, arrivals (from Vallon) at :22 and :52, whatever the hour.
        window.getView().findViewById(R.id.favoriteView).performClick();
        app.then("wait:1500;tap:navigation_favorites;wait:1500;text:Lignes;wait:1000;text:Gare Ferroviaire;wait:2000");
        StationDetailFragment station = SearchLineTest.shown(app, StationDetailFragment.class);
        assertEquals("Gare Ferroviaire", ((TextView) SearchLineTest.view(station, "titleText")).getText().toString());
        androidx.viewpager.widget.ViewPager pages = SearchLineTest.view(station, "viewPager");
        assertEquals("Départs", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("Arrivées", pages.getAdapter().getPageTitle(1).toString());
        List<Fragment> boards = new ArrayList<>(station.getChildFragmentManager().getFragments());
        boards.removeIf(f -> !(f instanceof TimeTableStationFragment));
        assertEquals(2, boards.size());
        for (Fragment f : boards) {
            boolean departures = f.requireArguments().getInt("BUNDLE_PAGE_ORDER") == 0;
            RecyclerView board = SearchLineTest.view(f, "recyclerView");
            assertTrue(board.getChildCount() > 1);
            for (int i = 0; i < board.getChildCount(); i++) {
                View hour = board.getChildAt(i);
                assertEquals("Vallon", ((TextView) hour.findViewById(
                        R.id.component_view_station_hour_origin_or_destination_label)).getText().toString());
                String at = ((NextPassingTimesView) hour.findViewById(R.id.component_view_station_hour_on_time_hour)).getHourLabel();
                assertTrue(at, at.matches(departures ? "\\d{2}:(10|40)" : "\\d{2}:(22|52)"));
            }
        }
        // Back from the station, whose board then stops syncing.
        app.then("back;wait:500");

        // Back on the home map, its other shortcuts. The bikes around: the bike station with its bikes and free
        // docks (7 of 12 docks hold a bike), and no other kind of place; its row opens the station's window.
        app.then("tap:navigation_home;wait:1000");
        home = SearchLineTest.shown(app, HomeMapFragment.class);
        withDescription(home.getView(), "Vélos autour de moi").performClick();
        app.then("wait:3000");
        List<String> listed = shortcutList(app, "Vélos autour de moi");
        assertEquals(listed.toString(), List.of("Station Vélo Gare", "7 vélos · 5 places · Centre"), listed.subList(0, 2));
        assertEquals(listed.toString(), 3, listed.size());
        AroundMeFragment bikes = SearchLineTest.shown(app, AroundMeFragment.class);
        List<String> shown = new ArrayList<>();
        ((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) SearchLineTest.view(bikes, "bottomSheet"))
                .recyclerView.getChildAt(0).performClick();
        app.then("wait:1500");
        texts(child(bikes, BikeStationInfoWindowFragment.class).getView(), shown);
        assertTrue(shown.toString(), shown.contains("Station Vélo Gare"));
        app.then("back;wait:500;back;wait:1000");

        // The car parks around: the port's car park alone, whose row opens its window.
        withDescription(home.getView(), "Parkings autour de moi").performClick();
        app.then("wait:3000");
        listed = shortcutList(app, "Parkings autour de moi");
        assertEquals(listed.toString(), List.of("Parking du Port", "Port"), listed.subList(0, 2));
        assertEquals(listed.toString(), 3, listed.size());
        AroundMeFragment parks = SearchLineTest.shown(app, AroundMeFragment.class);
        ((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) SearchLineTest.view(parks, "bottomSheet"))
                .recyclerView.getChildAt(0).performClick();
        app.then("wait:1500");
        assertEquals("Parking du Port", ((TextView) SearchLineTest.view(child(parks, ParkingInfoWindowFragment.class), "titleView"))
                .getText().toString());
        // With its free places of the stand-in's data, as on the home map.
        shown.clear();
        texts(child(parks, ParkingInfoWindowFragment.class).getView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("42", "places libres sur 150")));
        app.then("back;wait:500;back;wait:1000");

        // Car sharing: its own screen of stations around, with its booking entries; the stations around the device, nearest
        // first at their distances from it; its position button (lfat_och_LeaveFrom) takes the moved map back to the device.
        withDescription(home.getView(), "Autopartage autour de moi").performClick();
        app.then("wait:3000");
        shown.clear();
        fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment cars =
                SearchLineTest.shown(app, fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment.class);
        texts(cars.getView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Autopartage autour de moi", "Réserver un véhicule", "Mes réservations")));
        listed = SearchLineTest.rows(SearchLineTest.view(cars, "nearestTripPointList"), R.id.stationNameLabel, R.id.stationDistanceLabel);
        assertEquals(List.of("Place du Marché", distance(app, 43.7005, 7.2660, 43.6992, 7.2684),
                "Gare Centrale", distance(app, 43.7005, 7.2660, 43.7048, 7.2622)), listed.subList(0, 4));
        app.then("drag:43.6968,7.2855;wait:500;tap:lfat_och_LeaveFrom;wait:1000");
        GoogleMap[] carMap = new GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) cars.getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> carMap[0] = m);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(43.7005, carMap[0].getCameraPosition().target.latitude, 1e-5);
        assertEquals(7.2660, carMap[0].getCameraPosition().target.longitude, 1e-5);
        // From Antibes, the map dragged away then brought back by the position button lists the station near the device again.
        app.then("back;wait:1000;position:43.5804,7.1251;wait:1000");
        withDescription(home.getView(), "Autopartage autour de moi").performClick();
        app.then("wait:3000;drag:43.6968,7.2855;wait:500;tap:lfat_och_LeaveFrom;wait:1500");
        cars = SearchLineTest.shown(app, fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment.class);
        RecyclerView near = SearchLineTest.view(cars, "nearestTripPointList");
        assertTrue(near.isShown());
        assertEquals(List.of("Gare d'Antibes"), SearchLineTest.rows(near, R.id.stationNameLabel));
        app.then("back;wait:1000;position:43.7005,7.2660;wait:1000");

        // The airports around: the stops served by air, the airport alone (not the tram and bus stops around), with
        // its locality; its row opens the airport's window with its name and its distance from the device.
        withDescription(home.getView(), "Aéroports autour de moi").performClick();
        app.then("wait:3000");
        listed = shortcutList(app, "Aéroports autour de moi");
        assertEquals(listed.toString(), List.of("Aéroport", "Ouest"), listed.subList(0, 2));
        assertEquals(listed.toString(), 3, listed.size());
        AroundMeFragment planes = SearchLineTest.shown(app, AroundMeFragment.class);
        ((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) SearchLineTest.view(planes, "bottomSheet"))
                .recyclerView.getChildAt(0).performClick();
        app.then("wait:1500");
        AirportInfoFragment airport = child(planes, AirportInfoFragment.class);
        assertEquals("Aéroport", ((TextView) SearchLineTest.view(airport, "nameView")).getText().toString());
        assertEquals(distance(app, 43.7005, 7.2660, 43.68, 7.23), ((TextView) SearchLineTest.view(airport, "distanceView")).getText().toString());
        // Its details button opens the airport's board.
        app.then("text:Détails;wait:2000");
        assertEquals("Aéroport", ((TextView) SearchLineTest.view(SearchLineTest.shown(app, StationDetailFragment.class), "titleText"))
                .getText().toString());
        app.then("back;wait:1000;back;wait:500;back;wait:1000");

        // Carpooling: the carpooling site of the app's url list, on the backend's address, in a Custom Tab.
        withDescription(home.getView(), "Covoiturage autour de moi").performClick();
        app.then("wait:1000");
        assertEquals("http://127.0.0.1:8089/carpooling", app.lastStarted().getData().toString());

        // The car park's window tapped opens the home map on it, with its window.
        withDescription(home.getView(), "Parkings autour de moi").performClick();
        app.then("wait:3000");
        ((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) SearchLineTest.view(SearchLineTest.shown(app, AroundMeFragment.class),
                "bottomSheet")).recyclerView.getChildAt(0).performClick();
        app.then("wait:1500;text:42;wait:3000");
        assertEquals("Parking du Port", ((TextView) SearchLineTest.view(child(SearchLineTest.shown(app, HomeMapFragment.class),
                ParkingInfoWindowFragment.class), "titleView")).getText().toString());
        assertEquals(List.of(), app.uncaught);
    }

    /** The around-me screen shown: its title, and the texts of its list. */
    static List<String> shortcutList(StartApp app, String title) throws Exception {
        AroundMeFragment around = SearchLineTest.shown(app, AroundMeFragment.class);
        List<String> shown = new ArrayList<>();
        texts(around.getView(), shown);
        assertTrue(shown.toString(), shown.contains(title));
        List<String> listed = new ArrayList<>();
        texts(((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding) SearchLineTest.view(around, "bottomSheet"))
                .recyclerView, listed);
        return listed;
    }
}
