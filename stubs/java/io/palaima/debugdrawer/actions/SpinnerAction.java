// Stand-in for DebugDrawer's actions module (io.palaima.debugdrawer:debugdrawer-actions, not served by Maven Central):
// only the members the hidden menu calls.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

/**
 * A spinner over the values, starting at selectedPosition; choosing another value calls the listener.
 */
public class SpinnerAction<T> implements Action {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T value);
    }

    private final List<T> values;
    private final OnItemSelectedListener<T> listener;
    private final int selectedPosition;

    public SpinnerAction(List<T> values, OnItemSelectedListener<T> listener, int selectedPosition) {
        this.values = values;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Spinner spinner = new Spinner(parent.getContext());
        ArrayAdapter<T> adapter = new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An out-of-range position (-1 when the current value is not listed) leaves the first value shown.
        if (selectedPosition >= 0 && selectedPosition < values.size()) {
            spinner.setSelection(selectedPosition, false);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private int current = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner reports its initial selection once: only a change reaches the listener.
                if (position != current) {
                    current = position;
                    if (listener != null) {
                        listener.onItemSelected(values.get(position));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return spinner;
    }
}
