package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.CrowdsourcingRoutes;
import fr.ixsator.product.host.server.StandInServer;

/**
 * A misplaced stop reported from the events list of CrowdsourcingTest's trip: the misplaced stop type, then the stop,
 * open the misplaced stop screen on that stop; the map moved to where the stop really is, the position is sent.
 */
public class MisplacedStopFragmentTest extends StartServices {

    @Test
    public void theMisplacedStopScreenOpensOnTheChosenStopAndSendsTheNewPosition() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS);
        CrowdsourcingTest.open(app, navigator -> navigator.showAllEvents(CrowdsourcingTest.trip(), true));

        app.then("tap:allEventAddEventButton;wait:1000;text:Arrêt mal placé;wait:500;text:Place du Marché;wait:1000");
        MisplacedStopFragment misplaced = CrowdsourcingTest.shown(app, MisplacedStopFragment.class);
        assertNotNull(misplaced);
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Emplacement de l'arrêt"));
        assertEquals("Place du Marché", ((TextView) CrowdsourcingTest.view(misplaced, "titleText")).getText().toString());

        // Relocated where it stands, the stop has nothing to send
        View relocate = misplaced.requireView().findViewById(R.id.misplacedStopRelocateButton);
        relocate.performClick();
        app.then("wait:500");
        assertFalse(CrowdsourcingTest.shown(app, ConfirmEventFragment.class).requireView().findViewById(R.id.progressButton).isEnabled());
        // and a user's tap on its disabled send button fails the run, as it sends nothing on a device
        assertEquals("a user can't tap progressButton: it is disabled",
                assertThrows(IllegalStateException.class, () -> app.then("tap:progressButton")).getMessage());
        // nor is it sent with a comment: the comment card's send button is disabled too (the system back closes the card)
        app.then("tap:confirmButton;wait:500");
        assertFalse(CrowdsourcingTest.shown(app, CommentEventFragment.class).requireView().findViewById(R.id.progressButton).isEnabled());
        app.then("back;wait:500");

        // The map dragged (as a finger does) puts the cross hair where the stop really is; relocated there, the confirm
        // card opens in a container of its own, drawn over the screen's buttons (no blank one among them), then sent
        app.then("drag:43.7075,7.2668;tap:misplacedStopRelocateButton;wait:500");
        ConfirmEventFragment confirm = CrowdsourcingTest.shown(app, ConfirmEventFragment.class);
        assertNull(((View) confirm.requireView().getParent()).findViewById(R.id.misplacedStopRelocateButton));
        assertFalse(misplaced.requireView().findViewById(R.id.btnConfirm).isShown());
        confirm.requireView().findViewById(R.id.progressButton).performClick();
        // the confirmation, a level bar shown for less than 3 s: the reward of a report (10), the points left to the
        // next level (10 of its 20) and its name
        String level = app.current().getString(R.string.community_gamification_level_info_message, "10", "10", "Explorer");
        TextView shownLevel = null;
        for (int i = 0; i < 50 && shownLevel == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
            shownLevel = StartApp.withText(app.current().getWindow().getDecorView(), level);
        }
        assertNotNull(shownLevel);
        app.then("wait:500");

        List<JsonObject> stops = CrowdsourcingRoutes.events(StandInServer.start(), "stop");
        JsonObject sent = stops.get(stops.size() - 1);
        assertEquals(List.of("102", "StopPosition"), List.of(sent.get("stopId").getAsString(), sent.get("nature").getAsString()));
        assertEquals(43.7075, sent.get("proposedLatitude").getAsDouble(), 1e-6);
        assertEquals(7.2668, sent.get("proposedLongitude").getAsDouble(), 1e-6);
        assertEquals(List.of(), app.uncaught);
    }
}
