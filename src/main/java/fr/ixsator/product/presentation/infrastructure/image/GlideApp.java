/*
 * Static entry point that returns Glide's request manager as GlideRequests. The casts hold only if
 * Glide is set up to create GlideRequests.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {
  private GlideApp() {
  }

  public static GlideRequests with(Context context) {
    return ((GlideRequests) (Glide.with(context)));
  }

  public static GlideRequests with(View view) {
    return ((GlideRequests) (Glide.with(view)));
  }
}
