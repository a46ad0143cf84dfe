/*
 * Maps the train station info window into fifteen slots and passes them to the parent in its
 * parameter order. Slot 0, the root CardView, is among them as cardView. There are no includes,
 * local fields or variables. invalidateAll sets bit 0 and schedules a rebind, hasPendingBindings
 * reports that bit and executeBindings clears it. The static id map and the constructor casts must
 * agree, since each view's slot number is where its cast reads.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

/**
 * Binds the train station info window layout. With no variables, binding tracks only the dirty flag.
 */
public class TrainStationPlaceInfoWindowBindingImpl extends TrainStationPlaceInfoWindowBinding  {

    /**
     * Null, so mapping fills every non-root slot from the id map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot. Slot 0 is the root card, and the ids fill slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow this list, not the parent's parameter order. For example, the separator is
        // slot 12 but the first argument to the parent.
        sViewsWithIds.put(R.id.train_station_info_content, 1);
        sViewsWithIds.put(R.id.train_station_info_logo, 2);
        sViewsWithIds.put(R.id.train_station_info_leading_icon, 3);
        sViewsWithIds.put(R.id.train_station_info_name, 4);
        sViewsWithIds.put(R.id.train_station_info_trailing_icon, 5);
        sViewsWithIds.put(R.id.train_station_info_distance, 6);
        sViewsWithIds.put(R.id.favoriteView, 7);
        sViewsWithIds.put(R.id.train_station_info_first_image, 8);
        sViewsWithIds.put(R.id.train_station_info_first_text, 9);
        sViewsWithIds.put(R.id.train_station_info_second_image, 10);
        sViewsWithIds.put(R.id.train_station_info_second_text, 11);
        sViewsWithIds.put(R.id.train_station_info_separator, 12);
        sViewsWithIds.put(R.id.train_station_info_route, 13);
        sViewsWithIds.put(R.id.train_station_info_banner, 14);
    }

    public TrainStationPlaceInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot plus 14 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slots 0 to 14 are each passed once.
     */
    public TrainStationPlaceInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order, not slot order.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (LeaveFromAndGoToComponent) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (ServiceBannerComponent) bindings[14]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (LikeButtonView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // The root is the parent's cardView field, so its tag is cleared through that field, after
        // which setRootTag ties this binding to root.
        cardView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks everything dirty because there are no local fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
