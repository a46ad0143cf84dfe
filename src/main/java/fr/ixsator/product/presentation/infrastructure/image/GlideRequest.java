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

/**
 * Each override delegates to RequestBuilder and casts the result so chains stay on GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * These overrides return the raw GlideRequest type, so the TranscodeType argument is lost to
   * callers and later assignments are unchecked.
   */
  public GlideRequest n0(RequestListener listener) {
    return (GlideRequest)super.n0(listener);
  }

  public GlideRequest b(BaseRequestOptions options) {
    return ((GlideRequest) (super.b(options)));
  }

  /**
   * The clone keeps its GlideRequest type only if the superclass copies the runtime class,
   * otherwise this cast throws ClassCastException.
   */
  public GlideRequest clone() {
    return ((GlideRequest) (super.clone()));
  }

  public GlideRequest e(Class type) {
    return ((GlideRequest) (super.e(type)));
  }

  public GlideRequest f(DiskCacheStrategy strategy) {
    return ((GlideRequest) (super.f(strategy)));
  }

  public GlideRequest i(DownsampleStrategy strategy) {
    return ((GlideRequest) (super.i(strategy)));
  }

  public GlideRequest j(int value) {
    return ((GlideRequest) (super.j(value)));
  }

  public GlideRequest u0(RequestBuilder requestBuilder) {
    return ((GlideRequest) (super.u0(requestBuilder)));
  }

  public GlideRequest C0(RequestListener requestListener) {
    return ((GlideRequest) (super.C0(requestListener)));
  }

  /**
   * File, Object and String each get their own overload, so the compiler picks by the argument's
   * static type.
   */
  public GlideRequest D0(File file) {
    return ((GlideRequest) (super.D0(file)));
  }

  public GlideRequest E0(Object object) {
    return ((GlideRequest) (super.E0(object)));
  }

  public GlideRequest F0(String string) {
    return ((GlideRequest) (super.F0(string)));
  }

  public GlideRequest P() {
    return ((GlideRequest) (super.P()));
  }

  public GlideRequest Q() {
    return ((GlideRequest) (super.Q()));
  }

  public GlideRequest R() {
    return ((GlideRequest) (super.R()));
  }

  public GlideRequest S() {
    return ((GlideRequest) (super.S()));
  }

  public GlideRequest V(int firstValue, int secondValue) {
    return ((GlideRequest) (super.V(firstValue, secondValue)));
  }

  public GlideRequest W(int value) {
    return ((GlideRequest) (super.W(value)));
  }

  public GlideRequest X(Priority priority) {
    return ((GlideRequest) (super.X(priority)));
  }

  public GlideRequest d0(Option option, Object value) {
    return ((GlideRequest) (super.d0(option, value)));
  }

  public GlideRequest e0(Key key) {
    return ((GlideRequest) (super.e0(key)));
  }

  public GlideRequest f0(float value) {
    return ((GlideRequest) (super.f0(value)));
  }

  public GlideRequest g0(boolean enabled) {
    return ((GlideRequest) (super.g0(enabled)));
  }

  public GlideRequest h0(Transformation transformation) {
    return ((GlideRequest) (super.h0(transformation)));
  }

  public GlideRequest m0(boolean enabled) {
    return ((GlideRequest) (super.m0(enabled)));
  }
}
