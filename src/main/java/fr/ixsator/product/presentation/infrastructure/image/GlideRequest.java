/*
 * RequestBuilder subclass whose builder methods return GlideRequest, so load, option and listener
 * calls can be chained on one typed object. Each override calls the RequestBuilder version and
 * casts the result. The casts hold because those methods return this same builder, or for clone a
 * copy of the same class. GlideRequests.as creates instances, passing the Glide instance, its own
 * request manager, the resource class and the context to the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * transcodeClass is the type the loaded resource is turned into before delivery, for example
   * Drawable when the request comes from asDrawable.
   */
  public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Adds this listener to any already set, unlike listener, which replaces them all.
   */
  public GlideRequest addListener(RequestListener listener) {
    return (GlideRequest)super.addListener(listener);
  }

  public GlideRequest apply(BaseRequestOptions options) {
    return ((GlideRequest) (super.apply(options)));
  }

  public GlideRequest clone() {
    return ((GlideRequest) (super.clone()));
  }

  public GlideRequest decode(Class type) {
    return ((GlideRequest) (super.decode(type)));
  }

  public GlideRequest diskCacheStrategy(DiskCacheStrategy strategy) {
    return ((GlideRequest) (super.diskCacheStrategy(strategy)));
  }

  public GlideRequest downsample(DownsampleStrategy strategy) {
    return ((GlideRequest) (super.downsample(strategy)));
  }

  public GlideRequest error(int value) {
    return ((GlideRequest) (super.error(value)));
  }

  /**
   * If the main load fails, this second request is started and its result is shown instead.
   */
  public GlideRequest error(RequestBuilder requestBuilder) {
    return ((GlideRequest) (super.error(requestBuilder)));
  }

  /**
   * Replaces every listener added earlier with this one, and passing null clears them.
   */
  public GlideRequest listener(RequestListener requestListener) {
    return ((GlideRequest) (super.listener(requestListener)));
  }

  public GlideRequest load(File file) {
    return ((GlideRequest) (super.load(file)));
  }

  /**
   * Loading a File, String or other object only records the model for the request; nothing is
   * fetched until the request is run.
   */
  public GlideRequest load(Object object) {
    return ((GlideRequest) (super.load(object)));
  }

  public GlideRequest load(String string) {
    return ((GlideRequest) (super.load(string)));
  }

  public GlideRequest optionalCenterCrop() {
    return ((GlideRequest) (super.optionalCenterCrop()));
  }

  public GlideRequest optionalCenterInside() {
    return ((GlideRequest) (super.optionalCenterInside()));
  }

  public GlideRequest optionalCircleCrop() {
    return ((GlideRequest) (super.optionalCircleCrop()));
  }

  public GlideRequest optionalFitCenter() {
    return ((GlideRequest) (super.optionalFitCenter()));
  }

  public GlideRequest override(int firstValue, int secondValue) {
    return ((GlideRequest) (super.override(firstValue, secondValue)));
  }

  public GlideRequest placeholder(int value) {
    return ((GlideRequest) (super.placeholder(value)));
  }

  public GlideRequest priority(Priority priority) {
    return ((GlideRequest) (super.priority(priority)));
  }

  public GlideRequest set(Option option, Object value) {
    return ((GlideRequest) (super.set(option, value)));
  }

  public GlideRequest signature(Key key) {
    return ((GlideRequest) (super.signature(key)));
  }

  public GlideRequest sizeMultiplier(float value) {
    return ((GlideRequest) (super.sizeMultiplier(value)));
  }

  /**
   * Passing true keeps the result out of the memory cache and skips looking it up there, while
   * diskCacheStrategy controls disk caching separately.
   */
  public GlideRequest skipMemoryCache(boolean enabled) {
    return ((GlideRequest) (super.skipMemoryCache(enabled)));
  }

  public GlideRequest transform(Transformation transformation) {
    return ((GlideRequest) (super.transform(transformation)));
  }

  public GlideRequest useAnimationPool(boolean enabled) {
    return ((GlideRequest) (super.useAnimationPool(enabled)));
  }
}
