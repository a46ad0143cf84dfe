package fr.ixsator.product.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The start path as a person takes it on a first launch, through ProductApplication and the launcher activity:
 * the onboarding, the app launched again, the geolocation proposal skipped, the terms accepted, then the main
 * screen with its bottom navigation.
 */
public class LauncherToMainTest extends StartServices {

    @Test
    public void theLauncherLeadsToTheMainScreenWithItsBottomNavigation() throws Exception {
        Activity shown = new StartApp().run(StartApp.TO_MAIN);

        assertEquals(MainActivity.class, shown.getClass());
        BottomNavigationView navigation = findBottomNavigation(shown.getWindow().getDecorView());
        assertTrue(navigation.isShown());
        assertEquals(5, navigation.getMenu().size());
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
