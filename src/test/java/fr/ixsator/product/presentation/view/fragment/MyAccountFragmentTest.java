package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment;

/** Signing out from my account; my personal info edited and saved, my invoices, a payment card. */
public class MyAccountFragmentTest extends StartServices {

    @Test
    public void signingOutShowsTheSignInFormAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:disconnect_button;wait:1000;tap:navigation_home;tap:navigation_account");

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));
    }

    @Test
    public void personalInfoSavedInvoicesListedAndACardRefusedByThePaymentService() throws Exception {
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
        // Saved, the form is read-only again.
        assertEquals(View.VISIBLE, app.find("buttonEditAccount").getVisibility());
        assertEquals(View.GONE, app.find("acceptButtonEditAccount").getVisibility());
        assertFalse(app.find("firstInput").isEnabled());

        // The invoices of the data file, a day header above each.
        app.then("back;wait:500;tap:invoice_button;wait:1000");
        assertNotNull(SignIn.shown(app, MyInvoicesFragment.class));
        assertEquals(4, ((RecyclerView) app.find("invoicesList")).getAdapter().getItemCount());
        View screen = app.current().getWindow().getDecorView();
        assertNotNull(StartApp.withText(screen, "Abonnement mensuel"));
        assertNotNull(StartApp.withText(screen, "Autopartage - Auto Azur"));

        // A card entered is refused by the payment service, which the screen tells.
        app.then("back;wait:500;tap:payment_method_button;wait:1000;tap:buttonEditAccount");
        assertNull(SignIn.shown(app, MyInvoicesFragment.class));
        ViewGroup entry = (ViewGroup) app.find("cardEntry");
        String[] card = {"ANA MARTIN", "4111111111111111", "12/29", "123"};
        for (int i = 0; i < card.length; i++) {
            ((TextView) entry.getChildAt(i)).setText(card[i]);
        }
        app.then("tap:acceptButtonEditAccount;wait:1000");
        screen = app.current().getWindow().getDecorView();
        assertNotNull(StartApp.withText(screen, app.current().getString(R.string.error_default_message)));
        assertTrue(app.uncaught.isEmpty());
    }
}
