/*
 * Binds the toolbar back view of a ServiceDescriptionFragment layout so a click calls the
 * fragment's back handler, and releases that binding in unbind.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ServiceDescriptionFragment_ViewBinding implements Unbinder {
    public ServiceDescriptionFragment target;

    public ServiceDescriptionFragment_ViewBinding(final ServiceDescriptionFragment target, View source) {
        this.target = target;

        View view;
        // A missing toolbarBackPressView under source makes findRequiredView throw
        // IllegalStateException with this description, before any listener is set.
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
        mToolbarBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        // Using the binding again after unbind is refused here, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mToolbarBackButton.setOnClickListener(null);
        mToolbarBackButton = null;
    }

    public View mToolbarBackButton;
}
