package fr.ixsator.product.presentation.view.fragment.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EShopCardTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aCardAddedFromTheEShopHomeIsStoredAndShown() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        StandInServer.Store.Account account = SignedIn.as(app, "card@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000;tap:eshop_button_add_card;type:secondInput=7;type:firstInput=01/02/1990;tap:submitButton;wait:1000"
                + System.getProperty("more", "").replace(',', ';'));

        assertEquals("7", StandInServer.start().store().card(account).serial);
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "7"));
    }
}
