/*
 * Holds final references to this fragment layout's progress bar, title text and three
 * included-layout bindings, assigned once in the constructor from values
 * FragmentTerTypeBindingImpl picks out of its mapped array; the class adds no behavior of its own.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TerAbonnementViewBinding terAbonnementView;
    @NonNull
    public final TerTicketViewBinding terTicketView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ToolbarContentLayoutBinding toolbarContent;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 3, one per included
     * binding, and each reference is stored unchanged.
     */
    public FragmentTerTypeBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ProgressBar progressBar
        , TerAbonnementViewBinding terAbonnementView
        , TerTicketViewBinding terTicketView
        , TextView textView
        , ToolbarContentLayoutBinding toolbarContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.terAbonnementView = terAbonnementView;
        this.terTicketView = terTicketView;
        this.textView = textView;
        this.toolbarContent = toolbarContent;
    }

}
