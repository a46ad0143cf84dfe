// Stand-in for DebugDrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions, not served by Maven Central):
// only the members the hidden menu calls.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One row of an {@link ActionsModule}.
 */
public interface Action {

    View getView(LayoutInflater inflater, LinearLayout parent);
}
