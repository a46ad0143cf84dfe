/*
 * Holds final references to the views of the ticket-by-search fragment layout, among them a text
 * input field, a progress bar and a Group, plus the binding of the included toolbar layout. The
 * constructor only assigns what it receives; the concrete subclass maps the inflated tree, casts
 * each view and calls it. No field is reassigned afterwards, so the references stay fixed for the
 * life of the binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTerTicketBySearchBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatEditText searchInput;
   @NonNull
   public final AppCompatImageView iconFirst;
   @NonNull
   public final TextView labelFirst;
   @NonNull
   public final AppCompatButton buttonFirst;
   @NonNull
   public final LinearLayout layoutFirst;
   @NonNull
   public final AppCompatImageView iconSecond;
   @NonNull
   public final AppCompatButton buttonSecond;
   @NonNull
   public final LinearLayout layoutSecond;
   @NonNull
   public final AppCompatImageView iconThird;
   @NonNull
   public final AppCompatButton buttonThird;
   @NonNull
   public final LinearLayout layoutThird;
   @NonNull
   public final AppCompatImageView iconFourth;
   @NonNull
   public final ProgressBar progressBar;
   /**
    * The concrete subclass passes slot 0 of the mapped array here, the layout root, which is also
    * the view the toolbar layout is included into.
    */
   @NonNull
   public final ConstraintLayout contentLayout;
   /**
    * A ConstraintLayout Group, so one visibility change shows or hides every view it references.
    */
   @NonNull
   public final Group groupContent;
   @NonNull
   public final AppCompatButton buttonFourth;
   @NonNull
   public final AppCompatButton buttonFifth;
   @NonNull
   public final LinearLayout layoutFourth;
   @NonNull
   public final AppCompatImageView iconFifth;
   @NonNull
   public final FrameLayout frameLayout;
   /**
    * A nested binding rather than a view; the concrete subclass runs, checks and invalidates it
    * together with its own state.
    */
   @NonNull
   public final ToolbarContentLayoutBinding toolbarBinding;

   /**
    * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding, then assigns the
    * views in declaration order. The subclass casts its array slots in this same order, so the two
    * must change together.
    */
   public FragmentTerTicketBySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText searchInput, AppCompatImageView iconFirst, TextView labelFirst, AppCompatButton buttonFirst, LinearLayout layoutFirst, AppCompatImageView iconSecond, AppCompatButton buttonSecond, LinearLayout layoutSecond, AppCompatImageView iconThird, AppCompatButton buttonThird, LinearLayout layoutThird, AppCompatImageView iconFourth, ProgressBar progressBar, ConstraintLayout contentLayout, Group groupContent, AppCompatButton buttonFourth, AppCompatButton buttonFifth, LinearLayout layoutFourth, AppCompatImageView iconFifth, FrameLayout frameLayout, ToolbarContentLayoutBinding toolbarBinding) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.searchInput = searchInput;
      this.iconFirst = iconFirst;
      this.labelFirst = labelFirst;
      this.buttonFirst = buttonFirst;
      this.layoutFirst = layoutFirst;
      this.iconSecond = iconSecond;
      this.buttonSecond = buttonSecond;
      this.layoutSecond = layoutSecond;
      this.iconThird = iconThird;
      this.buttonThird = buttonThird;
      this.layoutThird = layoutThird;
      this.iconFourth = iconFourth;
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.groupContent = groupContent;
      this.buttonFourth = buttonFourth;
      this.buttonFifth = buttonFifth;
      this.layoutFourth = layoutFourth;
      this.iconFifth = iconFifth;
      this.frameLayout = frameLayout;
      this.toolbarBinding = toolbarBinding;
   }
}
