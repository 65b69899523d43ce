package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.onboard.OnBoardingActivity;

import app.binding.ActivityOnboardingBinding;

/**
 * Relabels the Next button as the pages turn: "start" on the last page, "next" on the others. The
 * button's click reads that label to decide between paging on and leaving for sign-up.
 */
public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ActivityOnboardingBinding binding;
    public final OnBoardingActivity activity;

    public OnBoardingPageChangeListener(ActivityOnboardingBinding binding, OnBoardingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        boolean lastPage = position == activity.pagerAdapter.getItemCount() - 1;
        binding.nextButton.setText(activity.getString(lastPage ? R.string.btn_start : R.string.btn_next));
    }
}
