/*
 * Applies colors from ColorProvider to the window's status bar, to the compound drawables of text
 * views and to single drawables. Color ids are first turned into color values through
 * ColorProvider, and drawables then receive a PorterDuffColorFilter. tintTextView and tintDrawable
 * both end in applyColorFilter, which holds the one null check.
 */
package fr.ixsator.product.presentation.infrastructure.drawable;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;

import javax.inject.Inject;

public class DrawablePainter {

    public final ColorProvider colorProvider;

    /**
     * SRC_ATOP keeps the drawable's own alpha and paints the color only over its visible pixels,
     * so the shape stays and only its color changes.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_ATOP;

    @Inject
    public DrawablePainter(ColorProvider colorProvider, UserPreferences userPreferences, UserTripPreferences userTripPreferences, ServiceLifecycleController disruptionRefresher) {
        this.colorProvider = colorProvider;
    }

    public void tintStatusBar(Activity activity, Integer colorId) {
        Window window = activity.getWindow();
        // The status bar color set on the next line only shows while the window draws its own
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorProvider.getColor(colorId));
    }

    public void tintDrawable(Drawable drawable, int colorId, PorterDuff.Mode mode) {
        applyColorFilter(drawable, colorProvider.getColor(colorId), mode);
    }


    public void tintTextView(TextView textView, int colorId) {
        // Each array has four slots and unset slots are null, so every entry is checked; the
        // relative array gives the start, top, end and bottom drawables.
        Drawable[] textViewCompoundDrawables = textView.getCompoundDrawables();
        for (Drawable drawable:textViewCompoundDrawables) {
            if (drawable!=null) tintDrawable(drawable, colorId, DEFAULT_MODE);
        }
        Drawable[] textViewCompoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        for (Drawable drawable:textViewCompoundDrawablesRelative) {
            if (drawable!=null) tintDrawable(drawable, colorId, DEFAULT_MODE);
        }
    }


    public void applyColorFilter(Drawable drawable, int colorValue, PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(colorValue, mode));
        }
    }

}
