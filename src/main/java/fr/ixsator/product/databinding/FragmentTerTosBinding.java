/*
 * Holds final references to five views of its layout: a close button, a card, a frame layout and
 * two text views. Unlike the other bindings here it has no nested binding, and the constructor
 * only stores the views.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerTosBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageButton closeButton;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final AppCompatTextView textFirst;
   @NonNull
   public final AppCompatTextView textSecond;

   /**
    * Passes the first three arguments to ViewDataBinding and assigns the five views in declaration
    * order.
    */
   public FragmentTerTosBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, CardView cardView, FrameLayout frameLayout, AppCompatTextView textFirst, AppCompatTextView textSecond) {
      super(_bindingComponent, _root, _localFieldCount);
      this.closeButton = closeButton;
      this.cardView = cardView;
      this.frameLayout = frameLayout;
      this.textFirst = textFirst;
      this.textSecond = textSecond;
   }
}
