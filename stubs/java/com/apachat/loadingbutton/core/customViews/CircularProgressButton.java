// Stand-in for com.apachat.loadingbutton.core.customViews.CircularProgressButton (loading button library, not
// served by Maven Central): a button that hides its text and stops taking clicks while it shows progress.
package com.apachat.loadingbutton.core.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton implements ProgressButton {
    private CharSequence savedText;
    private boolean animating;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        savedText = getText();
        setText("");
        setClickable(false);
    }

    @Override
    public void revertAnimation() {
        if (!animating) {
            return;
        }
        animating = false;
        setText(savedText);
        setClickable(true);
    }
}
