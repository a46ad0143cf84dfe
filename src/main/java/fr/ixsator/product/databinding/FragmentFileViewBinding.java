/*
 * Keeps typed references to a file viewer layout: a PDF view, an image view, a progress bar, and
 * two included bindings for the toolbar and an error container. The constructor only stores what
 * its caller passes, and FragmentFileViewBindingImpl supplies these from the inflated tree.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;

public abstract class FragmentFileViewBinding extends ViewDataBinding {
  /**
   * This is an included-layout binding, not a view; the subclass runs and invalidates it right
   * after the toolbar binding.
   */
  @NonNull
  public final ErrorContainerBinding errorContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorContainerBinding errorContainer, AppCompatImageView imageView,
      ToolbarContentLayoutBinding toolbarContent, PDFView pdfView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.imageView = imageView;
    this.toolbarContent = toolbarContent;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }
}
