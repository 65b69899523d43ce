/*
 * Launches HomeActivity on the submit-missing-address menu item through HomeKit. It fills in the
 * address and postcode, submits them to the server, and waits for the success dialog. It then
 * checks the dialog names the address and that the address field was cleared.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.HomeKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.FragmentSubmitMissingAddressBinding;

/** Job 27: a missing address typed on its screen is sent to the server (POST /api/missing-addresses) and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MissingAddressJobTest {
    private HomeKit kit;

    @Before
    public void setUp() throws Exception {
        // A new kit is made for each test, and tearDown stops it.
        kit = new HomeKit(0);
    }

    @After
    public void tearDown() {
        kit.stop();
    }

    @Test
    public void reportedAddressIsSentAndConfirmed() throws Exception {
        HomeActivity activity = HomeKit.launch(R.id.menuSubmitMissingAddress);
        FragmentSubmitMissingAddressBinding screen = (FragmentSubmitMissingAddressBinding)
                ((SubmitMissingAddressFragment) HomeKit.screen(activity)).viewBinding;
        // Submit stays disabled while the fields are empty.
        assertFalse(screen.urlButton.isEnabled());
        screen.addressTie.setText("1 Long Lane");
        screen.postcodeTie.setText("EC1A 9ZZ");
        // Drains pending work so the form re-checks the new text before the button state is read.
        HomeKit.idle();
        assertTrue(screen.urlButton.isEnabled());
        screen.urlButton.performClick();

        // The confirmation names the address the server stored.
        HomeKit.until(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessDialogFragment") != null);
        // Found by tag in the activity's fragment manager, not the screen fragment's child
        // manager.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuccessDialogFragment");
        TextView message = dialog.requireView().findViewById(R.id.dSuccessMessageTv);
        assertEquals("The address 1 Long Lane has been sent.", message.getText().toString());
        // After a successful send, the address field is cleared.
        assertEquals("", screen.addressTie.getText().toString());
    }
}
