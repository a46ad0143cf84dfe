/*
 * Creates a WindowInsets.Builder preset with the values of an existing WindowInsets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsCopyFactory {
    public static WindowInsets.Builder createFrom(WindowInsets from) {
        return new WindowInsets.Builder(from);
    }
}
