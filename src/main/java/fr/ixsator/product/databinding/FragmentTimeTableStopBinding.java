/*
 * Holds direct references to the views of a timetable screen so callers can reach them without
 * lookups. A concrete subclass finds each view and passes it to the constructor, which stores it
 * once. Two of the fields are nested bindings for included layouts, not plain views.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimeTableStopBinding extends ViewDataBinding {

    /**
     * Nested binding of an included layout. Its own views are reached through this object, and the
     * subclass registers it as a contained binding.
     */
    public final ChangeDateContainerBinding changeDateContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final ErrorContainerBinding errorContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observer slots it reserves. Each
     * view argument is stored as given, so a null passed here stays null in its field.
     */
    public FragmentTimeTableStopBinding(Object bindingComponent, View root, int localFieldCount,
                                        ChangeDateContainerBinding changeDateContainer,
                                        androidx.appcompat.widget.AppCompatImageView imageView,
                                        FrameLayout frameLayout,
                                        LinearLayout linearLayout,
                                        ErrorContainerBinding errorContainer,
                                        RecyclerView recyclerView,
                                        ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.changeDateContainer = changeDateContainer;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.errorContainer = errorContainer;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
