package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/**
 * The home menu's items: a web entry opens its page in a Custom Tab, the privacy entry keeps the consent given, the
 * credits open and close.
 */
public class HomeMenuFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aWebEntryOpensItsPageUnderTheBaseUrlInACustomTab() throws Exception {
        app.run(StartApp.TO_MAIN + ";navigate:showHomeMenu;text:Help");

        Intent page = app.lastStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
        String baseUrl = HiddenMenuInterface.Companion.getInstance().getEnvironment().getData().get("base_url");
        assertEquals(baseUrl + app.current().getString(R.string.url_help), page.getDataString());
    }

    @Test
    public void thePrivacyEntryKeepsTheConsentGiven() throws Exception {
        app.run(StartApp.TO_MAIN + ";navigate:showHomeMenu;text:Privacy settings");
        CompoundButton consent = (CompoundButton) app.find("privacySwitch");
        assertTrue(consent.isChecked());

        app.then("tap:privacySwitch;back;text:Privacy settings");

        CompoundButton shownAgain = (CompoundButton) app.find("privacySwitch");
        assertNotNull(shownAgain);
        assertFalse(shownAgain.isChecked());
    }

    @Test
    public void theCreditsOpenFromTheMenuAndTheirBackButtonLeadsBackToIt() throws Exception {
        app.run(StartApp.TO_MAIN + ";navigate:showHomeMenu");
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerView");
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        app.then("wait:300;text:Credits");
        assertNotNull(SignIn.shown(app, CreditsFragment.class));
        assertNotNull(StartApp.withText(app.current().findViewById(android.R.id.content), "Network information and website"));

        app.then("tap:toolbar_back;wait:500");

        assertNull(SignIn.shown(app, CreditsFragment.class));
        assertNotNull(SignIn.shown(app, HomeMenuFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }
}
