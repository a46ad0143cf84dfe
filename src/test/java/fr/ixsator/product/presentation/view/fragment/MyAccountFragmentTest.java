package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment;

/** Signing out from my account; my invoices; a payment card entered. */
public class MyAccountFragmentTest extends StartServices {

    @Test
    public void signingOutShowsTheSignInFormAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:disconnect_button;wait:1000;tap:navigation_home;tap:navigation_account");

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));
    }

    @Test
    public void invoicesListedAndACardEnteredCanBeSaved() throws Exception {
        StartApp app = new StartApp();
        // The invoices of the data file, a day header above each.
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:invoice_button;wait:1000");
        assertNotNull(SignIn.shown(app, MyInvoicesFragment.class));
        assertEquals(4, ((RecyclerView) app.find("invoicesList")).getAdapter().getItemCount());
        View screen = app.current().getWindow().getDecorView();
        assertNotNull(StartApp.withText(screen, "Abonnement mensuel"));
        assertNotNull(StartApp.withText(screen, "Autopartage - Auto Azur"));

        // No card saved: the edit button stays hidden, the toolbar's action opens the card entry, and a complete card
        // can be saved.
        app.then("back;wait:500;tap:payment_method_button;wait:1000");
        assertNull(SignIn.shown(app, MyInvoicesFragment.class));
        assertEquals(View.GONE, app.find("buttonEditAccount").getVisibility());
        app.then("tap:toolbar_action_button");
        assertEquals(View.VISIBLE, app.find("cardEntry").getVisibility());
        ViewGroup entry = (ViewGroup) app.find("cardEntry");
        String[] card = {"ANA MARTIN", "4111111111111111", "12/29", "123"};
        for (int i = 0; i < card.length; i++) {
            ((TextView) entry.getChildAt(i)).setText(card[i]);
        }
        assertTrue(app.find("acceptButtonEditAccount").isEnabled());
        assertTrue(app.uncaught.isEmpty());
    }
}
