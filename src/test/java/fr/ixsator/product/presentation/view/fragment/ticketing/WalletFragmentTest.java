package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom;
import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.top;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.host.server.TicketingRoutes;
import fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment;
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragmentTest;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The wallet tab of the main screen: its tickets page lists the tickets that the signed-in account holds, its "using"
 * page only those in use today; an offer bought from it is paid by card and confirmed.
 */
public class WalletFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theWalletTabListsTheTicketsOfTheSignedInAccount() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        assertNotNull(wallet);
        View tickets = page(wallet, WalletTicketsFragment.class);
        assertNotNull(StartApp.withText(tickets, "10 voyages simples"));
        assertNotNull(StartApp.withText(tickets, "Réseau urbain"));
        assertNotNull(StartApp.withText(tickets, "Pass novembre 2025"));
        // one below another: the toolbar with its basket button, the tabs, the tickets
        View tabs = wallet.requireView().findViewById(R.id.terTicketsTabLayout);
        assertTrue(bottom(wallet.requireView().findViewById(R.id.frameContainer)) <= top(tabs));
        // the third tab's label whole, on one line
        TextView consumption = StartApp.first(((TabLayout) tabs).getTabAt(2).view, TextView.class);
        assertEquals(1, consumption.getLineCount());
        assertTrue(bottom(tabs) <= top(StartApp.withText(tickets, "10 voyages simples")));
        // the expired pass opens no validation (one would validate the account's other title)
        app.then("text:Pass novembre 2025;wait:1000");
        assertNull(SignIn.shown(app, ValidationFragment.class));

        app.then("text:En cours;wait:1500");
        View using = page(wallet, WalletRunningServiceFragment.class);
        assertNotNull(StartApp.withText(using, "10 voyages simples"));
        assertNull(StartApp.withText(using, "Pass novembre 2025"));
        // the open-service button is above the bottom bar, where it can be tapped
        assertTrue(bottom(using.findViewById(R.id.wallet_open_service_button)) <= top(app.find("navigation")));
        // a service the account has not subscribed to, opened from the list: its subscription form opens over the wallet
        app.then("tap:wallet_open_service_button;wait:1000;text:Autopartage;wait:2500");
        assertTrue(page(wallet, fr.ixsator.product.presentation.view.fragment.account.SubscriptionServiceFragment.class).isShown());
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * An offer chosen from the wallet: the "in use" page's button opens the open-service screen, which lists the
     * account's services, loaded by the services screen; public transport, once the stand-in's subscription check
     * says the account subscribes to it, leads to the offers on sale (ticketing-data.json) by category; the offer
     * chosen shows its price; its partner sells without the basket, so Validate opens the card form for that offer;
     * the card typed is tokenized and, with the payment service set paid by the test, the purchase is confirmed with
     * its receipt and the ticket is in the wallet; bought again, the payment service declines it and the refusal shows.
     */
    @Test
    public void anOfferChosenFromTheWalletIsPaidByCardAndConfirmed() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";text:Mes services;wait:1000;tap:build_menu;wait:1500");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        app.then("text:En cours;wait:1000;tap:wallet_open_service_button;wait:500");
        assertNotNull(StartApp.withText(page(wallet, OpenServiceFragment.class), "Ouvrir un service"));
        // The consumption page lists the same service: the row tapped is the open-service screen's.
        StartApp.clickable(StartApp.withText(page(wallet, OpenServiceFragment.class), "Tickets de bus et de tram")).performClick();
        app.then("wait:2000");
        assertNotNull(SignIn.shown(app, BuyTicketsFragment.class));
        BuyTicketsFragment buy = SignIn.shown(app, BuyTicketsFragment.class);
        assertEquals("Acheter un titre", buy.binding.toolbarContent.titleText.getText().toString());
        // the network's name under the toolbar, its categories below it by their names
        SignIn.assertStacked(buy.binding.toolbarLayout, buy.binding.secondTitleView, StartApp.withText(buy.requireView(), "Tickets"));

        app.then("text:Tickets;wait:300;text:Carnet 10 voyages;wait:1000");
        BuyTicketsDetailFragment detail = SignIn.shown(app, BuyTicketsDetailFragment.class);
        assertNotNull(StartApp.withText(detail.requireView(), "Dix voyages"));
        assertEquals("14,50", detail.getBinding().priceView1.getContentDescription().toString().substring(0, 5));
        // the detail's arrow leads back to that category's offers; the system back, as the arrow, then to the categories
        app.then("tap:toolbar_back_button;wait:1000");
        assertEquals(View.VISIBLE, buy.binding.thirdGroup.getVisibility());
        app.then("back;wait:500");
        assertEquals(View.VISIBLE, buy.binding.secondGroup.getVisibility());
        app.then("text:Tickets;wait:300;text:Carnet 10 voyages;wait:1000");
        detail = SignIn.shown(app, BuyTicketsDetailFragment.class);

        CreditCardFormFragment form = cardForm(app, detail);
        // the card form stands over the detail's total and Validate button, its pay button in sight
        assertTrue(detail.requireView().findViewById(R.id.fragment_buy_ticket_detail_payment_container).getZ()
                >= detail.requireView().findViewById(R.id.basketCardView).getZ());
        // the card typed is tokenized, then its order sent to the payment service, set paid by the test
        BasketFragmentTest.payByCard(app, form, true);
        List<JsonObject> sent = TicketingRoutes.prePayments(StandInServer.start());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).has("CardToken") && sent.get(0).get("CardToken").getAsString().length() > 0);
        // the order asked for the offer's purchase at its price
        assertEquals(14.5, sent.get(0).get("Amount").getAsDouble(), 0.001);
        String ledger = sent.get(0).get("LedgerReference").getAsString();
        assertTrue(ledger.startsWith("PAY-"));

        // paid: the confirmation shows the purchase's reference and the receipt of its payment
        BuyTicketsConfirmationFragment confirmation = SignIn.shown(app, BuyTicketsConfirmationFragment.class);
        assertNotNull(confirmation);
        assertEquals("Carnet 10 voyages", confirmation.binding.textView1.getText().toString());
        assertEquals(ledger, confirmation.binding.textView2.getText().toString());
        assertTrue(confirmation.binding.textView6.getText().toString().startsWith("ORD-"));
        assertEquals("14,50", confirmation.binding.priceView.getContentDescription().toString().substring(0, 5));

        // later: the ticket bought is in the wallet
        app.then("tap:fragment_buy_ticket_confirmation_travel_later_button;wait:2000");
        assertNotNull(StartApp.withText(page(SignIn.shown(app, WalletFragment.class), WalletTicketsFragment.class), "Carnet 10 voyages"));

        // bought again, as the payment service answers: it declines the card's order, and the refusal shows
        form = cardForm(app, boughtAgain(app));
        BasketFragmentTest.payByCard(app, form, false);
        assertEquals(2, TicketingRoutes.prePayments(StandInServer.start()).size());
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), app.current().getString(R.string.error_default_message)));
        // paid on the same detail after the refusal: the confirmation shows that purchase, not the one refused
        BasketFragmentTest.payByCard(app, form, true);
        assertEquals(TicketingRoutes.prePayments(StandInServer.start()).get(2).get("LedgerReference").getAsString(),
                SignIn.shown(app, BuyTicketsConfirmationFragment.class).binding.textView2.getText().toString());

        // paid by an account without a billing address (tim's): the personal information asked for holds the account's
        app.then("tap:fragment_buy_ticket_confirmation_travel_later_button;wait:2000;tap:navigation_account;wait:1000;"
                + "tap:firstLayout;wait:1000;" + SignIn.STEPS.replace(SignIn.EMAIL, "tim@example.org").replace(SignIn.PASSWORD, "Passw0rd5")
                + ";tap:build_menu;wait:1500");
        // for two travellers this time
        BuyTicketsDetailFragment forTwo = boughtAgain(app);
        app.then("tap:more_button;wait:300");
        BasketFragmentTest.payByCard(app, cardForm(app, forTwo), false);
        app.then("wait:3000");
        View info = SignIn.shown(app, AccountEditFragment.class).requireView();
        assertNotNull(StartApp.withText(info, "Roux"));
        assertNotNull(StartApp.withText(info, "Vous pourrez modifier ces informations depuis la page Mon compte."));
        // its address given and saved to the account, back on the card form, Validate sends the order, then paid
        app.then("type:Adresse=3 avenue Jean Médecin;type:Code postal=06100;type:Ville=Nice;wait:500;tap:acceptButtonEditAccount;"
                + "wait:3000;back;wait:1500");
        com.hipay.fullservice.core.client.GatewayClient.payOrders(true);
        try {
            app.then("tap:payButton;wait:4000");
        } finally {
            com.hipay.fullservice.core.client.GatewayClient.payOrders(false);
        }
        assertNotNull(SignIn.shown(app, BuyTicketsConfirmationFragment.class));
        // the order asked for both travellers' tickets, at twice the offer's price
        sent = TicketingRoutes.prePayments(StandInServer.start());
        assertEquals(29.0, sent.get(sent.size() - 1).get("Amount").getAsDouble(), 0.001);
        // Validate tried again after the address was one purchase: paid, it leaves tim's basket empty
        app.then("tap:fragment_buy_ticket_confirmation_travel_later_button;wait:2000;tap:frameContainer;wait:2000");
        assertNotNull(StartApp.withText(app.current().findViewById(android.R.id.content), app.current().getString(R.string.error_no_result_description)));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /** Left on a category's offers, the purchase opened again starts at the categories: back leaves it. */
    @Test
    public void aPurchaseOpenedAgainForgetsTheStepsOfTheOneLeft() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:1500;navigate:showBuyTickets;wait:2000;"
                + "text:Tickets;wait:300;navigate:showWallet;wait:1000;navigate:showBuyTickets;wait:2000");
        assertEquals(View.VISIBLE, SignIn.shown(app, BuyTicketsFragment.class).binding.secondGroup.getVisibility());
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, BuyTicketsFragment.class));
    }

    /** From the wallet: the open-service row of the tickets, then the Carnet 10 voyages offer's detail. */
    private static BuyTicketsDetailFragment boughtAgain(StartApp app) throws Exception {
        app.then("text:En cours;wait:1000;tap:wallet_open_service_button;wait:500");
        StartApp.clickable(StartApp.withText(page(SignIn.shown(app, WalletFragment.class), OpenServiceFragment.class),
                "Tickets de bus et de tram")).performClick();
        app.then("wait:2000;text:Tickets;wait:300;text:Carnet 10 voyages;wait:1000");
        return SignIn.shown(app, BuyTicketsDetailFragment.class);
    }

    /** The card form that the detail's Validate opens. */
    private static CreditCardFormFragment cardForm(StartApp app, BuyTicketsDetailFragment detail) throws Exception {
        app.then("tap:fragment_buy_ticket_detail_validate_button;wait:1500");
        CreditCardFormFragment form = null;
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof CreditCardFormFragment && f.isVisible()) {
                form = (CreditCardFormFragment) f;
            }
        }
        assertNotNull(form);
        return form;
    }

    static View page(WalletFragment wallet, Class<? extends Fragment> type) {
        for (Fragment f : wallet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        return null;
    }
}
