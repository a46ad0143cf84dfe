/*
 * Binds the close and inbox views of a ResetPasswordActionDoneFragment layout to the matching
 * fragment methods and removes those links on unbind. Each view is looked up under source and kept
 * in a field so unbind can reach it. Each view also gets a debouncing listener that forwards
 * clicks to the target captured at construction.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ResetPasswordActionDoneFragment_ViewBinding implements Unbinder {
    public ResetPasswordActionDoneFragment target;

    public ResetPasswordActionDoneFragment_ViewBinding(final ResetPasswordActionDoneFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onCloseButtonClicked$presentation_ligneazurProdRelease'");
        mCloseButton = view;
        // ButterKnife's DebouncingOnClickListener ignores any click that arrives before a
        // re-enable it posts to the view has run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.inboxButtonView, "method 'onInboxButtonClicked$presentation_ligneazurProdRelease'");
        mInboxButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInboxButtonClicked$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mCloseButton.setOnClickListener(null);
        mCloseButton = null;
        mInboxButton.setOnClickListener(null);
        mInboxButton = null;
    }

    public View mCloseButton;
    public View mInboxButton;
}
