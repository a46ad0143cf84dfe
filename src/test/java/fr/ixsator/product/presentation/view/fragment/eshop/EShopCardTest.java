package fr.ixsator.product.presentation.view.fragment.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.activity.MainActivity;

public class EShopCardTest extends StartServices {

    @Test
    public void aCardAddedFromTheEShopHomeIsStoredAndShown() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        StandInServer.Store.Account account = SignedIn.as(app, "card@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000");
        // the e-shop home: its toolbar, its title, then its buttons one below another
        HomeEShopFragment home = fr.ixsator.product.host.SignIn.shown(app, HomeEShopFragment.class);
        fr.ixsator.product.host.SignIn.assertStacked(home.binding.toolbarContent.getRoot(), home.binding.title,
                app.find("eshop_button_add_card"), app.find("eshop_button_see_offers_and_connect_card"));
        // a card number of the stand-in's length (ten digits) is taken
        app.then("tap:eshop_button_add_card;type:secondInput=0607080910;type:addNewCardEShopFormContentFirstInput=01/02/1990;tap:addNewCardEShopSubmitButton;wait:1000"
                + System.getProperty("more", "").replace(',', ';'));

        assertEquals("0607080910", StandInServer.start().store().card(account).serial);
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "0607080910"));

        // the card's account opens the shops and terminals around, which search once their map has loaded
        app.then("tap:goToShopAndTerminalButton;wait:2000");
        AroundMeEShopFragment around = fr.ixsator.product.host.SignIn.shown(app, AroundMeEShopFragment.class);
        assertNotNull(around);
        // around the map's centre (the centre of the markers shown last, the home map's stops and places), within the
        // screen's perimeter: the stand-in's agency nearby is marked and counted, not the one across town; the
        // terminals option then marks the two ticket machines nearby instead
        assertEquals(List.of("43.7,7.266"), markers(around));
        assertEquals("1", around.binding.textView.getText().toString());
        // The banner under the map's top, the count and the options, worded, at the bottom over the map.
        fr.ixsator.product.host.SignIn.assertStacked(around.binding.eShopInfo.getRoot(), around.binding.textView);
        assertTrue(around.binding.textView2.getText().length() > 0 && around.binding.textView3.getText().length() > 0);
        app.then("tap:terminalsShopsOptionView;wait:500");
        assertEquals(List.of("43.6995,7.265", "43.7025,7.2668"), markers(around));
        assertEquals("2", around.binding.textView.getText().toString());

        // back on the card's account (the system back), changing the card removes it once confirmed: the stand-in no
        // longer holds it, and the e-shop starts again from its home, where another card is added
        app.then("back;wait:1000");
        AccountEShopFragment accountScreen = fr.ixsator.product.host.SignIn.shown(app, AccountEShopFragment.class);
        accountScreen.requireView().findViewById(fr.ixsator.product.R.id.actionButton).performClick();
        app.then("wait:500;dialog:;wait:1500");
        assertNull(StandInServer.start().store().card(account));
        assertNull(fr.ixsator.product.host.SignIn.shown(app, AccountEShopFragment.class));
        assertTrue(app.find("eshop_button_add_card").isShown());
        assertEquals(java.util.Collections.emptyList(), app.uncaught);
    }

    /** The positions of the markers on the screen's map, sorted. */
    private static List<String> markers(AroundMeEShopFragment around) {
        SupportMapFragment mapFragment = null;
        for (Fragment f : around.getChildFragmentManager().getFragments()) {
            mapFragment = f instanceof SupportMapFragment ? (SupportMapFragment) f : mapFragment;
        }
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (Marker m : map[0].getMarkers()) {
            shown.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        Collections.sort(shown);
        return shown;
    }
}
