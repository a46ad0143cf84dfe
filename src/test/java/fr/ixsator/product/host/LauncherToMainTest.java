package fr.ixsator.product.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The start path as a person takes it on a first launch, through ProductApplication and the launcher activity:
 * the onboarding, the app launched again, the geolocation proposal skipped, the terms accepted, then the main
 * screen with its bottom navigation; the proposals lay their texts out above their worded buttons.
 */
public class LauncherToMainTest extends StartServices {

    @Test
    public void theLauncherLeadsToTheMainScreenWithItsBottomNavigation() throws Exception {
        StartApp app = new StartApp();
        app.run("tap:on_boarding_close_button;launch");
        // The geolocation proposal: its heading, message and terms link, then allow and skip, each with its word.
        SignIn.assertStacked(app.find("geolocationProposalSubtitleView"), app.find("geolocationProposalMessageView"), app.find("geolocationProposalTitleView"),
                app.find("geolocationProposalButtonSecond"), app.find("geolocationProposalButtonFirst"));
        assertTrue(((TextView) app.find("geolocationProposalButtonFirst")).getText().length() > 0);
        app.then("tap:geolocationProposalButtonFirst");
        // The terms: what the app does with the data and the policy link above accept and refuse.
        SignIn.assertStacked(app.find("descriptionText"), app.find("gdprTermsProposalTitleText"), app.find("acceptButton"), app.find("refuseButton"));
        assertTrue(((TextView) app.find("acceptButton")).getText().length() > 0);
        Activity shown = app.then("tap:acceptButton");

        assertEquals(MainActivity.class, shown.getClass());
        BottomNavigationView navigation = findBottomNavigation(shown.getWindow().getDecorView());
        assertTrue(navigation.isShown());
        assertEquals(5, navigation.getMenu().size());
        // The main screen resets the notification settings: the line alert reads off, as the reset sets it.
        assertTrue(((MainActivity) shown).getPresenter().isNotificationDisabled());
    }

    private static BottomNavigationView findBottomNavigation(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BottomNavigationView found = findBottomNavigation(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
