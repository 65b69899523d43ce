/*
 * Binds a combined profile-and-settings screen under a ConstraintLayout: back and menu buttons,
 * profile edit fields, a save button, a toolbar, an avatar image, an options row, four switch
 * fields and version and footer texts. The constructor takes a long positional list of views,
 * including labels, a barrier and a RecyclerView. It stores seventeen of these views plus the root
 * as public final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText addressEdit;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat optionsRow;

  @NonNull
  public final SwitchMaterial notifySwitch;

  @NonNull
  public final SwitchMaterial soundSwitch;

  @NonNull
  public final SwitchMaterial vibrateSwitch;

  @NonNull
  public final SwitchMaterial darkModeSwitch;

  @NonNull
  public final MaterialTextView versionText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * The arguments include nineteen MaterialTextViews and five SwitchMaterials, so order alone
   * decides which view reaches which field. A shifted argument of the same type still compiles.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitle,
      @NonNull AppCompatImageButton ibtnBack, @NonNull AppCompatImageButton ibtnMenu,
      @NonNull ConstraintLayout llHeaderRow, @NonNull MaterialTextView txtRouteName,
      @NonNull AppCompatEditText edtProfileName, @NonNull TextInputEditText edtProfileEmail,
      @NonNull AppCompatEditText edtProfileMobile, @NonNull AppCompatEditText edtProfileAddress,
      @NonNull MaterialTextView tvLabelProfile, @NonNull RecyclerView lvProfileVehicles,
      @NonNull MaterialTextView tvVehicles, @NonNull MaterialButton mbtnUpdateProfile,
      @NonNull MaterialTextView tvTitleProfile, @NonNull MaterialToolbar tbProfileToolbar,
      @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvTitleSettings,
      @NonNull MaterialTextView swLabelNotifications,
      @NonNull MaterialTextView swLabelNotificationSounds,
      @NonNull MaterialTextView swLabelVibrate,
      @NonNull MaterialTextView swLabelEnableDarkmode, @NonNull MaterialTextView tvLabelVersion,
      @NonNull MaterialTextView tvVersionNumber, @NonNull MaterialTextView tvLogoutRow,
      @NonNull MaterialTextView tvAgreementRow, @NonNull MaterialTextView tvPrivacyRow,
      @NonNull MaterialTextView tvDevelopedBy, @NonNull MaterialTextView tvSwitchAccount,
      @NonNull MaterialTextView tvExtraLabel,
      @NonNull LinearLayoutCompat llSwitchAccount, @NonNull SwitchMaterial swNotifications,
      @NonNull SwitchMaterial swNotificationSounds, @NonNull SwitchMaterial swExtra,
      @NonNull SwitchMaterial swVibrate,
      @NonNull SwitchMaterial swDarkMode, @NonNull MaterialTextView tvVersionDotted,
      @NonNull MaterialTextView textView) {
    this.root = rootView;
    this.backButton = ibtnBack;
    this.menuButton = ibtnMenu;
    // nameEdit, phoneEdit and addressEdit are AppCompatEditTexts, while emailInput is a
    // TextInputEditText. Code that handles all four must not assume one type.
    this.nameEdit = edtProfileName;
    this.emailInput = edtProfileEmail;
    this.phoneEdit = edtProfileMobile;
    this.addressEdit = edtProfileAddress;
    // titleText takes tvLabelProfile, not tvTitleProfile or tvTitleSettings.
    this.titleText = tvLabelProfile;
    this.saveButton = mbtnUpdateProfile;
    this.toolbar = tbProfileToolbar;
    this.avatarImage = ivProfileImage;
    // optionsRow takes llSwitchAccount, the only LinearLayoutCompat argument.
    this.optionsRow = llSwitchAccount;
    this.notifySwitch = swNotifications;
    this.soundSwitch = swNotificationSounds;
    // vibrateSwitch takes swVibrate, the fourth switch argument, which follows swExtra.
    // notifySwitch, soundSwitch and darkModeSwitch take the first, second and fifth switch
    // arguments.
    this.vibrateSwitch = swVibrate;
    this.darkModeSwitch = swDarkMode;
    // versionText takes tvVersionDotted rather than tvVersionNumber, and footerText takes the
    // final textView argument.
    this.versionText = tvVersionDotted;
    this.footerText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
