package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.CrowdsourcingRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.SharedMobilityTest;

/** A report on the trip of CrowdsourcingTest sent step by step from its events list: type, line, stop, comment. */
public class CrowdsourcingReportTest extends StartServices {

    @Test
    public void aReportSentStepByStepReachesTheServer() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS);
        CrowdsourcingTest.open(app, navigator -> navigator.showAllEvents(CrowdsourcingTest.trip(), true));

        // reporting (signed in) a crowded vehicle, its line, then its stop: the card lists the levels of crowding one
        // below another; the system back closes it, then leaves the stops for the lines, which the toolbar's back leaves
        app.then("tap:allEventAddEventButton;wait:1000;text:Véhicule bondé;wait:500;text:Réseau Local;wait:500;text:Place du Marché;wait:500");
        View levels = CrowdsourcingTest.view(CrowdsourcingTest.shown(app, SelectAffluenceFragment.class), "recyclerView");
        SignIn.assertStacked(StartApp.withText(levels, "Places assises libres"), StartApp.withText(levels, "Places debout seulement"),
                StartApp.withText(levels, "Complet"));
        app.then("back;wait:500");
        assertEquals(List.of(), CrowdsourcingTest.shown(app, SelectLineOrStopFragment.class).getChildFragmentManager().getFragments());
        app.then("back;wait:500;tap:toolbarBackPressView;wait:1000");

        // the event type, then the line, then the stop; the confirm card then takes a comment, its buttons one below
        // another
        app.then("text:Véhicule en retard;wait:500;text:Réseau Local;wait:500;text:Place du Marché;wait:500");
        ConfirmEventFragment confirm = CrowdsourcingTest.shown(app, ConfirmEventFragment.class);
        SignIn.assertStacked(CrowdsourcingTest.view(confirm, "titleText"), CrowdsourcingTest.view(confirm, "confirmButton"),
                CrowdsourcingTest.view(confirm, "progressButton"));
        app.then("tap:confirmButton;wait:500");
        CommentEventFragment comment = CrowdsourcingTest.shown(app, CommentEventFragment.class);
        ((TextView) CrowdsourcingTest.view(comment, "commentInput")).setText("Tram 10 minutes late");
        ((View) CrowdsourcingTest.view(comment, "submitButton")).performClick();
        app.then("wait:1500");

        List<JsonObject> trips = CrowdsourcingRoutes.events(StandInServer.start(), "trip");
        JsonObject sent = trips.get(trips.size() - 1);
        assertEquals(List.of("1", "1", "102", "DelayedVehicle", "Tram 10 minutes late", "7"),
                List.of(sent.get("lineId").getAsString(), sent.get("lineDirectionId").getAsString(), sent.get("stopId").getAsString(),
                        sent.get("nature").getAsString(), sent.get("note").getAsString(), sent.get("vehicleTripId").getAsString()));
        assertEquals(List.of(), app.uncaught);
    }
}
