package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of dialog_sync_response. */
public final class SyncResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ShapeableImageView responseImage;

  public SyncResponseBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView messageText, @NonNull ShapeableImageView responseImage) {
    this.root = root;
    this.messageText = messageText;
    this.responseImage = responseImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
