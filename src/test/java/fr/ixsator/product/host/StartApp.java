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
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of "start the app": launches the launcher activity that the manifest names, through the app's own
 * Application, with the backend stand-in (stubs/server) running on loopback, writes a PNG of each screen it reaches into target/screens/, and runs the optional steps given in the
 * system property "steps" (separated by ';'):
 * tap:ID_NAME, type:ID_NAME=text, item:ID_NAME=position, back, wait:MILLISECONDS.
 * Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File screens = new File("target/screens");
    private int shot;
    private Activity current;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        open(launcher);
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            perform(step);
            follow();
            capture(step);
        }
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setComponent(component));
        controller.setup(new Bundle());
        current = controller.get();
        idle(500);
        capture("open");
        follow();
    }

    /** Opens every activity that the current one started, as the system would. */
    private void follow() throws IOException {
        for (Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
                next != null;
                next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                continue;
            }
            open(next);
        }
    }

    private void perform(String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String argument = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap":
                find(argument).performClick();
                break;
            case "type": {
                String[] parts = argument.split("=", 2);
                ((TextView) find(parts[0])).setText(parts.length > 1 ? parts[1] : "");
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
            case "back":
                current.onBackPressed();
                break;
            case "wait":
                idle(Long.parseLong(argument));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        idle(300);
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : current.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + current.getClass().getSimpleName());
        }
        return view;
    }

    private void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void capture(String step) throws IOException {
        View root = current.getWindow().getDecorView().getRootView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = String.format("%02d-%s-%s.png", ++shot, current.getClass().getSimpleName(),
                step.replaceAll("[^A-Za-z0-9_=-]", "_"));
        try (OutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name);
    }
}
