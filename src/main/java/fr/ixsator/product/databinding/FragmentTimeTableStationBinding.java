/*
 * Holds the two references this timetable station layout exposes, an included error container
 * binding and a RecyclerView, both assigned once in the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTimeTableStationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ErrorContainerBinding errorContainer;
    /**
     * Slot 2, the view with id timeTableStationHoursRecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTimeTableStationBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ErrorContainerBinding errorContainer
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.recyclerView = recyclerView;
    }

}
