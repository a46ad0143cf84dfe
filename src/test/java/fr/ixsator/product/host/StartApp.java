package fr.ixsator.product.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import fr.ixsator.product.host.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of "start the app": launches the launcher activity that the manifest names, through the app's own
 * Application, with the backend stand-in (stubs/server) running on loopback, writes a PNG of each screen it reaches into target/screens/, and runs the optional steps given in the
 * system property "steps" (separated by ';'):
 * tap:ID_NAME, type:ID_NAME=text, item:ID_NAME=position, text:SHOWN_TEXT (taps the view that shows it), back, wait:MILLISECONDS, launch (the launcher icon again),
 * navigate:METHOD (a no-argument FragmentNavigator method of the main screen, for a screen that no view leads to),
 * dialog:text (types into the shown dialog's field and presses its positive button), choose:ENTRY (selects that spinner entry), view:URL (a link followed from outside the app, e.g. from a mail).
 * push:KEY=VALUE&KEY=VALUE (a push message), token:TEXT (a new push token), broadcast:ACTION (a system broadcast),
 * search:TEXT (the search field shown on screen tapped, then TEXT typed into it), menu:TITLE (picks that item of the popup menu shown last),
 * position:LAT,LNG (the device is there: the app may use its location and Play services' fused location provider hands it this fix),
 * tag:TEXT (an NFC tag whose NDEF text record holds TEXT is held against the device),
 * marker:TITLE (taps the marker of that title on the map on screen; marker:LAT,LNG the one at that place, for the markers
 * that the app gives no title). A tap (tap:, text:) fails on a control that is hidden or disabled, as a user can't tap
 * it; type: finds a field that has no id by the hint it shows (type:Numéro de carte=4111...).
 * Between the steps the host does the system's part (SystemWork: the services that the app starts, the jobs it
 * schedules, its network callbacks) and draws frames while views animate; the PNG of a step shows the dialogs and
 * the toast on screen, and the log prints the text of each toast and snackbar shown (a step ends while it shows).
 * Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// The device's native SQLCipher library does not exist here: ProductApplication is instrumented so that the host
// takes its System.loadLibrary call, as for the framework's own classes. The device has Play services.
@Config(qualifiers = "fr-rFR-w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class, ShadowCameraImageReader.class,
        ShadowCameraImageReader.Session.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    private final File screens = new File("target/screens");
    private int shot;
    private Activity current;
    private ActivityController<? extends Activity> currentController;
    private final java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    private Intent lastStarted;
    private SystemWork system;
    /** The app's last location request that the user answered (a position: step). */
    private Object locationAnswered;
    /** The toasts seen shown, each with the clock times it comes and goes (one at a time, as the system shows them). */
    private final java.util.Map<android.widget.Toast, long[]> toasts = new java.util.LinkedHashMap<>();
    /** The snackbars seen shown, each with the clock time it was first seen. */
    private final java.util.Map<View, Long> snackbars = new java.util.WeakHashMap<>();
    /** What reached the device's default uncaught handler (the app's own handler hands on to it). */
    public final List<Throwable> uncaught = new java.util.ArrayList<>();

    @Test
    public void start() throws Exception {
        run(System.getProperty("steps", ""));
    }

    /** The steps of a first launch that lead to the main screen (onboarding, launched again, geolocation, terms). */
    public static final String TO_MAIN = "tap:on_boarding_close_button;launch;tap:geolocationProposalButtonFirst;tap:acceptButton";

    /** Starts the app from its launcher and runs the steps; returns the activity on screen at the end. */
    public Activity run(String steps) throws Exception {
        // A device always has a default uncaught handler; the app's own handler hands on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            throwable.printStackTrace();
            uncaught.add(throwable);
        });
        screens.mkdirs();
        StandInServer.start();
        // A device has an ANDROID_ID before any app starts; the app reads it while it starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5tand1nd3v1c3");
        system = new SystemWork();
        open(launcher());
        return then(steps);
    }

    /** Runs more steps on the app as it stands; returns the activity on screen at the end. */
    public Activity then(String steps) throws Exception {
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("launch")) {
                open(launcher());
                continue;
            }
            if (step.startsWith("view:")) {
                // a link followed from outside the app (a mail): the activity whose intent filter takes it
                open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.substring(5)))
                        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
                continue;
            }
            perform(step);
            settle();
            if (current.isFinishing() && !below.isEmpty()) {
                // As the system does: the finished activity goes, the one below it comes back.
                currentController.pause().stop().destroy();
                currentController = below.pop();
                current = currentController.get();
                idle(300);
            }
            follow();
            capture(step);
        }
        return current;
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        return launcher;
    }

    private void open(Intent intent) throws IOException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        if (component == null) {
            throw new IllegalStateException("no activity for " + intent);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not built: " + component.getClassName(), e);
        }
        // As the system does: a finished activity, or the whole task for CLEAR_TASK, is destroyed.
        if (currentController != null && (current.isFinishing() || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)) {
            currentController.pause().stop().destroy();
        } else if (currentController != null) {
            below.push(currentController);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setComponent(component));
        controller.setup(new Bundle());
        currentController = controller;
        current = controller.get();
        settle();
        capture("open");
        follow();
    }

    /** Opens the activity that the current one started last, the top of the task as the system would show it. */
    private void follow() throws IOException {
        Intent top = null;
        for (Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
                next != null;
                next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            lastStarted = next;
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                top = next;
            }
        }
        if (top != null) {
            open(top);
        }
    }

    private void perform(String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String argument = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": { // the view of that id, or where it is hidden, one shown on a screen over it
                View view = find(argument);
                View top = top(shown -> shown.getId() == view.getId());
                tap(view.isShown() || top == null ? view : top, argument);
                break;
            }
            case "type": { // type:ID_NAME=text, or type:HINT=text for a field that has no id
                String[] parts = argument.split("=", 2);
                View field = lookup(parts[0]);
                if (field == null) {
                    field = top(view -> view instanceof TextView && parts[0].contentEquals(String.valueOf(((TextView) view).getHint())));
                }
                if (field == null) {
                    throw new IllegalArgumentException("no field '" + parts[0] + "' on " + current.getClass().getSimpleName());
                }
                ((TextView) field).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "search": { // the user taps the field, which takes the focus, and types there
                androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) top(view -> view instanceof androidx.appcompat.widget.SearchView);
                first(search, android.widget.EditText.class).requestFocus();
                settle();
                search.setQuery(argument, false);
                break;
            }
            case "item": {
                String[] parts = argument.split("=", 2);
                View list = find(parts[0]);
                int position = Integer.parseInt(parts[1]);
                if (list instanceof AdapterView) {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    adapterView.performItemClick(adapterView.getChildAt(position), position, adapterView.getItemIdAtPosition(position));
                } else if (list instanceof RecyclerView) {
                    RecyclerView recycler = (RecyclerView) list;
                    recycler.scrollToPosition(position);
                    idle(100);
                    recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
                }
                break;
            }
            case "text": // the view that shows it where a user sees it, not one on a page that another covers
                tap(clickable(seen(argument)), "'" + argument + "'");
                break;
            case "marker":
                tapMarker(argument);
                break;
            case "drag": // drag:LAT,LNG, the map shown on top dragged by a finger until its centre is there
                dragMap(argument);
                break;
            case "back":
                current.onBackPressed();
                break;
            case "navigate":
                try {
                    Object navigator = current.getClass().getField("fragmentNavigator").get(current);
                    navigator.getClass().getMethod(argument).invoke(navigator);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "dialog": {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                View root = dialog.getWindow().getDecorView();
                TextView field = first(root, android.widget.EditText.class);
                if (field != null) {
                    field.setText(argument);
                }
                View ok = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                        : dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                        // the app's own dialog box (a plain Dialog): its positive button is the right one
                        : root.findViewById(current.getResources().getIdentifier("dialog_right_button", "id", current.getPackageName()));
                ok.performClick();
                break;
            }
            case "menu": { // menu:TITLE, the item of the popup menu shown last that has this title
                android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                android.view.MenuItem picked = null;
                for (int i = 0; i < popup.getMenu().size(); i++) {
                    if (argument.contentEquals(popup.getMenu().getItem(i).getTitle())) {
                        picked = popup.getMenu().getItem(i);
                    }
                }
                popup.dismiss();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(picked);
                break;
            }
            case "choose": {
                android.widget.Spinner spinner = first(current.getWindow().getDecorView(), android.widget.Spinner.class);
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (argument.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                        spinner.setSelection(i);
                    }
                }
                break;
            }
            case "push": // push:key=value&key=value, a push message to the app's messaging service
                StartServices.push(StartServices.message(argument));
                break;
            case "token": // token:TEXT, a new push token to the app's messaging service
                StartServices.newToken(StartServices.MESSAGING, argument);
                break;
            case "broadcast": // broadcast:ACTION, a system broadcast (e.g. android.intent.action.BOOT_COMPLETED)
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(argument));
                break;
            case "position": { // position:LAT,LNG, the device's position (needs the location stand-in's shadows)
                String[] parts = argument.split(",", 2);
                shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                ShadowFusedLocationApi.hand(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                // where the app still asks for the location, the user allows it
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
                if (asked != null && asked != locationAnswered
                        && java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationAnswered = asked;
                    current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                }
                break;
            }
            case "tag": // tag:TEXT, an NFC tag whose NDEF text record holds TEXT, held against the device
                currentController.newIntent(nfcTag(argument));
                break;
            case "qr": // qr:TEXT, a QR code holding TEXT held in front of the camera (needs the camera stand-in's shadow)
                showQrCode(argument);
                break;
            case "wait":
                idle(Long.parseLong(argument));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        idle(300);
    }

    /** The intent the system hands the foreground activity when a tag with one NDEF text record is discovered. */
    /**
     * The user allows the camera where the app asks for it, the camera opens, then sees the code: its frame reaches
     * the image reader that the app opened with it.
     */
    private void showQrCode(String text) {
        try {
            ShadowCameraImageReader.install();
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
        if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA)) {
            int[] granted = new int[asked.requestedPermissions.length];
            current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        idle(500);
        ShadowCameraImageReader.shown(current.getWindow().getDecorView());
        idle(1000);
        if (!ShadowCameraImageReader.show(text)) {
            throw new IllegalStateException("no camera open to show the code to");
        }
        idle(1000);
    }

    private static Intent nfcTag(String text) {
        android.nfc.NdefMessage message = new android.nfc.NdefMessage(android.nfc.NdefRecord.createTextRecord("en", text));
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", message);
        ndef.putInt("ndefmaxlength", 1024);
        ndef.putInt("ndefcardstate", 1);
        ndef.putInt("ndeftype", 2);
        android.nfc.Tag tag = android.nfc.Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {6}, new Bundle[] {ndef}, 0L);
        return new Intent(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag).putExtra(android.nfc.NfcAdapter.EXTRA_NDEF_MESSAGES,
                        new android.nfc.NdefMessage[] {message});
    }

    /** The last intent that the app started an activity with (its own or another app's, a Custom Tab's page). */
    public Intent lastStarted() {
        return lastStarted;
    }

    /** The activity on screen. */
    public Activity current() {
        return current;
    }

    /** The first shown view whose text is this one, or null. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first shown view with that text that a user sees: on screen, and no view with a background drawn after it
     * (a page over it, outside the control it is part of) lies over its centre; else the first shown one, or null.
     */
    private View seen(String text) {
        List<View> drawn = shown(current.getWindow().getDecorView(), view -> true);
        android.graphics.Rect at = new android.graphics.Rect();
        android.graphics.Rect over = new android.graphics.Rect();
        for (int i = 0; i < drawn.size(); i++) {
            View view = drawn.get(i);
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getGlobalVisibleRect(at)
                    && drawn.subList(i + 1, drawn.size()).stream().noneMatch(later -> later.getBackground() != null
                    && !isDescendant(later, clickable(view)) && later.getGlobalVisibleRect(over) && over.contains(at.centerX(), at.centerY()))) {
                return view;
            }
        }
        return withText(current.getWindow().getDecorView(), text);
    }

    private static boolean isDescendant(View view, View of) {
        return view == of || view.getParent() instanceof View && isDescendant((View) view.getParent(), of);
    }

    /** The first view of that type under this one, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself, or its nearest clickable parent: what a tap on it reaches. */
    public static View clickable(View view) {
        if (view == null) {
            throw new IllegalArgumentException("no view shows that text");
        }
        View clicked = view;
        while (!clicked.isClickable() && clicked.getParent() instanceof View) {
            clicked = (View) clicked.getParent();
        }
        return clicked.isClickable() ? clicked : view;
    }

    /** The view of that id name on the current screen. */
    public View find(String idName) {
        View view = lookup(idName);
        if (view == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /** The view of that id name on the current screen, or null. */
    private View lookup(String idName) {
        View root = current.getWindow().getDecorView();
        View view = null;
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        if (id != 0) {
            view = root.findViewById(id);
        }
        return view;
    }

    /** The shown view that matches, drawn last (on top): a screen kept below may hold another one; or null. */
    private View top(java.util.function.Predicate<View> matches) {
        List<View> shown = shown(current.getWindow().getDecorView(), matches);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The shown views under that one that match, in the order they are drawn (the last one on top). */
    private static List<View> shown(View root, java.util.function.Predicate<View> matches) {
        java.util.Deque<View> views = new java.util.ArrayDeque<>(List.of(root));
        List<View> shown = new java.util.ArrayList<>();
        while (!views.isEmpty()) {
            View view = views.pop();
            if (matches.test(view) && view.isShown()) {
                shown.add(view);
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.push(((android.view.ViewGroup) view).getChildAt(((android.view.ViewGroup) view).getChildCount() - 1 - i));
            }
        }
        return shown;
    }

    /** A user's tap: a control hidden or disabled can't be tapped, and the run fails there. */
    private static void tap(View view, String what) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new IllegalStateException("a user can't tap " + what + ": it is " + (view.isShown() ? "disabled" : "hidden"));
        }
        if (view.isClickable()) {
            view.performClick();
            return;
        }
        // a view that takes no tap passes a touch at its centre to the control under it, as on a device
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    /**
     * Taps, through the map stand-in's click, the marker of that title (or at that LAT,LNG) on the map of the screen
     * shown last.
     */
    private void tapMarker(String titleOrPlace) {
        com.google.android.gms.maps.GoogleMap map = shownMap();
        String[] place = titleOrPlace.split(",", 2);
        for (com.google.android.gms.maps.model.Marker marker : map.getMarkers()) {
            if (titleOrPlace.equals(marker.getTitle()) || (place.length == 2 && place[0].matches("-?[0-9.]+")
                    && marker.getPosition().latitude == Double.parseDouble(place[0])
                    && marker.getPosition().longitude == Double.parseDouble(place[1]))) {
                if (!marker.isVisible()) {
                    throw new IllegalStateException("a user can't tap the marker '" + titleOrPlace + "': it is hidden");
                }
                map.performMarkerClick(marker);
                return;
            }
        }
        throw new IllegalArgumentException("no marker '" + titleOrPlace + "' on the map of " + current.getClass().getSimpleName());
    }

    /** A user's drag of the map shown last: the map stand-in's camera moves, as by a gesture, until centred on LAT,LNG. */
    private void dragMap(String place) {
        String[] parts = place.split(",", 2);
        shownMap().performCameraGesture(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(
                new com.google.android.gms.maps.model.LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]))));
    }

    /** The map stand-in of the map shown on top. */
    private com.google.android.gms.maps.GoogleMap shownMap() {
        View shown = top(view -> view instanceof com.google.android.gms.maps.MapView);
        if (shown == null) {
            throw new IllegalStateException("no map on " + current.getClass().getSimpleName());
        }
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) androidx.fragment.app.FragmentManager.findFragment(shown))
                .getMapAsync(ready -> map[0] = ready);
        idle(0);
        return map[0];
    }

    /**
     * Lets the app work as a device would: background requests run in real time while the main looper's clock moves
     * on, until the activity starts another one or ten seconds of its clock have passed.
     */
    private void settle() {
        long start = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < 40 && shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            system.run();
            idle(250);
            boolean quiet = StandInServer.quietFor(600) && !appWorking();
            if (messageShownSince(start) && quiet) {
                break; // the app's message is on screen now, as the user reads it
            }
            try {
                // a second of real time for the app's timers and requests, then more while the stand-in answers them
                // or the app's own code runs off the main thread
                Thread.sleep(i >= 10 && quiet ? 10 : 100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle(250);
    }

    /** Some thread other than this one runs the app's code (its use cases, its database, its requests). */
    private static boolean appWorking() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("fr.ixsator.") && !frame.getClassName().startsWith("fr.ixsator.product.host.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Moves the main looper's clock on, drawing a frame each tenth of a second while views animate. */
    private void idle(long millis) {
        long left = millis;
        do {
            ShadowLooper.idleMainLooper(Math.min(left, 100), java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            left -= 100;
        } while (left > 0);
    }

    /**
     * A frame, as the device draws one while a view animates: an animation (a list's layout animation, a screen's
     * transition) starts at the first frame that draws it and ends at a frame drawn after its end.
     */
    private void frame() {
        for (View window : windows()) {
            if (animating(window)) {
                drawingTime(window);
                android.graphics.Picture frame = new android.graphics.Picture();
                window.draw(frame.beginRecording(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1)));
                frame.endRecording();
            }
        }
    }

    private static final java.lang.reflect.Field GROUP_FLAGS = groupFlags();

    private static java.lang.reflect.Field groupFlags() {
        try {
            java.lang.reflect.Field flags = android.view.ViewGroup.class.getDeclaredField("mGroupFlags");
            flags.setAccessible(true);
            return flags;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the window's drawing time to the clock's time, as the device does before it draws a frame (ViewRootImpl's
     * draw, which the host never runs): the animations of the views drawn take their time from it.
     */
    private static void drawingTime(View window) {
        Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
        }
    }

    /** Whether a view shown here animates, or a layout animation waits for its first frame (FLAG_RUN_ANIMATION). */
    private static boolean animating(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            return true;
        }
        try {
            if (view instanceof android.view.ViewGroup && (GROUP_FLAGS.getInt(view) & 0x8) != 0) {
                return true;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (animating(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The windows on screen, bottom to top: the activity's, then those shown over it (its dialogs, its popups). */
    private List<View> windows() {
        View decor = current.getWindow().getDecorView();
        List<View> windows = new java.util.ArrayList<>(List.of(decor));
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            Object token = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).token;
            if (window != decor && window.isShown() && token != null
                    && (token == current.getWindow().getAttributes().token || token == decor.getWindowToken())) {
                windows.add(window);
            }
        }
        return windows;
    }

    /**
     * Prints each toast and snackbar come up since the last look; tells whether one that came up since that time
     * shows now.
     */
    private boolean messageShownSince(long since) {
        long now = android.os.SystemClock.uptimeMillis();
        long free = now; // the time the toasts shown before are gone by
        for (long[] time : toasts.values()) {
            free = Math.max(free, time[1]);
        }
        for (android.widget.Toast toast : shadowOf((Application) RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (!toasts.containsKey(toast)) {
                long[] time = {free, free + (toast.getDuration() == android.widget.Toast.LENGTH_LONG ? 3500 : 2000)};
                toasts.put(toast, time);
                free = time[1];
                System.out.println("toast: " + text(toast));
            }
        }
        boolean shown = toast(now) != null && toasts.get(toast(now))[0] >= since;
        for (View bar : shown(current.getWindow().getDecorView(), view -> view.getClass().getName().endsWith("$SnackbarLayout"))) {
            if (!snackbars.containsKey(bar)) {
                snackbars.put(bar, now);
                StringBuilder texts = new StringBuilder();
                for (View text : shown(bar, view -> view instanceof TextView && ((TextView) view).length() > 0)) {
                    texts.append(texts.length() > 0 ? " | " : "").append(((TextView) text).getText());
                }
                System.out.println("snackbar: " + texts);
            }
            shown |= snackbars.get(bar) >= since;
        }
        return shown;
    }

    /** The toast on screen at that clock time, or null. */
    private android.widget.Toast toast(long time) {
        for (java.util.Map.Entry<android.widget.Toast, long[]> toast : toasts.entrySet()) {
            if (toast.getValue()[0] <= time && time < toast.getValue()[1] && !shadowOf(toast.getKey()).isCancelled()) {
                return toast.getKey();
            }
        }
        return null;
    }

    private static String text(android.widget.Toast toast) {
        return ReflectionHelpers.getField(shadowOf(toast), "text");
    }

    /** Draws that window on the screen where its gravity and offsets place it. */
    private static void place(Canvas screen, View window, int gravity, int x, int y) {
        android.graphics.Rect frame = new android.graphics.Rect();
        android.view.Gravity.apply(gravity, window.getWidth(), window.getHeight(),
                new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), x, y, frame);
        screen.save();
        screen.translate(frame.left, frame.top);
        window.draw(screen);
        screen.restore();
    }

    /** A PNG of the screen: the activity's window, the windows over it (a dialog dims what is below) and the toast shown. */
    private void capture(String step) throws IOException {
        View root = current.getWindow().getDecorView().getRootView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas screen = new Canvas(bitmap);
        for (View window : windows()) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if (window != root && (params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                screen.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            drawingTime(window);
            place(screen, window, params.gravity, params.x, params.y);
        }
        android.widget.Toast toast = toast(android.os.SystemClock.uptimeMillis());
        if (toast != null) {
            // as the system shows a toast: its own view, or the text in the system's toast layout, near the bottom
            View view = toast.getView() != null ? toast.getView() : android.widget.ToastPresenter.getTextToastView(current, text(toast));
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int offset = current.getResources().getDimensionPixelSize(
                    current.getResources().getIdentifier("toast_y_offset", "dimen", "android"));
            place(screen, view, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, offset);
        }
        String name = String.format("%02d-%s-%s.png", ++shot, current.getClass().getSimpleName(),
                step.replaceAll("[^A-Za-z0-9_=-]", "_"));
        try (OutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name);
    }
}
