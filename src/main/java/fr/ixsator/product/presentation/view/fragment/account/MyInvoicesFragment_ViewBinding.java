/*
 * Wires two views of a MyInvoicesFragment layout to the fragment's click handlers and later
 * detaches them. The constructor finds each view under source, stores it in a field and sets a
 * debouncing listener that calls the fragment. unbind may run at most once; it clears the fragment
 * reference and removes both listeners.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyInvoicesFragment_ViewBinding implements Unbinder {
    public MyInvoicesFragment target;

    public MyInvoicesFragment_ViewBinding(final MyInvoicesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // missing under source, so a layout without the view fails at bind time.
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
        mToolbarBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.emptyLayout, "method 'onShowMoreInvoiceButtonClicked$presentation_ligneazurProdRelease'");
        mShowMoreInvoiceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowMoreInvoiceButtonClicked$presentation_ligneazurProdRelease();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mToolbarBackButton.setOnClickListener(null);
        mToolbarBackButton = null;
        mShowMoreInvoiceButton.setOnClickListener(null);
        mShowMoreInvoiceButton = null;
    }

    public View mToolbarBackButton;
    public View mShowMoreInvoiceButton;
}
