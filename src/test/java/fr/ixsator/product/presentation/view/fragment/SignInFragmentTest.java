package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInFragmentTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void signingInShowsTheAccountOfThatEmail() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS);
        dump(app);
        app.then("tap:navigation_account;wait:1000");
        dump(app);
        System.out.println("EMAIL " + ((TextView) app.find("emailText")).getText());
    }

    static void dump(StartApp app) {
        System.out.println("ACTIVITY " + app.current().getClass().getSimpleName());
        if (app.current() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
                System.out.println("FRAGMENT " + f.getClass().getSimpleName() + " visible=" + f.isVisible());
            }
        }
    }
}
