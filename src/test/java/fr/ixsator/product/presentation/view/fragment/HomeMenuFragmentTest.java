/*
 * Drives the running app through the account tab's menu and checks what each entry does, using a
 * shared StartApp that takes semicolon-separated step scripts (run starts from StartApp.TO_MAIN,
 * then continues the same session). Results are read back from the last Intent the app started,
 * from views looked up by id name, and from which fragments SignIn.shown reports. Web entries are
 * checked against the hidden menu environment's base_url plus a string resource, so the expected
 * addresses follow the selected environment.
 */
package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import org.junit.Test;

import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;

/**
 * The home menu's items, which the account tab lists (the account menu): a web entry opens its page in a Custom Tab,
 * the privacy entry keeps the consent given, the credits (the network's, with its site) open and close.
 */
public class HomeMenuFragmentTest extends StartServices {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own StartApp
     * and no app state carries over between tests.
     */
    private final StartApp app = new StartApp();


    @Test
    public void aWebEntryOpensItsPageUnderTheBaseUrlInACustomTab() throws Exception {
        // The step script goes to the main screen, then the account tab, then the entry labelled
        // "Aide".
        app.run(StartApp.TO_MAIN + ";tap:navigation_account;text:Aide");

        Intent page = app.lastStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The Custom Tabs session extra is what tells a Custom Tab launch apart from a plain
        // ACTION_VIEW to a browser.
        assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
        // For example, the expected address is base_url followed by the url_help string, with no
        // separator added by the test.
        String baseUrl = HiddenMenuInterface.Companion.getInstance().getEnvironment().getData().get("base_url");
        assertEquals(baseUrl + app.current().getString(R.string.url_help), page.getDataString());

        // The other web entries open their own pages under the same base url.
        java.util.Map<String, Integer> pages = new java.util.LinkedHashMap<>();
        pages.put("FAQ", R.string.url_faq);
        pages.put("Politique de confidentialité", R.string.url_privacy_policy);
        pages.put("Mentions légales", R.string.url_legal_notices);
        pages.put("Votre avis", R.string.url_feedback);
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) app.find("thirdRecyclerView");
        for (java.util.Map.Entry<String, Integer> entry : pages.entrySet()) {
            // The first entries are at the top of the menu, the others at its end.
            menu.scrollToPosition(entry.getKey().equals("FAQ") ? 0 : menu.getAdapter().getItemCount() - 1);
            // The 300 ms wait lets the scroll lay out the row before its label is looked up.
            app.then("wait:300;text:" + entry.getKey());
            Intent other = app.lastStarted();
            // A different Intent object proves this entry started something new rather than
            // lastStarted still returning the previous one.
            assertNotSame(page, other);
            assertTrue(other.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals(baseUrl + app.current().getString(entry.getValue()), other.getDataString());
            page = other;
        }

        // Sharing the app offers a text that holds the app's link; rating it opens its page in the store.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        app.then("wait:300;text:Partager l'application");
        Intent share = app.lastStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.current().getString(R.string.config_mobile_app_ticketing_url)));
        app.then("wait:300;text:Noter l'application");
        Intent store = app.lastStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        // startsWith lets the package name carry extra characters after the store's id parameter.
        assertTrue(app.current().getPackageName().startsWith(store.getData().getQueryParameter("id")));
    }

    @Test
    public void thePrivacyEntryKeepsTheConsentGiven() throws Exception {
        app.run(StartApp.TO_MAIN + ";tap:navigation_account;text:Paramètres de confidentialité");
        CompoundButton consent = (CompoundButton) app.find("privacySwitch");
        // The consent starts switched on, which is what the toggle below is checked against.
        assertTrue(consent.isChecked());

        // Leaving with back and reopening the entry builds a new switch, so its state must come
        // from what was kept, not from the old view.
        app.then("tap:privacySwitch;back;text:Paramètres de confidentialité");

        CompoundButton shownAgain = (CompoundButton) app.find("privacySwitch");
        assertNotNull(shownAgain);
        assertFalse(shownAgain.isChecked());
    }

    @Test
    public void theCreditsOpenFromTheMenuAndTheirBackButtonLeadsBackToIt() throws Exception {
        app.run(StartApp.TO_MAIN + ";tap:navigation_account");
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) app.find("thirdRecyclerView");
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        // Crédits is near the end of the list, hence the scroll to the last row first.
        app.then("wait:300;text:Crédits");
        assertNotNull(SignIn.shown(app, CreditsFragment.class));
        android.view.View content = app.current().findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(content, "Informations et site du réseau"));
        // The network's credits, and a button with its word that opens the network's site.
        assertNotNull(StartApp.withText(content, app.current().getString(R.string.credits_body)));
        android.widget.Button site = (android.widget.Button) app.find("creditsActionButton");
        assertEquals(app.current().getString(R.string.credits_network_action), site.getText().toString());
        app.then("tap:creditsActionButton");
        assertEquals(app.current().getString(R.string.credits_network_url), app.lastStarted().getDataString());

        // The half-second wait lets the back navigation pop the credits before the shown fragments
        // are checked.
        app.then("tap:toolbar_back;wait:500");

        assertNull(SignIn.shown(app, CreditsFragment.class));
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        // Any exception caught while running the steps would make this list non-empty.
        assertTrue(app.uncaught.isEmpty());
    }
}
