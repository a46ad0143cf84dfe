/*
 * Declares the typed view handles for the open service screen: a title, an icon, a RecyclerView
 * and the LinearLayout content container. The concrete subclass fills them from a mapped view
 * array. The local field count is passed straight through to ViewDataBinding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenServiceBinding extends ViewDataBinding {

    public final TextView titleView;

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final LinearLayout contentLayout;

    public FragmentOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.recyclerview.widget.RecyclerView recyclerView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
}
