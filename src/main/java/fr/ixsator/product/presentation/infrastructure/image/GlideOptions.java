package fr.ixsator.product.presentation.infrastructure.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override returns the superclass result cast back to GlideOptions so chained calls keep
 * this type.
 */
public final class GlideOptions extends RequestOptions {
  /**
   * GlideRequests.w relies on this no-argument constructor to wrap a plain RequestOptions.
   */
  public GlideOptions() {
  }

  public GlideOptions P() {
    return ((GlideOptions) (super.P()));
  }

  public GlideOptions Q() {
    return ((GlideOptions) (super.Q()));
  }

  public GlideOptions R() {
    return ((GlideOptions) (super.R()));
  }

  public GlideOptions S() {
    return ((GlideOptions) (super.S()));
  }

  public GlideOptions V(int firstValue, int secondValue) {
    return ((GlideOptions) (super.V(firstValue, secondValue)));
  }

  public GlideOptions W(int value) {
    return ((GlideOptions) (super.W(value)));
  }

  public GlideOptions X(Priority priority) {
    return ((GlideOptions) (super.X(priority)));
  }

  public GlideOptions d0(Option option, Object value) {
    return ((GlideOptions) (super.d0(option, value)));
  }

  public GlideOptions e0(Key key) {
    return ((GlideOptions) (super.e0(key)));
  }

  public GlideOptions f0(float value) {
    return ((GlideOptions) (super.f0(value)));
  }

  public GlideOptions g0(boolean enabled) {
    return ((GlideOptions) (super.g0(enabled)));
  }

  public GlideOptions h0(Transformation transformation) {
    return ((GlideOptions) (super.h0(transformation)));
  }

  public GlideOptions m0(boolean enabled) {
    return ((GlideOptions) (super.m0(enabled)));
  }

  public GlideOptions b(BaseRequestOptions options) {
    return ((GlideOptions) (super.b(options)));
  }

  public GlideOptions c() {
    return ((GlideOptions) (super.c()));
  }

  /**
   * The cast holds only if super.clone() keeps the runtime class. A failed cast throws
   * ClassCastException rather than returning plain options.
   */
  public GlideOptions clone() {
    return ((GlideOptions) (super.clone()));
  }

  public GlideOptions e(Class type) {
    return ((GlideOptions) (super.e(type)));
  }

  public GlideOptions f(DiskCacheStrategy diskCacheStrategy) {
    return ((GlideOptions) (super.f(diskCacheStrategy)));
  }

  public GlideOptions h() {
    return ((GlideOptions) (super.h()));
  }

  public GlideOptions i(DownsampleStrategy strategy) {
    return ((GlideOptions) (super.i(strategy)));
  }

  public GlideOptions j(int value) {
    return ((GlideOptions) (super.j(value)));
  }

  public GlideOptions k() {
    return ((GlideOptions) (super.k()));
  }
}
