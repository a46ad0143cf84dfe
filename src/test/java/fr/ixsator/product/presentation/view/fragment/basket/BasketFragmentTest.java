package fr.ixsator.product.presentation.view.fragment.basket;

import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom;
import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.hipay.fullservice.core.client.GatewayClient;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.host.server.TicketingRoutes;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment;

/**
 * The basket, opened from the wallet's toolbar: the items the signed-in account holds, one of them removed.
 */
public class BasketFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theBasketListsTheAccountsItemsAndOneIsRemoved() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000;tap:frameContainer;wait:1500");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(screen, "Ticket 1 voyage"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));
        // each line names its partner as the wallet does, not by its code
        assertNotNull(StartApp.withText(screen, "M-Ticket"));
        // laid out over the wallet: its rows under its toolbar, its checkout button with its word above the bottom bar
        BasketFragment basket = shown(screen, BasketFragment.class,
                SignIn.shown(app, fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment.class));
        assertTrue(bottom(basket.binding.toolbarContent.getRoot()) <= top(StartApp.withText(screen, "Ticket 1 voyage")));
        assertEquals(app.current().getString(R.string.basket_checkout), basket.binding.checkoutButton.getText().toString());
        assertTrue(bottom(basket.binding.checkoutButton) <= top(app.find("navigation")));
        // the total adds each line at its amount: two tickets at 3,40 and the pass at 40,00
        assertEquals("43,40", basket.binding.priceView.getContentDescription().toString().substring(0, 5));

        app.then("tap:buttonDeleteProduct;wait:1500");
        screen = app.current().findViewById(android.R.id.content);
        assertNull(StartApp.withText(screen, "Ticket 1 voyage"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));

        // Checkout: the card form pays the basket at its amount (the pass left, 40.00)
        app.then("tap:checkoutButton;wait:2000");
        CreditCardFormFragment form = shown(app.current().findViewById(android.R.id.content), CreditCardFormFragment.class,
                SignIn.shown(app, fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment.class));
        assertNotNull(form);
        payByCard(app, form, true);
        // the basket checked out under a reference, its order asked for at the basket's amount
        List<JsonObject> sent = TicketingRoutes.prePayments(StandInServer.start());
        assertEquals(1, sent.size());
        assertEquals(40.0, sent.get(0).get("Amount").getAsDouble(), 0.001);
        assertTrue(sent.get(0).get("BasketReference").getAsString().startsWith("BSK-"));
        // paid: the pass has left the basket for the wallet's tickets
        app.then("tap:frameContainer;wait:2000");
        screen = app.current().findViewById(android.R.id.content);
        assertNull(StartApp.withText(screen, "Pass mensuel"));
        // emptied, the basket says that it holds nothing
        assertNotNull(StartApp.withText(screen, app.current().getString(R.string.error_no_result_description)));
        app.then("tap:navigation_favorites;wait:1500;tap:build_menu;wait:2500");
        assertNotNull(StartApp.withText(app.current().findViewById(android.R.id.content), "Pass mensuel"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * Types a card valid for three more years into the form as a person does, accepts the opt-in the form shows,
     * then pays: with the payment service set paid by the calling test, or else as it answers (it declines).
     */
    public static void payByCard(StartApp app, CreditCardFormFragment form, boolean paid) throws Exception {
        View entry = form.binding.creditCardForm.cardEntry;
        type(entry, R.string.card_entry_holder_name, "ANA MARTIN");
        type(entry, R.string.card_entry_number, "4111111111111111");
        type(entry, R.string.card_entry_expiry, LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")));
        type(entry, R.string.card_entry_cvv, "123");
        // the account has not accepted the service's terms yet: the three switches of the opt-in, then the card pays
        for (android.widget.CompoundButton accept : new android.widget.CompoundButton[]{form.binding.creditCardForm.saveSwitch,
                form.binding.creditCardForm.defaultSwitch, form.binding.creditCardForm.billingSwitch}) {
            if (accept.isShown() && !accept.isChecked()) {
                accept.performClick();
            }
        }
        type(entry, R.string.card_entry_cvv, "123");
        app.then("wait:300");
        assertTrue(form.binding.payButton.isShown());
        assertTrue(form.binding.payButton.isEnabled());
        if (!paid) {
            app.then("tap:payButton");
            return;
        }
        // the payment service, set paid by this test, takes the order; the backend captures it
        GatewayClient.payOrders(true);
        try {
            app.then("tap:payButton;wait:4000");
        } finally {
            GatewayClient.payOrders(false);
        }
    }

    /** The fragment of that class among the children of the parent given, or null. */
    private static <T extends Fragment> T shown(View screen, Class<T> type, Fragment parent) {
        for (Fragment f : parent == null ? Collections.<Fragment>emptyList() : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Types the text into the field of the card entry whose hint is that string. */
    private static void type(View view, int hint, String text) {
        if (view instanceof EditText && view.getContext().getString(hint).contentEquals(((EditText) view).getHint())) {
            view.requestFocus();
            ((EditText) view).setText(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            type(((ViewGroup) view).getChildAt(i), hint, text);
        }
    }
}
