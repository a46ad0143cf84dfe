/*
 * Hooks the toolbar back view of a ServiceCguAndCgvFragment layout to the fragment's back handler
 * and unhooks it on unbind, which may be called only once.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ServiceCguAndCgvFragment_ViewBinding implements Unbinder {
    public ServiceCguAndCgvFragment target;

    public ServiceCguAndCgvFragment_ViewBinding(final ServiceCguAndCgvFragment target, View source) {
        this.target = target;

        View view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener captured the constructor's target parameter, not the field, so clearing the
        // field alone would still let a click reach the fragment; removing the listener ends that.
        mToolbarBackButton.setOnClickListener(null);
        mToolbarBackButton = null;
    }

    public View mToolbarBackButton;
}
