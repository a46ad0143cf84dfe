/*
 * Holds typed references to a map search screen's views: two lists, a progress bar, a search
 * field, a RecyclerView and three layouts. Each one is set once by the subclass constructor from
 * the slots it maps. errorContainer is the binding of an included layout rather than a view, so
 * the subclass must also register, invalidate and execute it.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMapSearchBinding extends ViewDataBinding {

    public final ListView resultsList;
    public final ListView suggestionsList;
    /**
     * A nested binding; the views of the included error layout are reached through it rather than
     * through this class.
     */
    public final ErrorContainerBinding errorContainer;
    public final ProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    public FragmentMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView resultsList, ListView suggestionsList, ErrorContainerBinding errorContainer
        , ProgressBar progressBar, RelativeLayout contentLayout, RecyclerView recyclerView, SearchView searchView
        , LinearLayout headerLayout, LinearLayout footerLayout) {
        // ViewDataBinding keeps the local field count and uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

}
