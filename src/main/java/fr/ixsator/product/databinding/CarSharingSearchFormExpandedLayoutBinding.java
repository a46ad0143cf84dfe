/*
 * Holds final references to seven nested bindings, one per included layout, and a LinearLayout
 * root, and passes the binding component, root and local field count on to ViewDataBinding. The
 * nested bindings are stored as given. The subclass registers each with itself and forwards
 * invalidation, execution and pending checks to them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarSharingSearchFormExpandedLayoutBinding extends ViewDataBinding {

	public final fr.ixsator.product.databinding.CarSharingCitySelectLayoutBinding citySelectBinding;
	public final fr.ixsator.product.databinding.CarSharingEndDateLayoutBinding endDateBinding;
	public final fr.ixsator.product.databinding.CarSharingCityPreSelectedLayoutBinding cityPreSelectedBinding;
	public final fr.ixsator.product.databinding.CarSharingStationPreSelectedLayoutBinding stationPreSelectedBinding;
	/**
	 * rootLayout is the outer LinearLayout; the inner container at slot 1 is held only by the
	 * subclass.
	 */
	public final android.widget.LinearLayout rootLayout;
	public final fr.ixsator.product.databinding.CarSharingStartDateLayoutBinding startDateBinding;
	public final fr.ixsator.product.databinding.CarSharingStationSelectLayoutBinding stationSelectBinding;
	public final fr.ixsator.product.databinding.CarSharingVehicleCategoryLayoutBinding vehicleCategoryBinding;

	/**
	 * The subclass passes values by position: citySelectBinding takes bindings[2] and
	 * endDateBinding takes bindings[8]. Reordering these parameters means reordering the casts
	 * there too.
	 */
	public CarSharingSearchFormExpandedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, fr.ixsator.product.databinding.CarSharingCitySelectLayoutBinding citySelectBinding
		, fr.ixsator.product.databinding.CarSharingEndDateLayoutBinding endDateBinding
		, fr.ixsator.product.databinding.CarSharingCityPreSelectedLayoutBinding cityPreSelectedBinding
		, fr.ixsator.product.databinding.CarSharingStationPreSelectedLayoutBinding stationPreSelectedBinding
		, android.widget.LinearLayout rootLayout
		, fr.ixsator.product.databinding.CarSharingStartDateLayoutBinding startDateBinding
		, fr.ixsator.product.databinding.CarSharingStationSelectLayoutBinding stationSelectBinding
		, fr.ixsator.product.databinding.CarSharingVehicleCategoryLayoutBinding vehicleCategoryBinding
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.citySelectBinding = citySelectBinding;
		this.endDateBinding = endDateBinding;
		this.cityPreSelectedBinding = cityPreSelectedBinding;
		this.stationPreSelectedBinding = stationPreSelectedBinding;
		this.rootLayout = rootLayout;
		this.startDateBinding = startDateBinding;
		this.stationSelectBinding = stationSelectBinding;
		this.vehicleCategoryBinding = vehicleCategoryBinding;
	}

}
