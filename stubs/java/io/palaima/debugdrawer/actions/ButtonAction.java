// Stand-in for DebugDrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions, not served by Maven Central):
// only the members the hidden menu calls.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A button labelled with the name; a tap calls the listener.
 */
public class ButtonAction implements Action {

    public interface Listener {
        void onClick();
    }

    private final String name;
    private final Listener listener;

    public ButtonAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Button button = new Button(parent.getContext());
        button.setText(name);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        return button;
    }
}
