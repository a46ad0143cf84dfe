// Stand-in for DebugDrawer's logs module (io.palaima.debugdrawer:debugdrawer-logs, not served by Maven Central):
// only the members the hidden menu calls; it opens the real Lynx log viewer.
package io.palaima.debugdrawer.logs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.pedrovgs.lynx.LynxActivity;
import com.github.pedrovgs.lynx.LynxConfig;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * Debug module with one button that opens Lynx's log screen with the given configuration.
 */
public class LogsModule extends DebugModuleAdapter {

    private final LynxConfig config;

    public LogsModule(LynxConfig config) {
        this.config = config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        Button button = new Button(context);
        button.setText("SHOW LOGS");
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(v -> context.startActivity(LynxActivity.getIntent(context, config)));
        return button;
    }
}
