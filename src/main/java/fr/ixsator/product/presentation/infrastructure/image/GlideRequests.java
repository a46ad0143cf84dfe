/*
 * RequestManager subclass that hands out GlideRequest builders instead of plain RequestBuilders.
 * as builds a new GlideRequest tied to this manager. asDrawable, asGif and the load methods go
 * through the base class, which gets its builders from as, and their results are cast back.
 * loadFile, loadObject and loadString each start a Drawable request for the given model.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  public GlideRequest as(Class resourceClass) {
    // glide and context are fields inherited from RequestManager, and the manager passes itself so
    // the request follows that manager's lifecycle.
    return new GlideRequest(glide, this, resourceClass, context);
  }

  public GlideRequest asDrawable() {
    return ((GlideRequest) (super.asDrawable()));
  }

  public GlideRequest asGif() {
    return ((GlideRequest) (super.asGif()));
  }

  public GlideRequest loadFile(File file) {
    return ((GlideRequest) (super.load(file)));
  }

  public GlideRequest loadObject(Object object) {
    return ((GlideRequest) (super.load(object)));
  }

  public GlideRequest loadString(String string) {
    return ((GlideRequest) (super.load(string)));
  }

  /**
   * Options stored through here always end up as a GlideOptions. Any other RequestOptions is
   * passed into a new GlideOptions through apply before storing.
   */
  public void setRequestOptions(RequestOptions options) {
    if (options instanceof GlideOptions)
      super.setRequestOptions(options);
    else
      super.setRequestOptions((new GlideOptions()).apply(options));
  }
}
