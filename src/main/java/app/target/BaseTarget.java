package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget<T> implements Target<T> {
  public final int width;
  public final int height;

  public com.bumptech.glide.request.Request request;

  /**
   * Both dimensions are always Integer.MIN_VALUE. The message hard-codes that value, so it must
   * change if the values do.
   */
  public BaseTarget() {
    // Integer.MIN_VALUE stands for the original size.
    if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override
  public final void setRequest(com.bumptech.glide.request.Request request) {
    this.request = request;
  }

  @Override
  public final com.bumptech.glide.request.Request getRequest() {
    return request;
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing by default.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Do nothing by default.
  }

  @Override
  public final void getSize(SizeReadyCallback cb) {
    ((com.bumptech.glide.request.SingleRequest) cb).onSizeReady(width, height);
  }

  @Override
  public final void removeCallback(SizeReadyCallback cb) {
    // Do nothing, we never retain a reference to the callback.
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
