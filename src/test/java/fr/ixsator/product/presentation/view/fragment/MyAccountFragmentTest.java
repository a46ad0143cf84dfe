package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/** Signing out from my account; editing and saving my personal info. */
public class MyAccountFragmentTest extends StartServices {

    @Test
    public void signingOutShowsTheSignInFormAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:disconnect_button;wait:1000;tap:navigation_home;tap:navigation_account");

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));
    }

    @Test
    public void personalInfoEditedIsSavedOnceTheFormIsValid() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:personal_info_button;wait:1000;tap:buttonEditAccount"
                + ";type:firstInput=3 rue des Lilas;type:fourthInput=0600;type:secondInput_7f0a02a5=Nice");

        // A postal code is five characters: with four the form cannot be saved.
        assertFalse(app.find("acceptButtonEditAccount").isEnabled());

        app.then("type:fourthInput=06000;tap:acceptButtonEditAccount;wait:1000");

        JsonObject person = StandInServer.start().store().person(SignIn.EMAIL);
        assertEquals("3 rue des Lilas", person.get("address").getAsString());
        assertEquals("Nice", person.get("city").getAsString());
        assertEquals("Martin", person.get("lastName").getAsString());
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(),
                app.current().getString(R.string.common_update_success)));
        assertEquals(View.VISIBLE, app.find("buttonEditAccount").getVisibility());
        assertTrue(app.uncaught.isEmpty());
    }
}
