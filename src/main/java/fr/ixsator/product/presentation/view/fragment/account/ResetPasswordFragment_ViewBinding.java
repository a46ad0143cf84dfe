/*
 * Connects the close and validate views of a ResetPasswordFragment layout to its click handlers
 * and disconnects them again. The constructor needs both ids present under source. unbind throws
 * if it has already run; otherwise it nulls the fragment and removes each listener, so the views
 * no longer reference the fragment.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ResetPasswordFragment_ViewBinding implements Unbinder {
    public ResetPasswordFragment target;

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onCloseButtonClicked$presentation_ligneazurProdRelease'");
        mCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.validateButtonView, "method 'onValidateButtonClicked$presentation_ligneazurProdRelease'");
        mValidateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onValidateButtonClicked$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous class, which holds the constructor's final
        // target parameter rather than the field, so only this stops a click from still reaching
        // the fragment.
        mCloseButton.setOnClickListener(null);
        mCloseButton = null;
        mValidateButton.setOnClickListener(null);
        mValidateButton = null;
    }

    public View mCloseButton;
    public View mValidateButton;
}
