/*
 * Holds the views of the onboarding layout. The single ViewPager2 is stored in both pager and
 * viewPager, so both names point to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding of activity_onboarding: the page indicator, Next and Skip, and the pager. The pager is
 * reachable as both pager and viewPager, the two names its callers use.
 */
public final class ActivityOnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialTextView skipButton;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Set from the same constructor argument as pager. An adapter or page change made through
     * either name shows up through the other.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes only one pager. There is no way to set pager and viewPager to different views.
     */
    public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator3 indicator, @NonNull MaterialButton nextButton, @NonNull MaterialTextView skipButton, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.pager = pager;
        // If this copy is dropped, code that reads viewPager would get null instead of the pager.
        this.viewPager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
