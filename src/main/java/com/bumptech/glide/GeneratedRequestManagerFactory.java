/*
 * Glide calls build whenever it needs a request manager, and this factory always returns a
 * GlideRequests, so every manager Glide hands out has that type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import fr.ixsator.product.presentation.infrastructure.image.GlideRequests;

/**
 * Builds the app's GlideRequests, so that GlideApp.with can cast what Glide.with returns.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // All four arguments pass through unchanged, so the lifecycle and tree node Glide prepared
    // stay bound.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
