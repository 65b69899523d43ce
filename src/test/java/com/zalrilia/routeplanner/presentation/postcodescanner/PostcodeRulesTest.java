/*
 * Checks AppUtils.recognizePostCode and TextAnalyzer against TextRecognition, whose handText sets
 * the text the recognizer reports. read passes an 8x8 bitmap to recognizePostCode with two
 * callbacks. The found callback stores the postcode and the not-found callback stores "none", so
 * each case compares one string. handText is cleared after each test so no text carries over.
 */
package com.zalrilia.routeplanner.presentation.postcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.mlkit.vision.text.TextRecognition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppUtils;
import kotlin.Unit;
import vision.textscan.TextAnalyzer;

/**
 * Job 12's rule: recognizePostCode hands on the first UK postcode of the text, upper-case, or says none was found;
 * the camera's analyzer reads each frame with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostcodeRulesTest {
    private String read(String textInImage) {
        TextRecognition.handText(textInImage);
        // A one-element array lets the callbacks write a result the method can return. It stays
        // null if neither callback runs.
        String[] found = {null};
        AppUtils.recognizePostCode(new ph.a_2(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0),
                (rh.b_2) TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS),
                postCode -> {
                    found[0] = postCode;
                    return Unit.INSTANCE;
                }, () -> {
                    // Marker for the not-found callback; it cannot be confused with a postcode.
                    found[0] = "none";
                    return Unit.INSTANCE;
                }, null);
        return found[0];
    }

    @After
    public void noText() {
        TextRecognition.handText(null);
    }

    @Test
    public void postcodeIsFoundInAnyCaseOrReportedMissing() {
        // Only the postcode is taken from the multi-line text, not the house number or city.
        assertEquals("EC1A 1BB", read("Deliver to 12 Long St\nLondon EC1A 1BB\nUK"));
        assertEquals("M1 1AE", read("manchester m1 1ae"));
        // Input with no space comes back upper-cased, with a space before the last three
        // characters.
        assertEquals("SW1A 1AA", read("sw1a1aa"));
        assertEquals("none", read("No code on this parcel"));
        // Empty text reaches the not-found callback too.
        assertEquals("none", read(""));
    }

    @Test
    public void cameraFrameIsReadForItsPostcode() {
        TextRecognition.handText("Flat 2, 1 Park Row, Leeds ls1 4dy");
        String[] found = {null};
        CameraFrame frame = new CameraFrame();
        // The analyzer passes the postcode from the recognized text to the callback, upper-cased
        // as recognizePostCode does, and must close the frame.
        new TextAnalyzer(postCode -> found[0] = postCode).analyze(frame);
        assertEquals("LS1 4DY", found[0]);
        assertTrue(frame.closed);
    }
}
