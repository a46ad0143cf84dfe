package fr.ixsator.product.presentation.view.fragment.disruption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The alerts tab, also opened from the home map's bar: the disruptions going on now (not those to come); the details of one of them, and the screen of a
 * line of a line group with that line's disruptions; a stop of a disrupted line links, from its map window and its details,
 * to the disruptions of its line.
 */
public class AllDisruptionsFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theAlertsTabListsTheDisruptionsGoingOnNow() throws Exception {
        // The home map's bar counts the lines disrupted now (T1 and 12; the lifts' notice names no line) and opens their list.
        View bar = StartApp.withText(app.run(StartApp.TO_MAIN + ";wait:1000").findViewById(android.R.id.content), "2 lignes perturbées");
        assertTrue(bar != null && bar.isShown());
        // It stands over the bare map only: the map's search hides it, and it comes back with the map.
        app.then("search:Gare;wait:1500");
        assertTrue(!bar.isShown());
        app.then("back;wait:1000");
        assertTrue(bar.isShown());
        View list = app.then("text:2 lignes perturbées;wait:1500").findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(list, "Tram T1 interrompu entre Gare Centrale et Port"));
        assertNotNull(StartApp.withText(list, "Ascenseurs en panne à Gare Centrale"));
        assertNull(StartApp.withText(list, "Tram T1 : travaux de nuit la semaine prochaine"));
        // Its toolbar names the tab.
        View title = StartApp.withText(fr.ixsator.product.host.SignIn.shown(app, AllDisruptionsFragment.class).getView(), "Alertes");
        assertTrue(title != null && title.isShown() && title.getHeight() > 0);
        // Closed with its X, the bar stays closed when the map comes back from another tab.
        app.then("tap:navigation_home;wait:1500;tap:buttonClose;wait:500;tap:navigation_favorites;wait:1000;tap:navigation_home;wait:1500");
        assertNull(StartApp.withText(app.current().findViewById(android.R.id.content), "2 lignes perturbées"));
    }

    @Test
    public void aDisruptionOpensItsDetailsAndALineItsScreen() throws Exception {
        View shown = app.run(StartApp.TO_MAIN + ";tap:navigation_anomalies;wait:1500;text:Tram T1 interrompu entre Gare Centrale et Port;wait:1000")
                .findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(shown,
                "En raison de travaux, aucun tram ne circule entre Gare Centrale et Port. Des bus de remplacement desservent chaque station."));
        // Its start and end read as dates with their hour, as the alerts list prints them.
        assertTrue(((android.widget.TextView) app.find("disruptionDetailsStartText")).getText().toString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));

        View line = app.then("back;wait:1000;text:12;wait:1000").findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(line, "Perturbations sur la ligne"));
        assertNotNull(StartApp.withText(line, "Bus 12 Stade - Port"));
        assertNotNull(StartApp.withText(line, "Bus 12 dévié près du Stade"));
        assertNotNull(StartApp.withText(line, "Bus 12 : arrêt Marché déplacé"));
        assertNull(StartApp.withText(line, "Tram T1 interrompu entre Gare Centrale et Port"));

        // A stop of the disrupted tram T1, found by the home map's search: its window and the details of its stop on T1
        // link to the disruptions of T1, which the details' link opens.
        View window = app.then("back;wait:1000;back;wait:1000;tap:navigation_home;wait:1000;search:Marché;wait:1500;"
                + "text:Place du Marché;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(window, "Voir les perturbations de la ligne"));
        app.then("item:stopsList=0;wait:1500");
        android.widget.TextView link = (android.widget.TextView) app.find("disruptionLinkComponent");
        assertTrue(link.isShown());
        assertEquals("Voir les perturbations de la ligne", link.getText().toString());
        View stopLine = app.then("tap:disruptionLinkComponent;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(stopLine, "Perturbations sur la ligne"));
        assertNotNull(StartApp.withText(stopLine, "Tram T1 interrompu entre Gare Centrale et Port"));
        assertNull(StartApp.withText(stopLine, "Bus 12 dévié près du Stade"));
        assertTrue(app.uncaught.isEmpty());
    }
}
