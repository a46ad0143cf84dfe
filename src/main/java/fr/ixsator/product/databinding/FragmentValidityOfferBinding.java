/*
 * Declares the typed views of the offer validity bar for code to read after inflation. A subclass
 * maps the layout and supplies the views through the constructor, which stores each one in a final
 * field. No variables are declared, so nothing here is bound from data.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the offer validity bar: the countdown with its progress, the offer texts, the expired
 * details and the refresh text.
 */
public abstract class FragmentValidityOfferBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView validityText;
   @NonNull
   public final AppCompatTextView priceText;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final LinearLayout detailsLayout;
   @NonNull
   public final AppCompatTextView statusText;

   public FragmentValidityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatTextView titleText, AppCompatTextView validityText, AppCompatTextView priceText, ProgressBar progressBar, LinearLayout detailsLayout, AppCompatTextView statusText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.validityText = validityText;
      this.priceText = priceText;
      this.progressBar = progressBar;
      this.detailsLayout = detailsLayout;
      this.statusText = statusText;
   }
}
