/*
 * Mirrors the three SeekBar change events, though onProgressChanged leaves out the fromUser flag
 * Android's own listener passes.
 */
package fr.ixsator.product.presentation.view.callback;

import android.widget.SeekBar;

public interface AnimatedSeekBarCallback {

    void onProgressChanged(SeekBar seekBar, int progress);

    void onStartTrackingTouch(SeekBar seekBar);

    void onStopTrackingTouch(SeekBar seekBar);
}
