package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * A misplaced stop reported from the events list of CrowdsourcingTest's trip: the misplaced stop type, then the stop,
 * open the misplaced stop screen on that stop.
 */
public class MisplacedStopFragmentTest extends StartServices {

    @Test
    public void theMisplacedStopScreenOpensOnTheChosenStop() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS);
        CrowdsourcingTest.open(app, navigator -> navigator.showAllEvents(CrowdsourcingTest.trip(), true));

        app.then("tap:id;wait:1000;text:Crowdsourcing reason misplaced stop;wait:500;text:Place du Marché;wait:1000");
        MisplacedStopFragment misplaced = CrowdsourcingTest.shown(app, MisplacedStopFragment.class);
        assertNotNull(misplaced);
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Stop location"));
        assertEquals("Place du Marché", ((TextView) CrowdsourcingTest.view(misplaced, "titleText")).getText().toString());
        assertEquals(List.of(), app.uncaught);
    }
}
