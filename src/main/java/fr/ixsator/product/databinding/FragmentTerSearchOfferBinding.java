/*
 * Holds typed, final references to the views of the search-offer fragment layout that code needs
 * to reach, plus the binding of the toolbar layout included in it, so callers use fields instead
 * of repeated view lookups. The constructor only stores what it is given. Finding, casting and
 * ordering the views is left to the concrete subclass, which maps the inflated tree and passes
 * each view in. No field is reassigned, so every reference is fixed for the life of the binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerSearchOfferBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout layoutTop;
   @NonNull
   public final AppCompatButton buttonFirst;
   @NonNull
   public final AppCompatImageView iconFirst;
   @NonNull
   public final FrameLayout frameFirst;
   @NonNull
   public final AppCompatImageView iconSecond;
   @NonNull
   public final LinearLayout layoutSecond;
   @NonNull
   public final AppCompatButton buttonSecond;
   @NonNull
   public final AppCompatButton buttonThird;
   @NonNull
   public final LinearLayout layoutThird;
   @NonNull
   public final AppCompatImageView iconThird;
   @NonNull
   public final AppCompatButton buttonFourth;
   @NonNull
   public final LinearLayout layoutFourth;
   @NonNull
   public final AppCompatImageView iconFourth;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ProgressBar progressBar;
   /**
    * A ConstraintLayout Group: a visibility change on it is applied to each view it references, so
    * a whole block of the screen can be shown or hidden with one call.
    */
   @NonNull
   public final Group groupContent;
   @NonNull
   public final AppCompatButton buttonFifth;
   @NonNull
   public final ConstraintLayout containerLayout;
   @NonNull
   public final AppCompatButton buttonSixth;
   @NonNull
   public final LinearLayout layoutFifth;
   @NonNull
   public final AppCompatImageView iconFifth;
   /**
    * The concrete subclass fills this from slot 0 of the mapped array, which holds the root of the
    * inflated layout, so this frame is the outermost view of the screen.
    */
   @NonNull
   public final FrameLayout frameSecond;
   /**
    * A nested binding, not a view: the toolbar's own widgets are reached through it, and the
    * concrete subclass runs, checks and invalidates its bindings together with its own state.
    */
   @NonNull
   public final ToolbarContentLayoutBinding toolbarBinding;
   @NonNull
   public final TextView labelFirst;
   @NonNull
   public final TextView labelSecond;
   @NonNull
   public final AppCompatButton buttonSeventh;
   @NonNull
   public final LinearLayout layoutSixth;
   @NonNull
   public final AppCompatImageView iconSixth;

   /**
    * _bindingComponent and _root go unchanged to ViewDataBinding, and _localFieldCount sets how
    * many observable local fields it tracks (the concrete subclass passes 1). The remaining
    * arguments are assigned one to one in declaration order. A new view therefore needs a field, a
    * parameter in the same position here and a matching cast in the subclass call.
    */
   public FragmentTerSearchOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTop, AppCompatButton buttonFirst, AppCompatImageView iconFirst, FrameLayout frameFirst, AppCompatImageView iconSecond, LinearLayout layoutSecond, AppCompatButton buttonSecond, AppCompatButton buttonThird, LinearLayout layoutThird, AppCompatImageView iconThird, AppCompatButton buttonFourth, LinearLayout layoutFourth, AppCompatImageView iconFourth, TextView titleText, ProgressBar progressBar, Group groupContent, AppCompatButton buttonFifth, ConstraintLayout containerLayout, AppCompatButton buttonSixth, LinearLayout layoutFifth, AppCompatImageView iconFifth, FrameLayout frameSecond, ToolbarContentLayoutBinding toolbarBinding, TextView labelFirst, TextView labelSecond, AppCompatButton buttonSeventh, LinearLayout layoutSixth, AppCompatImageView iconSixth) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layoutTop = layoutTop;
      this.buttonFirst = buttonFirst;
      this.iconFirst = iconFirst;
      this.frameFirst = frameFirst;
      this.iconSecond = iconSecond;
      this.layoutSecond = layoutSecond;
      this.buttonSecond = buttonSecond;
      this.buttonThird = buttonThird;
      this.layoutThird = layoutThird;
      this.iconThird = iconThird;
      this.buttonFourth = buttonFourth;
      this.layoutFourth = layoutFourth;
      this.iconFourth = iconFourth;
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.groupContent = groupContent;
      this.buttonFifth = buttonFifth;
      this.containerLayout = containerLayout;
      this.buttonSixth = buttonSixth;
      this.layoutFifth = layoutFifth;
      this.iconFifth = iconFifth;
      this.frameSecond = frameSecond;
      this.toolbarBinding = toolbarBinding;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.buttonSeventh = buttonSeventh;
      this.layoutSixth = layoutSixth;
      this.iconSixth = iconSixth;
   }
}
