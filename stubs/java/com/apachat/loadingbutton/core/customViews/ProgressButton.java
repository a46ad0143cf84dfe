// Stand-in for com.apachat.loadingbutton.core.customViews.ProgressButton (loading button library, not served by
// Maven Central): the contract of a button that can turn into a progress indicator.
package com.apachat.loadingbutton.core.customViews;

public interface ProgressButton {
    /** Shows the progress state: the button stops taking clicks. */
    void startAnimation();

    /** Goes back to the plain button. */
    void revertAnimation();
}
