/*
 * Holds final references to a title, a date and a time text view, an icon image and a
 * RelativeLayout root, and passes the binding component, root and local field count on to
 * ViewDataBinding. Each view is stored as given. titleText, dateText and timeText share one type,
 * so swapping their arguments would still compile.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingEndDateLayoutBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final android.widget.RelativeLayout rootLayout;
	public final androidx.appcompat.widget.AppCompatImageView iconImage;
	public final androidx.appcompat.widget.AppCompatTextView dateText;
	public final androidx.appcompat.widget.AppCompatTextView timeText;

	public CarSharingEndDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView titleText
		, android.widget.RelativeLayout rootLayout
		, androidx.appcompat.widget.AppCompatImageView iconImage
		, androidx.appcompat.widget.AppCompatTextView dateText
		, androidx.appcompat.widget.AppCompatTextView timeText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.iconImage = iconImage;
		this.dateText = dateText;
		this.timeText = timeText;
	}

}
