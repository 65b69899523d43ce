package app.target;

import android.graphics.drawable.Drawable;

import q6.j_2;

public abstract class BaseTarget<T> implements Target<T> {
  public final int width;
  public final int height;

  public m6.c_2 request;

  /**
   * Both dimensions are always Integer.MIN_VALUE. The message hard-codes that value, so it must
   * change if the values do.
   */
  public BaseTarget() {
    // Integer.MIN_VALUE stands for the original size.
    if (!j_2.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override
  public final void setRequest(m6.c_2 request) {
    this.request = request;
  }

  @Override
  public final m6.c_2 getRequest() {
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
  public final void getSize(b_2 cb) {
    ((m6.h_2) cb).p(width, height);
  }

  @Override
  public final void removeCallback(b_2 cb) {
    // Do nothing, we never retain a reference to the callback.
  }

  @Override
  public void a() {
    // Do nothing.
  }

  @Override
  public void h() {
    // Do nothing.
  }

  @Override
  public void j() {
    // Do nothing.
  }
}
