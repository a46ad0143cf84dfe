/*
 * Holds the recalculation menu's root layout and its two option containers, set once by a concrete
 * subclass. The trip details binding reaches them through a nested binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTripDetailsRecalculationMenuBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayout firstOption;

    public final LinearLayout secondOption;

    /**
     * The three views are stored as given, and localFieldCount is passed through to
     * ViewDataBinding.
     */
    public FragmentTripDetailsRecalculationMenuBinding(Object bindingComponent, View root, int localFieldCount,
                                                       ConstraintLayout rootLayout,
                                                       LinearLayout firstOption,
                                                       LinearLayout secondOption) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
