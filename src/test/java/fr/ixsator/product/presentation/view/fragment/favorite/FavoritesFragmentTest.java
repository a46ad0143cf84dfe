package fr.ixsator.product.presentation.view.fragment.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import com.google.gson.JsonObject;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.AddAddressFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;

/**
 * The favourites tab: its pages by kind; the empty addresses page offers to add one, which opens the add-address screen
 * (the device's back closes its search, then leaves it);
 * an address found there by the trip point search is saved among the favourites. It is then renamed and removed
 * through its menu. A line liked on its timetable and a stop liked in its map window are listed on the lines page, a
 * trip liked in the trip planner on the trips page; signed in, a liked stop, line or trip reaches the account's favourites
 * on the stand-in, is listed again after a new sign-in, and leaves them when removed from the list.
 * The main screen's presenter answers each saved favourite (a toast), and no subscriber of the event bus fails.
 */
public class FavoritesFragmentTest extends StartServices {

    private final StartApp app = new StartApp();
    /** Held here: the logging manager keeps its loggers only weakly. */
    private final java.util.logging.Logger busLogger = java.util.logging.Logger.getLogger("com.google.common.eventbus.EventBus.default");


    @Test
    public void theEmptyAddressesPageLeadsToTheAddAddressScreenWhereAFoundAddressIsSavedThenRenamedAndRemoved() throws Exception {
        // What the event bus logs of its subscribers' failures (Guava's bus logs them and goes on).
        java.util.List<java.util.logging.LogRecord> busErrors = new java.util.ArrayList<>();
        busLogger.addHandler(new java.util.logging.Handler() {
            @Override public void publish(java.util.logging.LogRecord record) { busErrors.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        View tab = app.run(StartApp.TO_MAIN + ";tap:navigation_favorites;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(tab, "Adresses"));
        assertNotNull(StartApp.withText(tab, "Lignes"));
        assertNotNull(StartApp.withText(tab, "Trajets"));
        assertNotNull(StartApp.withText(tab, "Vous n'avez aucune adresse favorite."));
        // The favourites' real time (GetRealTimeData) is answered: no error snack bar shows.
        assertNull(StartApp.first(app.current().getWindow().getDecorView(), com.google.android.material.snackbar.Snackbar.SnackbarLayout.class));

        View shown = app.then("text:Ajouter un favori").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(shown, "Choisissez l'adresse à garder dans vos favoris"));
        assertNotNull(app.find("addAddressButton"));
        // With no address chosen, SAVE saves nothing: the screen stays.
        app.then("tap:addAddressButton;wait:1000");
        assertNotNull(SignIn.shown(app, AddAddressFragment.class));

        // The device's back closes the address search, then leaves the screen for the favourites.
        app.then("tap:searchAddressButton;wait:500");
        assertTrue(searchShown());
        app.then("back;wait:500");
        assertFalse(searchShown());
        assertNotNull(SignIn.shown(app, AddAddressFragment.class));
        View left = app.then("back;wait:1000").findViewById(android.R.id.content);
        assertNull(SignIn.shown(app, AddAddressFragment.class));
        assertNotNull(StartApp.withText(left, "Vous n'avez aucune adresse favorite."));
        app.then("text:Ajouter un favori");

        View saved = app.then("tap:searchAddressButton;search:Rue;wait:1500;text:12 Rue de la République;tap:addAddressButton;wait:1500")
                .findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(saved, "Rue de la République"));
        // The main screen's own presenter answers the saved favourite with its toast; no subscriber of the bus failed.
        assertEquals(java.util.List.of(), busErrors.stream().map(r -> String.valueOf(r.getThrown())).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());

        View renamed = app.then("tap:addressFavoriteItemMenu;menu:Renommer;wait:1000;type:searchEditText=Chez Ana;tap:addAddressButton;wait:1500")
                .findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(renamed, "Chez Ana"));
        assertNull(StartApp.withText(renamed, "Rue de la République"));

        View removed = app.then("tap:addressFavoriteItemMenu;menu:Retirer des favoris;wait:1500").findViewById(android.R.id.content);
        assertNull(StartApp.withText(removed, "Chez Ana"));
        assertNotNull(StartApp.withText(removed, "Vous n'avez aucune adresse favorite."));

        // A line searched from the home map is liked, unliked and liked again on its timetable: the lines page lists it once.
        app.then("tap:navigation_home;wait:1000;tap:button;type:search_src_text=T1;wait:1000;text:Tram 1 Hôpital Nord - Port;wait:1000;"
                + "tap:favoriteLikeButton;wait:1500;tap:favoriteLikeButton;wait:1500;tap:favoriteLikeButton;wait:1500");
        View timetable = app.find("favoriteLikeButton");
        app.then("tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        // The favourites tab is the only screen: the timetable left the window and covers nothing.
        assertFalse(timetable.isAttachedToWindow());
        View lines = app.current().findViewById(android.R.id.content);
        android.widget.TextView line = StartApp.withText(lines, "Tram 1 Hôpital Nord - Port");
        assertNotNull(line);
        assertEquals("favoriteLineName", app.current().getResources().getResourceEntryName(line.getId()));
        java.util.List<String> listed = new java.util.ArrayList<>();
        dump(lines, listed);
        assertEquals(listed.toString(), 1, java.util.Collections.frequency(listed, "Tram 1 Hôpital Nord - Port"));
        // A tap on the line's row leaves the lines page shown (its clock button opens the timetable).
        app.then("text:Tram 1 Hôpital Nord - Port;wait:1500");
        assertTrue(line.isShown());
        // Its clock button opens the line's timetable with the times of a journey, as the search does (not "Date invalide").
        app.then("tap:favoriteLineTripButton;wait:2000");
        assertTrue(((android.widget.TextView) app.find("hour_text_view")).getText().toString().matches("\\d\\d:\\d\\d"));
        app.then("back;wait:1000");

        // A stop found by the home map's search opens its window, whose like button keeps the stop beside the line.
        app.then("tap:navigation_home;wait:1000;search:Marché;wait:1500;text:Place du Marché;wait:1500;tap:stopLikeButton;wait:1500;"
                + "tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        java.util.List<String> texts = new java.util.ArrayList<>();
        dump(app.current().findViewById(android.R.id.content), texts);
        int stop = texts.indexOf("Place du Marché");
        assertTrue(texts.toString(), stop > texts.indexOf("Tram 1 Hôpital Nord - Port") && stop > 0);
        // The favourites' real time gives the stop its distance from the device.
        assertEquals("Centre - 212 m", texts.get(stop + 1));
        // Its line T1 liked then unliked on the stop's details page leaves the stop listed once, for its window's like.
        app.then("tap:navigation_home;wait:1000;search:Marché;wait:1500;text:Place du Marché;wait:1500;item:stopsList=0;wait:2000;"
                + "tap:favoriteLikeButton;wait:1500;tap:favoriteLikeButton;wait:1500;back;wait:1000;back;wait:1000;back;wait:1000;"
                + "tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Place du Marché"));
        // Port, liked in its window too, opens from the lines page on its first line in the direction that leaves there
        // (T1 towards Hôpital Nord), with its first and last passings.
        app.then("tap:navigation_home;wait:1000;search:Por;wait:1500;text:Port;wait:1500;tap:stopLikeButton;wait:1500;"
                + "tap:navigation_favorites;wait:1500;text:Lignes;wait:1000;text:Port;wait:2000");
        assertEquals("05:30 - 23:30", ((android.widget.TextView) app.find("captionText")).getText().toString());
        // A trip liked in the trip planner is listed on the trips page.
        app.then("tap:navigation_home;wait:1000;tap:quick_access_button;wait:1500;tap:departure_button;search:march;wait:1500;"
                + "text:Place du Marché;tap:primaryButton;search:hôp;wait:1500;text:Hôpital Nord;wait:3000;tap:favoriteLikeButton;wait:1500;back;wait:1000;"
                + "tap:navigation_favorites;wait:1500;text:Trajets;wait:1000");
        assertEquals(java.util.List.of("Place du Marché", "Hôpital Nord"), java.util.List.of(
                ((android.widget.TextView) app.find("tripPointDepartureName")).getText().toString(),
                ((android.widget.TextView) app.find("tripPointArrivalName")).getText().toString()));
        // Planned again from there, the trip's heart reads liked.
        app.then("tap:favoriteTripButton;wait:3000");
        assertTrue(((fr.ixsator.product.presentation.view.custom.LikeButtonView) app.find("favoriteLikeButton")).isLiked());
        // Port's T1, liked on its details page, is kept on the device.
        app.then("back;wait:1000;tap:navigation_home;wait:1000;search:Por;wait:1500;text:Port;wait:1500;item:stopsList=0;wait:2000;"
                + "tap:favoriteLikeButton;wait:1500;back;wait:1000;back;wait:1000;back;wait:1000");

        // Signed in, the account's favourites are kept by the server: a stop liked in its window reaches them and is listed,
        // then removed from the list, it leaves them.
        StandInServer.Store store = StandInServer.start().store();
        // The trip liked signed out is none of the account's favourites: its heart reads not liked.
        app.then(SignIn.STEPS + ";tap:navigation_home;wait:1000;tap:quick_access_button;wait:1500;tap:departure_button;search:march;wait:1500;"
                + "text:Place du Marché;tap:primaryButton;search:hôp;wait:1500;text:Hôpital Nord;wait:3000");
        assertFalse(((fr.ixsator.product.presentation.view.custom.LikeButtonView) app.find("favoriteLikeButton")).isLiked());
        // The line liked at a stop stays in the account's list (kept on the device): its heart still reads liked.
        app.then("back;wait:1000;tap:navigation_home;wait:1000;search:Por;wait:1500;text:Port;wait:1500;item:stopsList=0;wait:2000");
        assertTrue(((fr.ixsator.product.presentation.view.custom.LikeButtonView) app.find("favoriteLikeButton")).isLiked());
        app.then("back;wait:1000;back;wait:1000;back;wait:1000;tap:navigation_home;wait:1000;search:Gare;wait:1500;text:Gare Centrale;wait:1500;tap:stopLikeButton;wait:1500;"
                + "tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        java.util.List<JsonObject> kept = store.favorites(store.byEmail(SignIn.EMAIL), false);
        assertEquals(1, kept.size());
        assertEquals("Gare Centrale", kept.get(0).get("Name").getAsString());
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertTrue(texts.toString(), texts.contains("Gare Centrale"));
        // A line liked on the stop's details page is kept as that line at that stop, on the device: no
        // AddFavorite refused beside the stop, its heart reads liked once reopened, and the page lists both.
        String details = "tap:navigation_home;wait:1000;search:Gare;wait:1500;text:Gare Centrale;wait:1500;item:stopsList=0;wait:2000";
        String toLines = ";back;wait:1000;back;wait:1000;back;wait:1000;tap:navigation_favorites;wait:1500;text:Lignes;wait:1000";
        app.then(details + ";tap:favoriteLikeButton;wait:1500");
        assertEquals("Favori ajouté", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(fr.ixsator.product.R.id.text)).getText().toString());
        app.then("back;wait:1000;item:stopsList=0;wait:2000");
        assertTrue(((fr.ixsator.product.presentation.view.custom.LikeButtonView) app.find("favoriteLikeButton")).isLiked());
        assertEquals(1, store.favorites(store.byEmail(SignIn.EMAIL), false).size());
        // Unliked there signed in, it leaves the page; liked again, its row's menu (the last row: kept on the device, after the
        // account's and after Port's T1) removes it, the stop's row stays.
        app.then("tap:favoriteLikeButton;wait:1500" + toLines);
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Gare Centrale"));
        app.then(details + ";tap:favoriteLikeButton;wait:1500" + toLines);
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Gare Centrale"));
        java.util.List<View> menus = new java.util.ArrayList<>();
        withId(app.current().findViewById(android.R.id.content), app.find("stopFavoriteItemMenu").getId(), menus);
        menus.get(menus.size() - 1).performClick();
        app.then("menu:Retirer des favoris;wait:1500");
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Gare Centrale"));
        assertEquals(1, store.favorites(store.byEmail(SignIn.EMAIL), false).size());

        app.then("tap:stopFavoriteItemMenu;menu:Retirer des favoris;wait:1500");
        assertEquals(java.util.List.of(), store.favorites(store.byEmail(SignIn.EMAIL), false));
        texts.clear();
        dump(app.current().findViewById(android.R.id.content), texts);
        assertFalse(texts.toString(), texts.contains("Gare Centrale"));
        // So does a line liked on its timetable.
        app.then("tap:navigation_home;wait:1000;tap:button;type:search_src_text=12;wait:1000;text:Bus 12 Stade - Port;wait:1000;"
                + "tap:favoriteLikeButton;wait:1500;tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        assertEquals(1, store.favorites(store.byEmail(SignIn.EMAIL), false).size());
        // And a trip liked in the trip planner.
        app.then("tap:navigation_home;wait:1000;tap:quick_access_button;wait:1500;tap:departure_button;search:univ;wait:1500;"
                + "text:Université;tap:primaryButton;search:por;wait:1500;text:Port;wait:3000;tap:favoriteLikeButton;wait:1500;back;wait:1000");
        // Signed out and in again, the account's line is listed. The line and the trip, read back, leave them when removed.
        app.then("tap:navigation_account;wait:1000;tap:firstLayout;wait:1000;" + SignIn.STEPS + ";tap:navigation_favorites;wait:1500;text:Lignes;wait:1000");
        assertNotNull(StartApp.withText(app.current().findViewById(android.R.id.content), "Bus 12 Stade - Port"));
        app.then("tap:lineFavoriteItemMenu;menu:Retirer des favoris;wait:1500;text:Trajets;wait:1000;"
                + "tap:tripFavoriteItemMenu;menu:Retirer des favoris;wait:1500");
        assertEquals(java.util.List.of(), store.favorites(store.byEmail(SignIn.EMAIL), false));
        // Signed in, an address saved then renamed takes its new name.
        View renamedSignedIn = app.then("text:Adresses;wait:1000;text:Ajouter un favori;tap:searchAddressButton;search:Rue;wait:1500;"
                + "text:12 Rue de la République;tap:addAddressButton;wait:1500;tap:addressFavoriteItemMenu;menu:Renommer;wait:1000;"
                + "type:searchEditText=Bureau;tap:addAddressButton;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(renamedSignedIn, "Bureau"));

        assertEquals(java.util.List.of(), busErrors.stream().map(r -> String.valueOf(r.getThrown())).collect(java.util.stream.Collectors.toList()));
        assertTrue(app.uncaught.isEmpty());
    }

    /** The texts shown on the screen, in the order of its views. */
    private static void dump(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            dump(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown views of that id, in the order of the screen's views. */
    private static void withId(View view, int id, java.util.List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            withId(((android.view.ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private boolean searchShown() {
        AddAddressFragment screen = SignIn.shown(app, AddAddressFragment.class);
        for (androidx.fragment.app.Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof SearchTripPointFragment && child.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
