/*
 * Holds final references to the views of a ConstraintLayout. These are start and end city, date
 * and station texts, start and end icons, an end icon text, two guidelines and a summary text. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view as given, with no null check.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingSearchFormCollapsedLayoutBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView startCityText;
	public final androidx.appcompat.widget.AppCompatTextView startDateText;
	public final androidx.appcompat.widget.AppCompatTextView endCityText;
	public final androidx.appcompat.widget.AppCompatTextView endDateText;
	public final androidx.appcompat.widget.AppCompatImageView startIconImage;
	public final androidx.appcompat.widget.AppCompatTextView endIconText;
	public final androidx.constraintlayout.widget.Guideline startGuideline;
	public final androidx.constraintlayout.widget.Guideline endGuideline;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final androidx.appcompat.widget.AppCompatImageView endIconImage;
	public final androidx.appcompat.widget.AppCompatTextView startStationText;
	public final androidx.appcompat.widget.AppCompatTextView endStationText;
	public final androidx.appcompat.widget.AppCompatTextView summaryText;

	/**
	 * Most parameters share a type with another one: eight text views, two image views and two
	 * guidelines. A caller that swaps two of the same type still compiles but wires the wrong
	 * view. The subclass, for example, passes bindings[6] first as startCityText and bindings[5]
	 * second as startDateText.
	 */
	public CarSharingSearchFormCollapsedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView startCityText
		, androidx.appcompat.widget.AppCompatTextView startDateText
		, androidx.appcompat.widget.AppCompatTextView endCityText
		, androidx.appcompat.widget.AppCompatTextView endDateText
		, androidx.appcompat.widget.AppCompatImageView startIconImage
		, androidx.appcompat.widget.AppCompatTextView endIconText
		, androidx.constraintlayout.widget.Guideline startGuideline
		, androidx.constraintlayout.widget.Guideline endGuideline
		, androidx.constraintlayout.widget.ConstraintLayout rootLayout
		, androidx.appcompat.widget.AppCompatImageView endIconImage
		, androidx.appcompat.widget.AppCompatTextView startStationText
		, androidx.appcompat.widget.AppCompatTextView endStationText
		, androidx.appcompat.widget.AppCompatTextView summaryText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startCityText = startCityText;
		this.startDateText = startDateText;
		this.endCityText = endCityText;
		this.endDateText = endDateText;
		this.startIconImage = startIconImage;
		this.endIconText = endIconText;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		// The root is passed in like the other views and kept as a plain field.
		this.rootLayout = rootLayout;
		this.endIconImage = endIconImage;
		this.startStationText = startStationText;
		this.endStationText = endStationText;
		this.summaryText = summaryText;
	}

}
