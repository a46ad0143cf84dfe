/*
 * Holds final references to an icon image, a spinner, a label text view and a RelativeLayout root,
 * and hands the binding component, root and local field count to ViewDataBinding. Views are stored
 * exactly as passed, so a subclass must supply them in parameter order.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingCitySelectLayoutBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconImage;
	public final androidx.appcompat.widget.AppCompatSpinner citySpinner;
	public final android.widget.RelativeLayout rootLayout;
	public final androidx.appcompat.widget.AppCompatTextView labelText;

	public CarSharingCitySelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView iconImage
		, androidx.appcompat.widget.AppCompatSpinner citySpinner
		, android.widget.RelativeLayout rootLayout
		, androidx.appcompat.widget.AppCompatTextView labelText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.citySpinner = citySpinner;
		this.rootLayout = rootLayout;
		this.labelText = labelText;
	}

}
