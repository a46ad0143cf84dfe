/*
 * Holds final references to two text views and a RelativeLayout root, and passes the binding
 * component, root view and local field count straight to ViewDataBinding. A subclass supplies the
 * three views, which are stored as given without checks.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingCityPreSelectedLayoutBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView firstTextView;
	public final androidx.appcompat.widget.AppCompatTextView secondTextView;
	public final android.widget.RelativeLayout rootLayout;

	public CarSharingCityPreSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView firstTextView
		, androidx.appcompat.widget.AppCompatTextView secondTextView
		, android.widget.RelativeLayout rootLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.rootLayout = rootLayout;
	}

}
