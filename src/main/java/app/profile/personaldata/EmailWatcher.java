package app.profile.personaldata;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.presentation.profile.fragment.personal_data.PersonalDataFragment;

/** Puts each edit of the personal-data email field into the view model and re-checks whether Save is offered. */
public final class EmailWatcher implements TextWatcher {
    public final PersonalDataFragment fragment;

    public EmailWatcher(PersonalDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PersonalDataViewModel viewModel = fragment.getViewModel();
        viewModel.setEmail(s == null ? null : s.toString());
        viewModel.validateInput();
    }
}
