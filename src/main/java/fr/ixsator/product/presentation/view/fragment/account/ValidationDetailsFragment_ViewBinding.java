/*
 * Links the toolbar back view of a ValidationDetailsFragment layout to the fragment's
 * onToolBarBackPressed handler and undoes the link on unbind.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ValidationDetailsFragment_ViewBinding implements Unbinder {
    public ValidationDetailsFragment target;

    public ValidationDetailsFragment_ViewBinding(final ValidationDetailsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
        mToolbarBackButton = view;
        // The anonymous listener keeps the constructor's final target parameter, so it calls the
        // fragment regardless of the field; only removing the listener in unbind cuts that path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolBarBackPressed$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second unbind because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mToolbarBackButton.setOnClickListener(null);
        mToolbarBackButton = null;
    }

    public View mToolbarBackButton;
}
