/*
 * Acts as a function bound to a PersonalDataFragment: it takes each user value the fragment
 * observes and writes the name, email and phone into that fragment's edit form.
 */
package com.zalrilia.routeplanner.presentation.profile.fragment.personal_data;

import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import app.binding.EditFormBinding;

public final class UserDataReceiver extends FunctionReferenceImpl
  implements Function1
{
  @Override
  public Object invoke(Object p1)
  {
    IUser user = (IUser) p1;
    // A null user fails here, before any field is touched.
    Intrinsics.checkNotNullParameter(user, "p0");

    BaseFragment receiver = (PersonalDataFragment) this.receiver;
    int i = PersonalDataFragment.INITIAL_STATE;
    // The fragment's binding must still be set when a value arrives; checkNotNull throws
    // otherwise.
    ViewBinding binding = receiver.viewBinding;
    Intrinsics.checkNotNull(binding);
    EditFormBinding viewBinding = (EditFormBinding) binding;

    EditText editText = viewBinding.editFormName;
    editText.setText(user.getName());
    // Moves the caret past the last character, so typing continues at the end; for example, the
    // name "Ann" puts it at position 3.
    editText.setSelection(user.getName().length());

    // Email and phone are set without moving the caret.
    viewBinding.editFormEmail.setText(user.getEmail());
    viewBinding.editFormPhone.setText(user.getPhone());

    return Unit.INSTANCE;
  }

  public UserDataReceiver(Object param)
  {
    super(1, param, PersonalDataFragment.class, "onUserDataReady", "onUserDataReady(Lcom/zalrilia/routeplanner/data/entity/presentation/user/IUser;)V", 0);
  }
}
