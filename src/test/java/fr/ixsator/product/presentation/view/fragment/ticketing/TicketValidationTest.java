package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom;
import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.top;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

import fr.ixsator.product.R;
import fr.ixsator.product.host.ShadowCameraImageReader;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.model.ticketing.TicketDetailState;
import fr.ixsator.product.presentation.view.fragment.account.ValidationDetailsFragment;

/**
 * A ticket of the wallet validated on board: the validation screen, opened by a tap on the ticket in use, reads the
 * vehicle's QR code held in front of the camera (the camera stand-in); the server validates a ticket of the tag's
 * network and the validated ticket's detail shows its validity and its QR code; the validation history then lists it.
 * A ticket whose validity has ended shows as expired.
 */
@Config(shadows = {ShadowCameraImageReader.class, ShadowCameraImageReader.Session.class})
public class TicketValidationTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aTicketValidatedOnATagShowsItsDetail() throws Exception {
        // the offers on sale looked at first, as a buyer does: the app keeps them, and the ticket's detail names its offer
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";navigate:showBuyTickets;wait:1500;back;wait:500;tap:build_menu;wait:2000"
                + ";text:En cours;wait:1500");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        // the ticket in use, not validated yet, tapped in the wallet: its validation opens
        StartApp.clickable(StartApp.withText(WalletFragmentTest.page(wallet, WalletRunningServiceFragment.class), "10 voyages simples")).performClick();
        app.then("wait:1000");
        ValidationFragment validation = SignIn.shown(app, ValidationFragment.class);
        assertNotNull(validation);
        // the toolbar, then the instructions, then the scan screen's preview, one under the other
        assertTrue(bottom(validation.binding.toolbarLayout.getRoot()) <= top(validation.binding.messageText)
                && bottom(validation.binding.messageText) <= top(validation.binding.contentFrame));
        // the toolbar says what the page is for
        assertEquals(app.current().getString(R.string.ticketing_validate), validation.binding.toolbarLayout.titleText.getText().toString());

        QrCodeScanFragment scan = null;
        for (Fragment f : validation.getChildFragmentManager().getFragments()) {
            if (f instanceof QrCodeScanFragment) {
                scan = (QrCodeScanFragment) f;
            }
        }
        assertNotNull(scan);
        // The camera's preview fills the scan screen, its torch button shown over it.
        View preview = scan.requireView().findViewById(R.id.textureView);
        assertTrue(preview.isShown() && preview.getHeight() > 0 && preview.getHeight() == scan.requireView().getHeight());
        assertTrue(scan.requireView().findViewById(R.id.imageView).getHeight() > 0);
        String service = app.current().getString(R.string.random_iv);
        // the vehicle's QR code is held in front of the camera: the scan screen reads it from the camera's frame
        app.then("qr:{\"service\": \"" + service + "\", \"tagType\": \"QR\", \"networkCode\": \"URB\", "
                + "\"tagCode\": \"BUS-42\"}");
        // the validation is asked to the server off the main thread: the success dialog comes once it answers
        waitForDialog();
        // the result in the page's title line
        assertEquals(app.current().getString(R.string.ticketing_validation_success_title), validation.binding.titleText.getText().toString());
        app.then("dialog:;wait:1500");

        TicketDetailFragment detail = SignIn.shown(app, TicketDetailFragment.class);
        assertNotNull(detail);
        TextView start = detail.binding.validityDateLayout.startDateText;
        assertEquals(false, start.getText().toString().isEmpty());
        ImageView qrCode = detail.binding.thumbnailImage;
        assertEquals(View.VISIBLE, qrCode.getVisibility());
        // under the toolbar, the QR code has its room, and the boarding button says what it does
        assertTrue(bottom(detail.binding.toolbarContent.getRoot()) <= top(detail.binding.titleText) && qrCode.getHeight() > 0);
        assertEquals(app.current().getString(R.string.ticketing_validate), detail.binding.actionButton.getText().toString());
        // it is titled with the validated ticket's offer, its back arrow in the toolbar
        assertEquals("Carnet 10 voyages", detail.binding.titleText.getText().toString());
        assertTrue(bottom(detail.requireView().findViewById(R.id.toolbar_back_button)) <= bottom(detail.binding.toolbarContent.getRoot()));
        // the time left is worded, and both buttons stand above the bottom bar
        assertTrue(((TextView) detail.binding.ticketTimerView.findViewById(R.id.time_remaining)).getText().toString().startsWith("Temps restant : "));
        assertTrue(bottom(detail.requireView().findViewById(R.id.fragment_ticket_detail_connection_button)) <= top(app.find("navigation")));

        // the validation history lists it, from its start, as still in progress
        app.then("navigate:showValidationDetails;wait:1000");
        ValidationDetailsFragment history = SignIn.shown(app, ValidationDetailsFragment.class);
        assertNotNull(history);
        assertEquals(1, history.binding.detailsList.getAdapter().getItemCount());
        View row = history.binding.detailsList.getChildAt(0);
        assertEquals(start.getText().toString(), ((TextView) row.findViewById(R.id.validationStartDate)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.validationInProgress).getVisibility());
        // the history is drawn under its toolbar, its row saying that the ticket is in progress
        assertTrue(bottom(history.binding.toolbarLayout.getRoot()) <= top(row));
        assertEquals(app.current().getString(R.string.validation_in_progress),
                ((TextView) row.findViewById(R.id.validationInProgress)).getText().toString());

        // a row of the history opens that ticket's detail again, where boarding is not offered
        row.performClick();
        app.then("wait:1000");
        TicketDetailFragment fromHistory = SignIn.shown(app, TicketDetailFragment.class);
        assertNotNull(fromHistory);
        assertEquals(start.getText().toString(), fromHistory.binding.validityDateLayout.startDateText.getText().toString());
        assertEquals(View.GONE, fromHistory.binding.actionButton.getVisibility());
        // its time left, read from the stored validation, runs to the validity's end (the next midnight)
        int left = fromHistory.presenter.getCurrentModel().getValidationEntity().getRemainingTimes();
        assertTrue(String.valueOf(left), left > 0 && left <= 86_400);
        // once its time is up while it is open, the detail reads its ticket again (still running here), and its timer
        // names its travellers
        fromHistory.binding.ticketTimerView.onFinished();
        app.then("wait:1000");
        assertEquals("1 voyageur", ((TextView) fromHistory.binding.ticketTimerView.findViewById(R.id.passenger_number)).getText().toString());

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
        waitForDialog();
        app.then("dialog:;wait:1500");
        assertNotNull(SignIn.shown(app, TicketDetailFragment.class));
        // a connection from its detail, scanned on the next vehicle, is an interchange of that validation
        org.robolectric.shadows.ShadowDialog.reset();
        app.then("tap:fragment_ticket_detail_connection_button;wait:1000;qr:{\"service\": \"" + service + "\", \"tagType\": \"QR\", "
                + "\"networkCode\": \"URB\", \"tagCode\": \"BUS-8\"}");
        waitForDialog();
        // a connection scanned on another network, where the account holds no ticket, is refused as a validation there is
        app.then("dialog:;wait:1500;tap:fragment_ticket_detail_connection_button;wait:1000;qr:{\"service\": \"" + service
                + "\", \"tagType\": \"QR\", \"networkCode\": \"XYZ\", \"tagCode\": \"TRAM-4\"}");
        validation = SignIn.shown(app, ValidationFragment.class);
        for (int i = 0; i < 20 && validation.binding.titleText.getText().length() == 0; i++) {
            app.then("wait:500");
        }
        assertEquals(app.current().getString(R.string.validation_status_denied_invalid_network), validation.binding.messageText.getText().toString());
        app.then("back;wait:1000;navigate:showValidationDetails;wait:1000");
        history = SignIn.shown(app, ValidationDetailsFragment.class);
        assertEquals(2, history.binding.detailsList.getAdapter().getItemCount());
        // the history keeps two validations, the connected one counting its interchange
        assertEquals("Correspondances : 0 Correspondances : 1", ((TextView) history.binding.detailsList.getChildAt(0).findViewById(R.id.validationInterchanges)).getText()
                + " " + ((TextView) history.binding.detailsList.getChildAt(1).findViewById(R.id.validationInterchanges)).getText());
        // the system back leaves the history
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, ValidationDetailsFragment.class));

        // a ticket whose validity has ended shows as expired: signed out, then signed in as the stand-in's account
        // whose single ticket was validated at the start of the day (ticketing-data.json, validation 901, an hour's
        // ticket, ended before the stand-in starts whatever the hour), which the sign-in fetches and the history of
        // the day lists; its detail shows no QR code but offers to validate again
        String tim = SignIn.STEPS.replace(SignIn.EMAIL, "tim@example.org").replace(SignIn.PASSWORD, "Passw0rd5");
        app.then("tap:navigation_account;wait:1000;tap:firstLayout;wait:1000;" + tim + ";wait:1000;navigate:showValidationDetails;wait:1000");
        history = SignIn.shown(app, ValidationDetailsFragment.class);
        assertEquals(1, history.binding.detailsList.getAdapter().getItemCount());
        app.then("back;wait:500;tap:build_menu;wait:1000");
        wallet.fragmentNavigator.showTicketDetail(901, false);
        app.then("wait:1000");
        TicketDetailFragment expired = SignIn.shown(app, TicketDetailFragment.class);
        assertEquals(new TicketDetailState.ValidationExpired(false), expired.presenter.getCurrentModel().getState());
        assertEquals(View.GONE, expired.binding.thumbnailImage.getVisibility());
        assertEquals(View.VISIBLE, expired.binding.actionButton.getVisibility());
        // the system back leaves a validation opened from it (its Validate button), then the detail, as their back
        // arrows do; a code refused there titles the page with the failure until the switch to NFC starts a new scan
        expired.binding.actionButton.performClick();
        app.then("wait:1000;qr:bonjour");
        validation = SignIn.shown(app, ValidationFragment.class);
        assertNotNull(validation);
        for (int i = 0; i < 20 && validation.binding.titleText.getText().length() == 0; i++) {
            app.then("wait:500");
        }
        assertEquals(false, validation.binding.titleText.getText().toString().isEmpty());
        app.then("tap:toolbar_help_button;wait:500");
        assertEquals("", validation.binding.titleText.getText().toString());
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, ValidationFragment.class));
        assertNotNull(SignIn.shown(app, TicketDetailFragment.class));
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, TicketDetailFragment.class));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    private void waitForDialog() throws Exception {
        for (int i = 0; i < 20 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            app.then("wait:500");
        }
    }
}
