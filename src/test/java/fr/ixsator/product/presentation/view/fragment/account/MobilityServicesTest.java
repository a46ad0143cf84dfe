package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * From my account: the personal info form edited and saved, then the mobility services with a service's description and terms, and back.
 */
public class MobilityServicesTest extends StartServices {

    @Test
    public void personalInfoThenServicesWithTheirDescriptionAndTerms() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:personal_info_button;wait:1000");

        AccountEditFragment edit = SignIn.shown(app, AccountEditFragment.class);
        assertNotNull(edit);
        assertNotNull(StartApp.withText(edit.requireView(), "Ana"));
        assertNotNull(StartApp.withText(edit.requireView(), "Martin"));
        assertFalse(app.find("firstInput").isEnabled());

        // Edited: a postal code is five characters, with four the form cannot be saved; saved, the stand-in's record
        // holds what was typed and the form is read-only again.
        app.then("tap:buttonEditAccount;type:firstInput=3 rue des Lilas;type:fourthInput=0600;type:secondInput_7f0a02a5=Nice");
        assertFalse(app.find("acceptButtonEditAccount").isEnabled());
        app.then("type:fourthInput=06000;tap:acceptButtonEditAccount;wait:1000");
        JsonObject person = StandInServer.start().store().person(SignIn.EMAIL);
        assertEquals("3 rue des Lilas", person.get("address").getAsString());
        assertEquals("Nice", person.get("city").getAsString());
        assertEquals("Martin", person.get("lastName").getAsString());
        assertEquals(View.GONE, app.find("acceptButtonEditAccount").getVisibility());
        assertFalse(app.find("firstInput").isEnabled());

        app.then("back;wait:500;tap:services_button;wait:1000");

        assertNotNull(SignIn.shown(app, ServiceListFragment.class));
        assertEquals(3, ((RecyclerView) app.find("recyclerView_7f0a08cd")).getAdapter().getItemCount());

        app.then("item:recyclerView_7f0a08cd=0;wait:1000");

        ServiceDescriptionFragment description = SignIn.shown(app, ServiceDescriptionFragment.class);
        assertNotNull(description);
        assertNotNull(StartApp.withText(description.requireView(), "Vélo Azur, 300 vélos dans la ville"));

        app.then("tap:firstLabel;wait:500");

        ServiceCguAndCgvFragment terms = SignIn.shown(app, ServiceCguAndCgvFragment.class);
        assertNotNull(terms);
        assertNotNull(StartApp.withText(terms.requireView(), "Conditions générales de vente"));
        WebView web = StartApp.first(terms.requireView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("CGV de Vélo Azur"));

        // Back leaves the terms for the description, then the description for the list.
        app.then("back;wait:500");
        assertNotNull(SignIn.shown(app, ServiceDescriptionFragment.class));
        app.then("back;wait:500");
        assertNull(SignIn.shown(app, ServiceDescriptionFragment.class));
        assertNotNull(SignIn.shown(app, ServiceListFragment.class));

        assertTrue(app.uncaught.isEmpty());
    }
}
