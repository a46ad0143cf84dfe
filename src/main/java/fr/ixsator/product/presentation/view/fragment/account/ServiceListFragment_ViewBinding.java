/*
 * Ties the toolbar back view of a ServiceListFragment layout to the fragment's back handler for
 * the life of the binding. unbind detaches the listener and forgets both the view and the
 * fragment. A repeated unbind throws IllegalStateException.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ServiceListFragment_ViewBinding implements Unbinder {
    public ServiceListFragment target;

    public ServiceListFragment_ViewBinding(final ServiceListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
        mToolbarBackButton = view;
        // Debouncing drops clicks that arrive before the listener's posted re-enable runs, so a
        // double tap produces one call to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mToolbarBackButton.setOnClickListener(null);
        mToolbarBackButton = null;
    }

    public View mToolbarBackButton;
}
