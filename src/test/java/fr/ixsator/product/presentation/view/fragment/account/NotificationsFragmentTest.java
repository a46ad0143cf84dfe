package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.MenuRoutes;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The notification settings, from the account menu's notifications row: they show the account's settings, and a
 * change is sent when the screen is left. A new push token of the device is then subscribed for the signed-in account;
 * the screen opened again shows the change, and the device's back leaves it. An account with no phone number gives one
 * for the SMS from the settings.
 */
public class NotificationsFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theSettingsShownAreTheAccountsAndAChangeIsSentOnLeaving() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";item:menuRecyclerView=4;wait:1000");
        assertNotNull(SignIn.shown(app, NotificationsFragment.class));
        assertTrue(((CompoundButton) app.find("emailSwitch")).isChecked());
        assertFalse(((CompoundButton) app.find("pushSwitch")).isChecked());

        app.then("tap:pushSwitch;tap:backIcon;wait:1000");

        JsonObject sent = MenuRoutes.notificationSettings(StandInServer.start(), SignIn.EMAIL);
        assertNotNull(sent);
        assertTrue(sent.get("SendPush").getAsBoolean());
        assertTrue(sent.get("SendMail").getAsBoolean());

        app.then("token:p5h-t0k3n-of-this-device;wait:1500");
        assertEquals("p5h-t0k3n-of-this-device", MenuRoutes.pushToken(StandInServer.start(), SignIn.EMAIL));

        // Opened again, the screen shows the change kept; the device's back leaves it for the account menu.
        app.then("item:menuRecyclerView=4;wait:1000");
        assertTrue(((CompoundButton) app.find("pushSwitch")).isChecked());
        app.then("back;wait:500");
        assertNull(SignIn.shown(app, NotificationsFragment.class));
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }

    @Test
    public void anAccountWithNoPhoneGivesItsNumberForTheSmsFromTheSettings() throws Exception {
        // noa@example.org holds no phone number (account-data.json): the SMS card leads to the phone screen.
        app.run(StartApp.TO_MAIN + ";" + SignIn.FORM + ";type:emailEditText=noa@example.org;type:passwordEditText=Passw0rd4;"
                + "tap:signInActionButton;wait:1000;item:menuRecyclerView=4;wait:1000;tap:smsCard;wait:1000");
        assertNotNull(SignIn.shown(app, NotificationsPhoneFragment.class));

        // The number's field is shown below its title before anything is typed in it; the button says what it does.
        android.view.View phone = SignIn.shown(app, NotificationsPhoneFragment.class).getView();
        android.view.View number = phone.findViewById(fr.ixsator.product.R.id.accountMobilityInfoFormContentThirdInput);
        android.view.View title = phone.findViewById(fr.ixsator.product.R.id.title);
        assertTrue(number.isShown() && number.getHeight() > 0);
        int[] at = new int[2];
        int[] above = new int[2];
        number.getLocationOnScreen(at);
        title.getLocationOnScreen(above);
        assertTrue(at[1] >= above[1] + title.getHeight());
        assertFalse(((android.widget.TextView) phone.findViewById(fr.ixsator.product.R.id.accountEShopServiceDetailsActionButton)).getText().toString().isEmpty());
        assertNotNull(StartApp.withText(phone, "Alertes par SMS"));
        app.then("type:accountMobilityInfoFormContentThirdInput=0633445566");
        String typed = ((com.hbb20.CountryCodePicker) app.find("countryPicker")).getFullNumberWithPlus();
        assertTrue(typed, typed.endsWith("633445566"));
        // The country starts on France, the network's.
        assertTrue(typed, typed.startsWith("+33"));
        app.then("tap:accountEShopServiceDetailsActionButton;wait:1500");

        // Sent to the account, the number makes the phone screen give way to the settings; the SMS card then stays there.
        assertEquals(typed, MenuRoutes.phone(StandInServer.start(), "noa@example.org"));
        assertNull(SignIn.shown(app, NotificationsPhoneFragment.class));
        assertNotNull(SignIn.shown(app, NotificationsFragment.class));
        app.then("tap:smsCard;wait:1000");
        assertNull(SignIn.shown(app, NotificationsPhoneFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }
}
