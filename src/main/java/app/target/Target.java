package app.target;

import android.graphics.drawable.Drawable;

import j6.i_2;

/**
 * Receives a load's lifecycle events: start, failure, a ready resource, and clearing.
 */
public interface Target<R> extends i_2 {

  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(R resource, o6.b_2<? super R> transition);

  void onLoadCleared(Drawable placeholder);

  /**
   * The size is delivered through the callback rather than returned.
   */
  void getSize(b_2 cb);

  void removeCallback(b_2 cb);

  void setRequest(m6.c_2 request);

  m6.c_2 getRequest();
}
