/*
 * Maps a six-slot binding array onto the file viewer fields and keeps one dirty-flag word in step
 * with two included bindings. mapBindings fills the slots from the static tables, and the second
 * constructor casts them. invalidateAll, executeBindings and hasPendingBindings each visit the
 * toolbar binding first, then the error container.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pdfview.PDFView;

import fr.ixsator.product.R;

public class FragmentFileViewBindingImpl extends FragmentFileViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit directly in the root view at slot 0; the parallel arrays put the toolbar
    // binding in slot 1 and the error container binding in slot 2.
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout", "error_container"}, new int[] {1, 2}, new int[] {R.layout.toolbar_content_layout, R.layout.error_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfView, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit stays set until the constructor's invalidateAll() call.
   */
  public long dirtyFlags = -1L;

  public FragmentFileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentFileViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are declared, so invalidateAll sets bit 2 (1 << 2 = 4) to stay clear of
    // them.
    super(bindingComponent, root, 2
        , (ErrorContainerBinding) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ToolbarContentLayoutBinding) bindings[1]
        , (PDFView) bindings[3]
        , (ProgressBar) bindings[5]
        );
    // Registers the error container as a child so that its rebind requests reach this binding; the
    // toolbar gets the same treatment a few lines below.
    setContainedBinding(this.errorContainer);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarContent);
    ViewDataBinding.executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarContent.hasPendingBindings()) {
        return true;
    }
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    toolbarContent.invalidateAll();
    errorContainer.invalidateAll();
    // requestRebind schedules a pass instead of running executeBindings at once, so repeated
    // invalidations before that pass collapse into a single pass.
    requestRebind();
  }
}
