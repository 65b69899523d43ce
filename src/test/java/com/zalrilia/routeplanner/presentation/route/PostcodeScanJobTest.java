/*
 * Checks that a postcode found in recognised text ends up in the add-stop screen's search results,
 * reached in two ways. In one, the camera scanner activity reads it; in the other, a photo file is
 * handed straight to the screen. The recognised text and camera frames are set through static
 * calls on TextRecognition and ProcessCameraProvider before each action. They are cleared in
 * tearDown so no later test sees them. RouteBuild supplies the server, the signed-in user, the
 * current route and the open AddStop screen.
 */
package com.zalrilia.routeplanner.presentation.route;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.mlkit.vision.text.TextRecognition;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.presentation.home.HomeKit;
import com.zalrilia.routeplanner.presentation.postcodescanner.CameraFrame;
import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.binding.SearchResultsBinding;

/** Job 12: a postcode read by the camera scanner, or from a picked photo, is searched on the add-stop screen. */
@RunWith(RobolectricTestRunner.class)
public class PostcodeScanJobTest {
    private RouteBuild run;
    private AddStopFragment addStop;

    @Before
    public void setUp() throws Exception {
        run = new RouteBuild();
        // The activity opens on the AddStop type with no extra bundle entries.
        addStop = (AddStopFragment) RouteBuild.screen(RouteBuild.open(RouteDetailsType.AddStop, null));
    }

    @After
    public void tearDown() {
        // These settings are static and would otherwise carry over into later tests run in the
        // same JVM.
        TextRecognition.handText(null);
        ProcessCameraProvider.giveFrames(null);
        // stop clears the API address property and shuts this test's server down.
        run.stop();
    }

    @Test
    public void scannedPostcodeIsSearched() throws Exception {
        // One frame is queued for the scanner's camera.
        ProcessCameraProvider.giveFrames(Collections.singletonList(new CameraFrame()));
        // The postcode sits inside a longer line; the scanner's result is expected to carry only
        // the postcode.
        TextRecognition.handText("Parcel for 3 High St, London EC1A 1BB");
        Application app = ApplicationProvider.getApplicationContext();
        // The camera permission is granted up front, so the scanner can reach its camera once
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        HomeKit.freshPermissionRequests();
        // Opened twice from the scan button: the second time CameraX is already set up.
        for (int opened = 0; opened < 2; opened++) {
            ((SearchResultsBinding) addStop.viewBinding).fScanPostBtn.performClick();
            RouteBuild.idle();
            Intent started = shadowOf(addStop.requireActivity()).getNextStartedActivityForResult().intent;
            // The scan button must have launched the scanner activity, checked by its class name.
            assertEquals(RenmeTiaActivity.class.getName(), started.getComponent().getClassName());
            // Robolectric does not run started activities by itself, so the scanner is built from
            // the recorded intent.
            RenmeTiaActivity scanner = Robolectric.buildActivity(RenmeTiaActivity.class, started).setup().get();
            // The scanner finishes once it has read a postcode; until waits for that.
            until(scanner::isFinishing);
            Intent answer = shadowOf(scanner).getResultIntent();
            // The answer intent holds just the postcode, not the rest of the recognised line.
            assertEquals("EC1A 1BB", answer.getStringExtra("scan.post.code.key"));
            // The system hands the scanner's answer back to the add-stop screen's registration.
            shadowOf(addStop.requireActivity()).receiveResult(started, Activity.RESULT_OK, answer);
        }
        // After both rounds, the first search result row must show an address ending with the
        // scanned postcode.
        View row = RouteBuild.row(((SearchResultsBinding) addStop.viewBinding).fAddStopSearchRv, 0);
        assertTrue(((TextView) row.findViewById(R.id.li_address_post_code_address)).getText().toString().endsWith("EC1A 1BB"));
    }

    @Test
    public void pickedPhotoPostcodeIsSearched() throws Exception {
        // The postcode here is lower-case inside the text; the check below ignores case and
        // spaces.
        TextRecognition.handText("to: 1 Corporation St birmingham b1 1bb");
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "label.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small blank JPEG is enough, because the recognised text comes from handText and
            // not from the image.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file is handed to the screen directly, without going through a picker.
        addStop.onFileSelected(photo);
        until(() -> addStop.getSearchAdapter().getItemCount() > 0);
        // Spaces are removed and case ignored before the comparison, so a lower-case, spaced
        // postcode still matches its upper-case, unspaced form.
        assertTrue(((IAddressPostCode) addStop.getSearchAdapter().items.get(0)).getPostcode().replace(" ", "").equalsIgnoreCase("B11BB"));
    }
}
