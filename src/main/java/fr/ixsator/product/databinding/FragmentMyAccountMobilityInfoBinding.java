/*
 * Holds typed references to a mobility info screen's views, set once by the subclass constructor.
 * They are three constraint layouts, a scroll view, a status text and a switch. Two fields are
 * bindings of included layouts rather than views, an info form and an error container. The
 * subclass has to register, invalidate and execute both of them with this binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyAccountMobilityInfoBinding extends ViewDataBinding {

    /**
     * A nested binding; the form's views are reached through it.
     */
    public final AccountMobilityInfoFormContentBinding accountInfoForm;
    /**
     * A second nested binding, kept apart from accountInfoForm.
     */
    public final ErrorContainerBinding errorContainer;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView statusText;
    public final SwitchCompat enableSwitch;

    public FragmentMyAccountMobilityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountMobilityInfoFormContentBinding accountInfoForm, ErrorContainerBinding errorContainer
        , ConstraintLayout contentLayout, NestedScrollView scrollView, ConstraintLayout headerLayout
        , ConstraintLayout footerLayout, AppCompatTextView statusText, SwitchCompat enableSwitch) {
        // The local field count passed up sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfoForm = accountInfoForm;
        this.errorContainer = errorContainer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.enableSwitch = enableSwitch;
    }

}
