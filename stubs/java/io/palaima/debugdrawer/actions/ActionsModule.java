// Stand-in for DebugDrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions, not served by Maven Central):
// only the members the hidden menu calls.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * Debug module that stacks its actions vertically, in the order given.
 */
public class ActionsModule extends DebugModuleAdapter {

    private final Action[] actions;

    public ActionsModule(Action... actions) {
        this.actions = actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Action action : actions) {
            layout.addView(action.getView(inflater, layout));
        }
        return layout;
    }
}
