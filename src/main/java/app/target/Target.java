package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Receives a load's lifecycle events: start, failure, a ready resource, and clearing.
 */
public interface Target<R> extends LifecycleListener {

  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(R resource, com.bumptech.glide.request.transition.Transition<? super R> transition);

  void onLoadCleared(Drawable placeholder);

  /**
   * The size is delivered through the callback rather than returned.
   */
  void getSize(SizeReadyCallback cb);

  void removeCallback(SizeReadyCallback cb);

  void setRequest(com.bumptech.glide.request.Request request);

  com.bumptech.glide.request.Request getRequest();
}
