/*
 * Implements the platform View.OnUnhandledKeyEventListener interface. Its constructor accepts an
 * AndroidX ViewCompat.OnUnhandledKeyEventListenerCompat.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventListenerWrapper implements View.OnUnhandledKeyEventListener {
    public UnhandledKeyEventListenerWrapper(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        throw null;
    }
}
