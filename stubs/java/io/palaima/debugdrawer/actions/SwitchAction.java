// Stand-in for DebugDrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions, not served by Maven Central):
// only the members the hidden menu calls.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * A switch labelled with the name, starting in the given state; each toggle calls the listener.
 */
public class SwitchAction implements Action {

    public interface Listener {
        void onCheckedChanged(boolean value);
    }

    private final String name;
    private final Listener listener;
    private final boolean checked;

    public SwitchAction(String name, Listener listener, boolean checked) {
        this.name = name;
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Switch switchView = new Switch(parent.getContext());
        switchView.setText(name);
        switchView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(isChecked);
            }
        });
        return switchView;
    }
}
