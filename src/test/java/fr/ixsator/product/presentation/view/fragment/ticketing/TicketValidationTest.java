package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Date;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.model.ticketing.TicketOffer;
import fr.ixsator.product.domain.model.ticketing.TicketValidation;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.host.ShadowCameraImageReader;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.model.ticketing.TicketDetailModelBuilder;
import fr.ixsator.product.presentation.model.ticketing.TicketDetailState;
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment;

/**
 * A ticket of the wallet validated on board: the validation screen, opened as the purchase confirmation's "travel
 * now" opens it, reads the vehicle's QR code held in front of the camera (the camera stand-in); the server
 * validates a ticket of the tag's network and the validated ticket's detail shows its validity and its QR code; the
 * validation history then lists it.
 */
@Config(shadows = {ShadowCameraImageReader.class, ShadowCameraImageReader.Session.class})
public class TicketValidationTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aTicketValidatedOnATagShowsItsDetail() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        wallet.fragmentNavigator.showValidation(1, 0);
        app.then("wait:1000");
        ValidationFragment validation = SignIn.shown(app, ValidationFragment.class);
        assertNotNull(validation);

        QrCodeScanFragment scan = null;
        for (Fragment f : validation.getChildFragmentManager().getFragments()) {
            if (f instanceof QrCodeScanFragment) {
                scan = (QrCodeScanFragment) f;
            }
        }
        assertNotNull(scan);
        String service = app.current().getString(R.string.random_iv);
        // the vehicle's QR code is held in front of the camera: the scan screen reads it from the camera's frame
        app.then("qr:{\"service\": \"" + service + "\", \"tagType\": \"QR\", \"networkCode\": \"URB\", "
                + "\"tagCode\": \"BUS-42\"}");
        // the validation is asked to the server off the main thread: the success dialog comes once it answers
        for (int i = 0; i < 20 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            app.then("wait:500");
        }
        app.then("dialog:;wait:1500");

        TicketDetailFragment detail = SignIn.shown(app, TicketDetailFragment.class);
        assertNotNull(detail);
        TextView start = detail.binding.validityDateLayout.startDateText;
        assertEquals(false, start.getText().toString().isEmpty());
        ImageView qrCode = detail.binding.thumbnailImage;
        assertEquals(View.VISIBLE, qrCode.getVisibility());

        // the validation history lists it, from its start, as still in progress
        app.then("navigate:showValidationDetails;wait:1000");
        ValidationDetailsFragment history = SignIn.shown(app, ValidationDetailsFragment.class);
        assertNotNull(history);
        assertEquals(1, history.binding.detailsList.getAdapter().getItemCount());
        View row = history.binding.detailsList.getChildAt(0);
        assertEquals(start.getText().toString(), ((TextView) row.findViewById(R.id.validationStartDate)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.validationInProgress).getVisibility());

        // a row of the history opens that ticket's detail again, where boarding is not offered
        row.performClick();
        app.then("wait:1000");
        TicketDetailFragment fromHistory = SignIn.shown(app, TicketDetailFragment.class);
        assertNotNull(fromHistory);
        assertEquals(start.getText().toString(), fromHistory.binding.validityDateLayout.startDateText.getText().toString());
        assertEquals(View.GONE, fromHistory.binding.actionButton.getVisibility());

        // the next ticket is validated by NFC: the switch shows the NFC reader, and the vehicle's tag held against the
        // phone is read and validated as the scanned code was
        wallet.fragmentNavigator.showValidation(1, 0);
        app.then("wait:1000");
        validation = SignIn.shown(app, ValidationFragment.class);
        validation.requireView().findViewById(R.id.toolbar_help_button).performClick();
        app.then("wait:500");
        NFCReaderFragment reader = null;
        for (Fragment f : validation.getChildFragmentManager().getFragments()) {
            if (f instanceof NFCReaderFragment) {
                reader = (NFCReaderFragment) f;
            }
        }
        assertNotNull(reader);
        org.robolectric.shadows.ShadowDialog.reset();
        app.then("tag:{\"service\": \"" + service + "\", \"tagType\": \"NFC\", \"networkCode\": \"URB\", "
                + "\"tagCode\": \"TRAM-7\"}");
        for (int i = 0; i < 20 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            app.then("wait:500");
        }
        app.then("dialog:;wait:1500");
        assertNotNull(SignIn.shown(app, TicketDetailFragment.class));
        app.then("navigate:showValidationDetails;wait:1000");
        history = SignIn.shown(app, ValidationDetailsFragment.class);
        assertEquals(2, history.binding.detailsList.getAdapter().getItemCount());

        // a ticket whose validity has ended shows as expired: the detail's rule, with the app's clock, makes a
        // validation that ended a minute ago expired and one that ends in an hour in progress
        TicketDetailModelBuilder rule = ReflectionHelpers.getField(fromHistory.presenter, "modelBuilder");
        TicketOffer offer = with(new TicketOffer(), "id", 101);
        TicketValidation ended = with(new TicketValidation(), "validityEnd", new Date(System.currentTimeMillis() - 60_000L));
        TicketValidation running = with(new TicketValidation(), "validityEnd", new Date(System.currentTimeMillis() + 3_600_000L));
        assertEquals(new TicketDetailState.ValidationExpired(false),
                rule.buildInitialModel(ended, offer, false, AccountMobilityInfoRepository.COMPANION.getEmpty()).getState());
        assertEquals(TicketDetailState.InProgress.INSTANCE,
                rule.buildInitialModel(running, offer, false, AccountMobilityInfoRepository.COMPANION.getEmpty()).getState());
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /** The object with its field set, as the server's answer would have set it. */
    private static <T> T with(T object, String field, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field f = object.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(object, value);
        return object;
    }
}
