package fr.ixsator.product.presentation.view.fragment.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom;
import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.top;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.PaymentRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.fragment.TripDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.TripResultsTest;

/**
 * The e-shop's offer list, opened from a line's ticketing sheet or the card's account: the offers sold for the card's
 * fare class, one added to the basket.
 */
public class OfferListEShopFragmentTest extends StartServices {

    @Test
    public void theCardsOffersAreListedAndOneGoesToTheBasket() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        SignedIn.as(app, "offers@example.org");
        ((MainActivity) app.current()).refresh();
        // the card added, back on the map: a line's timetable shows its ticketing sheet, the e-shop's way in, which
        // opens the offers of the card now stored
        app.then("wait:1000;tap:eshop_button_add_card");
        // the card's form: its number and birth date fields one below another under the toolbar, the worded submit button below
        View[] form = {app.find("addCardToolbar"), app.find("secondInput"), app.find("addNewCardEShopFormContentFirstInput"), app.find("addNewCardEShopSubmitButton")};
        for (int i = 1; i < form.length; i++) {
            assertTrue(i + "", form[i].isShown() && form[i].getHeight() > 0 && bottom(form[i - 1]) <= top(form[i]));
        }
        assertFalse(((TextView) form[3]).getText().toString().isEmpty());
        app.then("type:secondInput=0100000007;type:addNewCardEShopFormContentFirstInput=01/02/1990;tap:addNewCardEShopSubmitButton;wait:1000"
                + ";tap:navigation_home;wait:1000;tap:button;type:search_src_text=T1;wait:1000;text:Tram 1 Hôpital Nord - Port"
                + ";wait:1000");
        assertTrue(app.find("ticketingBottomSheetContentLayout").isShown());
        app.then("tap:ticketingBottomSheetContentLayout;wait:1500");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(SignIn.shown(app, OfferListEShopFragment.class));
        assertNotNull(StartApp.withText(screen, "Tickets"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));
        assertNull(StartApp.withText(screen, "Pass mensuel jeunes"));
        // the offers are listed under the fare categories
        OfferListEShopFragment offers = SignIn.shown(app, OfferListEShopFragment.class);
        assertTrue(bottom(offers.binding.recyclerView) <= top(StartApp.withText(screen, "Pass mensuel")));

        app.then("tap:apptierno_item_offer_add_to_basket_button;wait:1500");
        TextView count = SignIn.shown(app, OfferListEShopFragment.class).requireView().findViewById(R.id.offerListTicketingCountText);
        assertEquals("1", count.getText().toString());
        // the footer tells the basket's items and total
        offers = SignIn.shown(app, OfferListEShopFragment.class);
        assertEquals(app.current().getString(R.string.eshop_basket_items) + " 1", offers.binding.nameText.getText().toString());
        assertTrue(offers.binding.nameText.isShown() && offers.binding.priceText.getText().toString().endsWith(" €"));

