package fr.ixsator.product.presentation.view.fragment.ter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.custom.PriceView;

/**
 * Train tickets: the choice of the kind of ticket, then the search by trip between two stations chosen in the
 * place search, up to its results screen.
 */
public class TerSearchTest extends StartServices {

    private static final String TO_TER_TYPE = StartApp.TO_MAIN + ";" + SignIn.STEPS + ";navigate:showTerType;wait:1000";

    @Test
    public void kindOfTicketShowsItsChoices() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_TER_TYPE);

        TerTypeFragment type = SignIn.shown(app, TerTypeFragment.class);
        assertNotNull(type);
        assertNotNull(StartApp.withText(type.requireView(), "Billet avec réservation"));
        assertNotNull(StartApp.withText(type.requireView(), "Abonnement avec réservation"));

        app.then("tap:terTypeSubscriptionCard;wait:1500");
        assertNotNull(SignIn.shown(app, TerSearchFragment.class));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    @Test
    public void searchByTripTakesTheStationsChosenToItsResults() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_TER_TYPE + ";tap:terTypeTicketCard;wait:1000");

        TerTicketParentFragment parent = SignIn.shown(app, TerTicketParentFragment.class);
        assertNotNull(parent);
        TerSearchFragment form = tripForm(parent);
        assertNotNull(form);

        form.getBinding().buttonFirst.performClick();
        app.then("wait:300;search:Gare;wait:1000;text:Gare Centrale;wait:500");
        form.getBinding().buttonSecond.performClick();
        app.then("wait:300;search:Stade;wait:1000;text:Stade;wait:500");
        assertEquals("Gare Centrale", form.getBinding().buttonFirst.getText().toString());
        assertEquals("Stade", form.getBinding().buttonSecond.getText().toString());

        form.getBinding().buttonFifth.performClick();
        app.then("wait:1500");

        TerByTripResultFragment result = SignIn.shown(app, TerByTripResultFragment.class);
        assertNotNull(result);
        assertNotNull(StartApp.withText(result.requireView(), "Gare Centrale → Stade"));

        // a train listed: its fare and duration from the stations' distance along the line (ter-data.json)
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/ter-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        double km = Math.abs(stationKm(data, "Gare Centrale") - stationKm(data, "Stade"));
        double price = Math.max(data.get("minPrice").getAsDouble(),
                Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
        int minutes = (int) Math.ceil(km * 60 / data.get("kmPerHour").getAsDouble());
        PriceView shownPrice = StartApp.first(result.requireView(), PriceView.class);
        assertNotNull(shownPrice);
        assertEquals(Math.round(price * 100), shownPrice.getAmount());
        assertNotNull(StartApp.withText(result.requireView(), minutes + " min"));
        assertNotNull(StartApp.withText(result.requireView(), data.get("network").getAsString()));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    private static double stationKm(JsonObject data, String name) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject().get("km").getAsDouble();
            }
        }
        throw new AssertionError(name);
    }

    /** The search form of the tabs' trip search (its stations row is shown). */
    private static TerSearchFragment tripForm(TerTicketParentFragment parent) {
        for (Fragment f : parent.getFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof TerSearchFragment
                    && ((TerSearchFragment) f).getBinding().layoutFirst.getVisibility() == View.VISIBLE) {
                return (TerSearchFragment) f;
            }
        }
        return null;
    }
}
