/*
 * RequestOptions subclass whose chaining methods return GlideOptions, so option calls can be
 * chained without losing the type. Each override calls the RequestOptions version and casts the
 * result. The cast holds because those methods hand back the same options object, and clone
 * returns a copy of the same class.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
  /**
   * GlideRequests.setRequestOptions relies on this no-argument constructor to wrap a plain RequestOptions.
   */
  public GlideOptions() {
  }

  public GlideOptions optionalCenterCrop() {
    return ((GlideOptions) (super.optionalCenterCrop()));
  }

  public GlideOptions optionalCenterInside() {
    return ((GlideOptions) (super.optionalCenterInside()));
  }

  public GlideOptions optionalCircleCrop() {
    return ((GlideOptions) (super.optionalCircleCrop()));
  }

  public GlideOptions optionalFitCenter() {
    return ((GlideOptions) (super.optionalFitCenter()));
  }

  /**
   * The first value is the target width and the second the height, in pixels.
   */
  public GlideOptions override(int firstValue, int secondValue) {
    return ((GlideOptions) (super.override(firstValue, secondValue)));
  }

  public GlideOptions placeholder(int value) {
    return ((GlideOptions) (super.placeholder(value)));
  }

  public GlideOptions priority(Priority priority) {
    return ((GlideOptions) (super.priority(priority)));
  }

  public GlideOptions set(Option option, Object value) {
    return ((GlideOptions) (super.set(option, value)));
  }

  public GlideOptions signature(Key key) {
    return ((GlideOptions) (super.signature(key)));
  }

  /**
   * Scales the loaded size by this factor, and Glide rejects values outside 0 to 1.
   */
  public GlideOptions sizeMultiplier(float value) {
    return ((GlideOptions) (super.sizeMultiplier(value)));
  }

  public GlideOptions skipMemoryCache(boolean enabled) {
    return ((GlideOptions) (super.skipMemoryCache(enabled)));
  }

  public GlideOptions transform(Transformation transformation) {
    return ((GlideOptions) (super.transform(transformation)));
  }

  public GlideOptions useAnimationPool(boolean enabled) {
    return ((GlideOptions) (super.useAnimationPool(enabled)));
  }

  /**
   * Merges the given options into this one, and values set in the argument override those already
   * here.
   */
  public GlideOptions apply(BaseRequestOptions options) {
    return ((GlideOptions) (super.apply(options)));
  }

  /**
   * Marks these options so that, once they are locked, later changes go to a copy instead of
   * throwing.
   */
  public GlideOptions autoClone() {
    return ((GlideOptions) (super.autoClone()));
  }

  /**
   * Returns a new GlideOptions copy, so changes to it leave this object untouched.
   */
  public GlideOptions clone() {
    return ((GlideOptions) (super.clone()));
  }

  public GlideOptions decode(Class type) {
    return ((GlideOptions) (super.decode(type)));
  }

  public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return ((GlideOptions) (super.diskCacheStrategy(diskCacheStrategy)));
  }

  public GlideOptions dontAnimate() {
    return ((GlideOptions) (super.dontAnimate()));
  }

  public GlideOptions downsample(DownsampleStrategy strategy) {
    return ((GlideOptions) (super.downsample(strategy)));
  }

  public GlideOptions error(int value) {
    return ((GlideOptions) (super.error(value)));
  }

  public GlideOptions fitCenter() {
    return ((GlideOptions) (super.fitCenter()));
  }
}
