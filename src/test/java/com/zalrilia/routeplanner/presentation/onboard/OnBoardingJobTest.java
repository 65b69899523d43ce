/*
 * Runs OnBoardingActivity under Robolectric and checks both ways out of it. One test pages through
 * with Next until the button reads Start and presses it. The other presses Skip on the first page.
 * Either way AuthActivity must be started with should_show_sign_up set in its params_key bundle.
 */
package com.zalrilia.routeplanner.presentation.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActivityOnboardingBinding;

/**
 * The launcher's job, through Delm8App's component: Next pages on, and Next on the last page or
 * Skip opens AuthActivity on sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingJobTest {

    private static ActivityOnboardingBinding binding(OnBoardingActivity activity) {
        return (ActivityOnboardingBinding) activity.viewBinding;
    }

    private static void click(android.view.View view) {
        view.performClick();
        // Drains the main looper so the page change and any started activity are recorded before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensSignUp(OnBoardingActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // checked once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("params_key").getBoolean("should_show_sign_up"));
    }

    @Test
    public void nextPagesOnAndOpensSignUpFromTheLastPage() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ActivityOnboardingBinding binding = binding(activity);
        // With N pages the loop presses Next N-1 times. For example, with 3 pages the pager moves
        // 0 to 1 to 2, and the button then reads Start.
        int pages = binding.pager.getAdapter().getItemCount();
        assertTrue(pages > 1);
        for (int page = 1; page < pages; page++) {
            assertEquals(activity.getString(R.string.btn_next), binding.nextButton.getText().toString());
            click(binding.nextButton);
            assertEquals(page, binding.pager.getCurrentItem());
        }
        // No activity may start while paging, only after Start is pressed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.btn_start), binding.nextButton.getText().toString());
        click(binding.nextButton);
        assertOpensSignUp(activity);
    }

    @Test
    public void skipOpensSignUpFromTheFirstPage() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        click(binding(activity).skipButton);
        // Skip leaves the pager on the first page.
        assertEquals(0, binding(activity).pager.getCurrentItem());
        assertOpensSignUp(activity);
    }
}
