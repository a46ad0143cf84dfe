/*
 * Reaches the hidden menu the way a person does, through StartApp step scripts that tap the
 * account tab and the environment button, then answer the password dialog. The right password,
 * read from the hidden-menu singleton, opens HiddenMenuActivity. Any other string keeps
 * MainActivity and shows a toast. The other cases start from the open menu. One shows that an edit
 * to the custom environment is still on the singleton after both screens are left. The other shows
 * that a certificate fetched from a URL on the local server is listed and then deleted.
 */
package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.api.HiddenMenuInterfaceImpl;
import fr.ixsator.hiddenmenu.presentation.activity.CertificatesActivity;
import fr.ixsator.hiddenmenu.presentation.activity.EnvironmentActivity;
import fr.ixsator.hiddenmenu.presentation.activity.HiddenMenuActivity;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The hidden menu as a person reaches it: main screen, account tab (the account menu holds the home menu's
 * environment button), environment button, password dialog.
 */
public class HiddenMenuFromHomeMenuTest extends StartServices {

    /**
     * JUnit builds a new test object for each method, so every test drives its own StartApp.
     */
    private final StartApp app = new StartApp();


    /** Opens the account tab and answers the password dialog with the password the app gave the menu. */
    private Activity openHiddenMenu() throws Exception {
        app.run(StartApp.TO_MAIN + ";tap:navigation_account;tap:home_menu_environnement_button");
        // The password comes from the running singleton, so the dialog is answered with whatever
        // value the app holds.
        String password = ((HiddenMenuInterfaceImpl) HiddenMenuInterface.Companion.getInstance()).getPassword();
        return app.then("dialog:" + password);
    }

    @Test
    public void theRightPasswordOpensTheMenu() throws Exception {
        assertEquals(HiddenMenuActivity.class, openHiddenMenu().getClass());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        app.run(StartApp.TO_MAIN + ";tap:navigation_account;tap:home_menu_environnement_button");

        // After the refused answer the current activity is still MainActivity, so no menu was
        // opened.
        assertEquals(MainActivity.class, app.then("dialog:not-the-password").getClass());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChosenEnvironmentShowsItsValuesAndKeepsAnEditOnLeaving() throws Exception {
        openHiddenMenu();

        // Chooses the custom environment, then shows its values; the base URL is looked for among
        // the texts of that screen.
        Activity shown = app.then("choose:custom;text:SHOW");
        assertEquals(EnvironmentActivity.class, shown.getClass());
        assertNotNull(StartApp.withText(shown.getWindow().getDecorView(), "http://127.0.0.1:8089/"));

        // Tapping the algolia_env entry opens an edit dialog; the typed value then shows on the
        // same screen.
        app.then("text:algolia_env;dialog:EDITED");
        assertNotNull(StartApp.withText(shown.getWindow().getDecorView(), "EDITED"));

        // Two backs leave the environment screen and the menu. The checks on the singleton that
        // follow show the choice and the edit were kept on leaving.
        assertEquals(MainActivity.class, app.then("back;back").getClass());
        assertEquals("custom", HiddenMenuInterface.Companion.getInstance().getEnvironment().getEnvironmentType().getValue());
        assertEquals("EDITED", HiddenMenuInterface.Companion.getInstance().getEnvironment().getData().get("algolia_env"));
        assertEquals(app.current().getString(fr.ixsator.product.R.string.hidden_menu_environment_received), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCertificateDownloadedFromAUrlIsListedThenDeleted() throws Exception {
        openHiddenMenu();
        // The port is read from the running server so the URL matches wherever it listens.
        String url = "http://127.0.0.1:" + StandInServer.start().port() + "/certificates/standin-ca.pem";

        Activity shown = app.then("text:CERTIFICATES;tap:download_certificate;dialog:" + url + ";wait:1000");
        assertEquals(CertificatesActivity.class, shown.getClass());
        ListView list = (ListView) app.find("certificates_list");
        // One row after the download, holding the URL it came from.
        assertEquals(1, list.getAdapter().getCount());
        assertNotNull(StartApp.withText(list, url));

        // The list fetched before deletion is checked again, so its adapter updates in place.
        app.then("tap:delete_button");
        assertEquals(0, list.getAdapter().getCount());
        assertNull(StartApp.withText(list, url));
    }
}
