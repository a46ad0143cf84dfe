// Stand-in for TSnackbar (com.androidadvance:topsnackbar, not served by the registry): only the members the app calls.
// A plain top bar, a SnackbarLayout as the library's: its view is added at the top of the nearest FrameLayout-like parent on show() and removed on
// dismiss() or when the duration (in ms, or LENGTH_*) has passed.
package com.androidadvance.topsnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(parent.getContext());
        message.setText(text);
        if (text == null || text.length() == 0) {
            message.setVisibility(View.GONE);
        }
        view.addView(message);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        view.setLayoutParams(params);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    /**
     * The bar goes into the first FrameLayout met going up from the view. Snackbar-style libraries
     * such as TSnackbar instead keep climbing past other FrameLayouts until they reach the
     * window's content frame.
     */
    private static ViewGroup findParent(View view) {
        View current = view;
        ViewGroup fallback = null;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup && fallback == null) {
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No parent view group to show the bar in");
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Here the bar is added at once, with no slide-in animation and no queue. In the library a
     * shared manager shows one bar at a time, and a new bar replaces the one showing.
     */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (duration != LENGTH_INDEFINITE) {
            long delay = duration == LENGTH_SHORT ? 1500L : duration == LENGTH_LONG ? 2750L : duration;
            handler.postDelayed(this::dismiss, delay);
        }
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /** The bar's view. */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(android.content.Context context) {
            super(context);
        }
    }
}
