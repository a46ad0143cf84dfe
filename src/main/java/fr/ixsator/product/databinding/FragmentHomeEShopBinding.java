/*
 * Gives access to a shop home screen layout through typed fields: three images, two divider views,
 * a title, an inner constraint container and an included toolbar binding. The constructor stores
 * exactly what it receives. FragmentHomeEShopBindingImpl decides which slot of the inflated tree
 * goes into each field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeEShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * A plain View, not a widget type. The subclass fills it from slot 3 and secondDivider from slot
   * 2, so slot numbers do not follow the field names.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  public FragmentHomeEShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, View firstDivider,
      View secondDivider, ConstraintLayout layout, AppCompatImageView thirdImage,
      AppCompatTextView title, ToolbarContentLayoutBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.layout = layout;
    this.thirdImage = thirdImage;
    this.title = title;
    this.toolbarContent = toolbarContent;
  }
}
