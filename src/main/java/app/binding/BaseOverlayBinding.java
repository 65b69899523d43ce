/*
 * Abstract data-binding base for an overlay layout. Subclasses pass the binding component, root
 * view and local field count up to ViewDataBinding and hand over the views that become its public
 * final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseOverlayBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * super(...) must run first, as Java requires. The three view fields are assigned after it, so
   * they are still null while ViewDataBinding's constructor runs.
   */
  public BaseOverlayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imgFlag,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
