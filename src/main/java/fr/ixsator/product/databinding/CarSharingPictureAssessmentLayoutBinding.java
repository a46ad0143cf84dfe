/*
 * Holds final references to a picture image view, a text input layout and a ClearFocusEditText,
 * and passes the binding component, root and local field count on to ViewDataBinding. No root view
 * field is declared here; the subclass keeps its own.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingPictureAssessmentLayoutBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView pictureImage;
	public final fr.ixsator.product.presentation.view.custom.ClearFocusEditText commentEditText;
	public final com.google.android.material.textfield.TextInputLayout commentLayout;

	public CarSharingPictureAssessmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView pictureImage
		, fr.ixsator.product.presentation.view.custom.ClearFocusEditText commentEditText
		, com.google.android.material.textfield.TextInputLayout commentLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pictureImage = pictureImage;
		this.commentEditText = commentEditText;
		this.commentLayout = commentLayout;
	}

}
