package fr.ixsator.hiddenmenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.data.model.Environment;

/**
 * Sets the hidden menu up as ProductApplication.initHiddenMenu does (same resources, default "prod"), and works its
 * screens as a user would: dialogs are answered through their own buttons, started activities are opened.
 */
public final class HiddenMenuHost {

    /** What the menu handed to the app's EnvironmentCallback. */
    public static final List<Environment> received = new ArrayList<>();

    private HiddenMenuHost() {
    }

    public static void initAsTheApp(Application app) {
        initAsTheApp(app, app.getString(R.string.hidden_menu_password),
                app.getResources().getBoolean(R.bool.hidden_menu_switch_env_allowed));
    }

    public static void initAsTheApp(Application app, String password, boolean switchEnvAllowed) {
        received.clear();
        HiddenMenuInterface.Companion.getInstance().init(app, received::add, "prod", password, switchEnvAllowed,
                R.array.env_prod, R.array.env_stage2, R.array.env_stage1, R.array.env_preprod, R.array.env_test);
    }

    /** Opens the activity that this one started last, as the system would; null if it started none. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the dialog shown last and taps its OK button. */
    public static void answerLatestDialog(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The views of this type under root, in layout order. */
    public static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** The view of this type whose text is exactly this. */
    public static <V extends TextView> V withText(View root, Class<V> type, String text) {
        for (V view : views(root, type)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " '" + text + "'");
    }

    /** The rows a list shows, built by its adapter as the list builds them. */
    public static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
