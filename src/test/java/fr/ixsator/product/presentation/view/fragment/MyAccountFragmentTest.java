package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.creditcarddesign.CreditCardView;
import com.google.gson.JsonArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.PaymentRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;
import fr.ixsator.product.presentation.view.fragment.account.MyInvoicesFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/**
 * The account tab signed in, after another tab, and signing out from it; my invoices, one downloaded; a payment card
 * scanned and saved through its 3-D Secure page.
 */
public class MyAccountFragmentTest extends StartServices {

    @Test
    public void theAccountTabShowsTheAccountUntilSigningOutOffersTheSignInForm() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:navigation_favorites;tap:navigation_account;wait:1000");

        // Signed in, the account tab shows the account again after another tab.
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        assertEquals(SignIn.EMAIL, ((TextView) app.find("titleView")).getText().toString());
        assertNull(SignIn.shown(app, SignInFragment.class));

        // Signed out, the account tab is left for the signed-out one, which offers the sign-in form.
        app.then("tap:firstLayout;wait:1000");
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        assertEquals("", ((TextView) app.find("titleView")).getText().toString());
        assertEquals("Se connecter", ((TextView) app.find("firstLabelView")).getText().toString());

        // The wallet tab no longer lists the tickets that the account holds (signed in, it does: WalletFragmentTest).
        app.then("tap:build_menu;wait:2000");
        assertNotNull(SignIn.shown(app, WalletFragment.class));
        assertNull(StartApp.withText(app.current().getWindow().getDecorView(), "10 voyages simples"));
        app.then(SignIn.FORM);
        assertNotNull(SignIn.shown(app, SignInFragment.class));
    }

    @Test
    public void invoicesListedAndACardEnteredIsSavedThroughThreeDSecure() throws Exception {
        StartApp app = new StartApp();
        // The invoices of the data file, a day header above each.
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";item:secondRecyclerView=1;wait:1000");
        assertNotNull(SignIn.shown(app, MyInvoicesFragment.class));
        RecyclerView invoices = (RecyclerView) app.find("invoicesList");
        assertEquals(4, invoices.getAdapter().getItemCount());
        View screen = app.current().getWindow().getDecorView();
        // The list under the toolbar's title, its rows one below another.
        SignIn.assertStacked(StartApp.withText(SignIn.shown(app, MyInvoicesFragment.class).requireView(), "Mes factures"),
                invoices.getChildAt(0), invoices.getChildAt(1));
        assertNotNull(StartApp.withText(screen, "Abonnement mensuel"));
        assertNotNull(StartApp.withText(screen, "Autopartage - Auto Azur"));

        // The newest invoice (under the first day's header) tapped: the system runs the download service that the
        // screen started, which saves the invoice's PDF, fetched from the url the stand-in gives, under its reference.
        Application application = RuntimeEnvironment.getApplication();
        app.then("item:invoicesList=1;wait:300");
        File pdf = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "INV-2 F-2026-11.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("(invoices F-2026-11)"));
        long savedAt = pdf.lastModified();
        app.then("wait:500");

        // Left and opened again, My invoices finds on disk the PDF that the download saved: the invoice, tapped again,
        // is opened (a viewer chosen for the saved PDF, named from the invoice's id and reference) and not fetched again.
        app.then("back;wait:500;item:secondRecyclerView=1;wait:1000;item:invoicesList=1;wait:300");
        assertEquals(savedAt, pdf.lastModified());
        Intent chooser = app.lastStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(pdf.getName(), view.getData().getLastPathSegment());
        app.then("wait:500");

        // No card saved: the edit button stays hidden, the toolbar's action opens the card entry, and a complete card
        // can be saved.
        app.then("back;wait:500;item:secondRecyclerView=0;wait:1000");
        assertNull(SignIn.shown(app, MyInvoicesFragment.class));
        // The edit screen's toolbar names the card form; its action shows below it, not over the title.
        assertNotNull(StartApp.withText(SignIn.shown(app,
                fr.ixsator.product.presentation.view.fragment.account.AccountEditFragment.class).requireView(), "Carte bancaire"));
        assertEquals(View.GONE, app.find("buttonEditAccount").getVisibility());
        SignIn.assertStacked(app.find("toolbar"), app.find("toolbar_action_button"));
        app.then("tap:toolbar_action_button");
        assertEquals(View.VISIBLE, app.find("cardEntry").getVisibility());
        ViewGroup entry = (ViewGroup) app.find("cardEntry");

        // The scan button (camera allowed) starts the card scanner, which asks for the expiry; the card it recognizes
        // (handed back here, as the stand-in has no camera) reaches the form through the main screen: holder, number
        // and expiry (two years ahead, whatever the date) are filled, the CVV is typed.
        shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA);
        app.then("tap:cardLogo;wait:300");
        Intent scan = app.lastStarted();
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false));
        int year = java.time.Year.now().getValue() + 2;
        shadowOf(app.current()).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra(
                CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("4111111111111111", 12, year, null, null, "ANA MARTIN")));
        app.then("wait:300");
        String[] card = {"ANA MARTIN", "4111111111111111", String.format("12/%02d", year % 100)};
        for (int i = 0; i < card.length; i++) {
            assertEquals(card[i], ((TextView) entry.getChildAt(i)).getText().toString());
        }
        app.then("type:CVV=123");
        assertEquals("123", ((TextView) entry.getChildAt(3)).getText().toString());
        assertTrue(app.find("acceptButtonEditAccount").isEnabled());

        // Saved: the payment service's vault tokenizes the card, the backend signs its enrollment order, and the
        // gateway (told by this test to accept payments) sends the customer to its 3-D Secure page in the card form.
        PaymentRoutes payments = PaymentRoutes.of(StandInServer.start());
        payments.acceptPayments(true);
        try {
            app.then("tap:acceptButtonEditAccount;wait:2000");
            WebView web = (WebView) app.find("webview");
            String page = shadowOf(web).getLastLoadedUrl();
            OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
            String html;
            try (Response response = http.newCall(new Request.Builder().url(page).build()).execute()) {
                html = response.body().string();
            }
            assertTrue(html.contains("VISA 411111******1111"));
            assertEquals(0, payments.methodsOf(SignIn.EMAIL).size());

            // The customer validates on the page, which leads to the return address: the web view hands it to its
            // client, the page closes and the card, now saved for the account, is read again after a while.
            Matcher validate = Pattern.compile("href=\"([^\"]*/validate)\"").matcher(html);
            assertTrue(validate.find());
            String returnUrl;
            try (Response response = http.newCall(new Request.Builder()
                    .url(HttpUrl.get(page).resolve(validate.group(1))).build()).execute()) {
                returnUrl = response.header("Location");
            }
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, returnUrl);
            app.then("wait:4000");
        } finally {
            payments.acceptPayments(false);
        }
        JsonArray saved = payments.methodsOf(SignIn.EMAIL);
        assertEquals(1, saved.size());
        assertEquals("411111******1111", saved.get(0).getAsJsonObject().get("pan").getAsString());
        assertEquals("ANA MARTIN", saved.get(0).getAsJsonObject().get("cardHolder").getAsString());
        assertEquals(0, ((ViewGroup) app.find("flThreeDSecure")).getChildCount());
        assertEquals("411111******1111", ((CreditCardView) app.find("creditCardView")).getCardNumber());
        assertEquals(View.VISIBLE, app.find("buttonEditAccount").getVisibility());

        // Opened again, the card screen shows the saved card and can delete it; deleted once confirmed, the account
        // holds no card any more and the form's buttons go.
        app.then("back;wait:500;item:secondRecyclerView=0;wait:1500");
        assertEquals("411111******1111", ((CreditCardView) app.find("creditCardView")).getCardNumber());
        assertEquals(View.VISIBLE, app.find("delete_button").getVisibility());
        app.then("tap:delete_button;dialog:;wait:4000");
        assertEquals(0, payments.methodsOf(SignIn.EMAIL).size());
        assertEquals(View.GONE, app.find("buttonEditAccount").getVisibility());
        assertTrue(app.uncaught.isEmpty());
    }
}
