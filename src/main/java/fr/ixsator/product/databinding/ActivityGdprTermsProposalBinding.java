/*
 * Holds typed references to the views of the GDPR terms proposal screen: accept and refuse
 * buttons, a title, a logo image and a description text. A subclass locates them and passes them
 * to the constructor, after which they never change; the root view is not among these fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGdprTermsProposalBinding extends ViewDataBinding {

  public final AppCompatButton acceptButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView descriptionText;

  public final AppCompatButton refuseButton;

  public ActivityGdprTermsProposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton acceptButton, AppCompatTextView titleText,
      AppCompatImageView logoImage, AppCompatTextView descriptionText,
      AppCompatButton refuseButton) {
    // Base setup runs before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.descriptionText = descriptionText;
    this.refuseButton = refuseButton;
  }
}