        // A planned trip's details offer its tickets too: their ticketing sheet's tap opens the card's offers
        app.then("tap:navigation_home;wait:1000;tap:quick_access_button;wait:1500;tap:departure_button;wait:500;search:Gare"
                + ";wait:1500;text:Gare Centrale;wait:500;tap:primaryButton;wait:500;search:Por;wait:1500;text:Port;wait:3000");
        TripResultsTest.planAtTen(app, LocalDate.now().plusDays(1));
        app.then("item:rvTripSolutions=0;wait:3000");
        assertNotNull(SignIn.shown(app, TripDetailsFragment.class));
        assertNull(SignIn.shown(app, OfferListEShopFragment.class));
        assertTrue(app.find("goToShopAndTerminalView").isShown());
        app.then("tap:goToShopAndTerminalView;wait:1500");
        assertNull(SignIn.shown(app, TripDetailsFragment.class));
        assertNotNull(StartApp.withText(SignIn.shown(app, OfferListEShopFragment.class).requireView(), "Pass mensuel"));
        // the young people's fare chosen, its offers are loaded: the young people's pass, not the monthly pass
        app.then("item:basketEShopRecyclerView=1;wait:1500");
        screen = SignIn.shown(app, OfferListEShopFragment.class).requireView();
        assertNotNull(StartApp.withText(screen, "Pass mensuel jeunes"));
        assertNull(StartApp.withText(screen, "Pass mensuel"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * The monthly pass (the first offer of a single item) goes twice from the offers to the basket, which totals them, then to checkout: the stand-in keeps the
     * order of that amount and the payment service declines it, so the payment page shows the server's error. Told to
     * accept, the service pays the next basket through its web page, and the app goes on to the card's account.
     */
    @Test
    public void theBasketGoesToCheckoutWithItsTotalAndIsPaidOnlyWhenAccepted() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        StandInServer.Store.Account account = SignedIn.as(app, "buyer@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000;tap:eshop_button_add_card;type:secondInput=0100000008;type:addNewCardEShopFormContentFirstInput=01/02/1990;tap:addNewCardEShopSubmitButton;wait:1000"
                + ";tap:openAllFaresView;wait:1500;tap:apptierno_item_offer_add_to_basket_button;wait:1000"
                + ";tap:apptierno_item_offer_add_to_basket_button;wait:1000;tap:toolbar_button_shopping;wait:1500");

        BasketEShopFragment basket = SignIn.shown(app, BasketEShopFragment.class);
        assertNotNull(basket);
        assertEquals("2", basket.binding.itemCountView.getText().toString());
        assertEquals(String.format("%.2f €", 2 * 4000 / 100.0), basket.binding.priceView.getText().toString());
        // each item's price stands apart from its name; the way to payment shows its word above the bottom bar
        View item = basket.binding.itemsList.getChildAt(0);
        assertTrue(item.findViewById(R.id.apptierno_item_offer_title).getRight() < item.findViewById(R.id.apptierno_item_offer_unit).getLeft());
        assertEquals(app.current().getString(R.string.basket_checkout), basket.binding.validateButton.getText().toString());
        assertTrue(bottom(basket.binding.validateButton) <= top(app.find("navigation")));

        // payment waits for the terms of sale accepted and the receipt's e-mail
        assertFalse(basket.binding.validateButton.isEnabled());
        app.then("tap:optionSwitch;type:emailEditText=buyer@example;wait:300");
        assertFalse(basket.binding.validateButton.isEnabled());
        app.then("type:emailEditText=buyer@example.org;wait:300");
        assertTrue(basket.binding.validateButton.isEnabled());
        app.then("tap:validateButton;wait:1500");
        WebPaymentEShopFragment payment = SignIn.shown(app, WebPaymentEShopFragment.class);
        assertNotNull(payment);
        List<StandInServer.Store.Order> orders = StandInServer.start().store().orders(account);
        assertEquals(1, orders.size());
        assertEquals(8000, orders.get(0).priceInCents());
        assertFalse(orders.get(0).paid());
        TextView error = payment.requireView().findViewById(R.id.web_payment_error_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().contains("Commande " + orders.get(0).id));

        // Accepted, the next basket's checkout loads the service's page for the new order; validated there, the order is
        // paid and the page leads the web view to the success address, from which the app opens the card's account.
        app.then("back;wait:500;back;wait:1000;tap:apptierno_item_offer_add_to_basket_button;wait:1000"
                + ";tap:toolbar_button_shopping;wait:1500;tap:optionSwitch;type:emailEditText=buyer@example.org;wait:300");
        PaymentRoutes payments = PaymentRoutes.of(StandInServer.start());
        payments.acceptPayments(true);
        try {
            app.then("tap:validateButton;wait:1500");
            WebView web = SignIn.shown(app, WebPaymentEShopFragment.class).requireView().findViewById(R.id.web_payment_web_view);
            String page = shadowOf(web).getLastLoadedUrl();
            orders = StandInServer.start().store().orders(account);
            assertEquals(2, orders.size());
            OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
            String html;
            try (Response response = http.newCall(new Request.Builder().url(page).build()).execute()) {
                html = response.body().string();
            }
            assertTrue(html.contains("Commande " + orders.get(1).id));
            assertFalse(orders.get(1).paid());
            Matcher validate = Pattern.compile("href=\"([^\"]*/validate)\"").matcher(html);
            assertTrue(validate.find());
            String success;
            try (Response response = http.newCall(new Request.Builder().url(HttpUrl.get(page).resolve(validate.group(1))).build()).execute()) {
                success = response.header("Location");
            }
            shadowOf(web).getWebViewClient().onPageStarted(web, success, null);
            app.then("wait:2000");
        } finally {
            payments.acceptPayments(false);
        }
        assertFalse(orders.get(0).paid());
        assertTrue(orders.get(1).paid());
        assertNull(SignIn.shown(app, WebPaymentEShopFragment.class));
        assertNotNull(SignIn.shown(app, AccountEShopFragment.class));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * The orders that the stand-in kept for the account (one placed through the app's own use cases: a booklet and a
     * single ticket, left unpaid) are listed once each in the order history opened from the card's account, with their
     * totals in euros and cents.
     */
    @Test
    public void theOrderHistoryListsTheOrdersTheServerKept() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        SignedIn.as(app, "history@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000;tap:eshop_button_add_card;type:secondInput=0100000009;type:addNewCardEShopFormContentFirstInput=01/02/1990;tap:addNewCardEShopSubmitButton;wait:1000");
        UseCaseFactory useCases = SignedIn.useCases(app);
        useCases.addItemToBasket(12, 1, "CEB-URB").execute();
        useCases.addItemToBasket(11, 1, "CEB-URB").execute();
        useCases.processPayment(0).execute();
        // the card's account: its toolbar, then its all-fares and order-history rows with their titles
        AccountEShopFragment account = SignIn.shown(app, AccountEShopFragment.class);
        SignIn.assertStacked(account.binding.toolbarContent.getRoot(), account.binding.allFaresItem.titleText, account.binding.ordersHistoryItem.titleText);
        app.then("tap:ordersHistoryView;wait:1500");

        OrderHistoryEShopFragment history = SignIn.shown(app, OrderHistoryEShopFragment.class);
        assertNotNull(history);
        View screen = history.requireView();
        assertNotNull(StartApp.withText(screen, "16"));
        assertEquals(1, shown(screen, ",70"));
        // the order's row, its date and amount, under the toolbar
        assertTrue(bottom(history.binding.toolbarContent.getRoot()) <= top(StartApp.withText(screen, "16")));
        // its date reads its day, then the hour it was placed at
        String period = ((TextView) screen.findViewById(R.id.period)).getText().toString();
        assertTrue(period, period.matches("\\S+ \\d{2}/\\d{2}/\\d{4} à \\d{2}:\\d{2}"));
        // the system back leaves the history for the card's account
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, OrderHistoryEShopFragment.class));
        assertNotNull(SignIn.shown(app, AccountEShopFragment.class));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /** How many shown text views read that text. */
    private static int shown(View view, String text) {
        int count = 0;
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            count++;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += shown(group.getChildAt(i), text);
            }
        }
        return count;
    }
}
