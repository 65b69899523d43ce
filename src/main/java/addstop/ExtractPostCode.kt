/*
 * Reads text from a photo to fill the postcode search. extractPostCode decodes the file, turns the
 * bitmap by its EXIF orientation, and passes it to the ML Kit Latin text recognizer. A successful
 * recognition hands the Text to onTextRecognized, which posts to searchText. Any exception while
 * decoding or reading EXIF gives no bitmap and no recognition, and a recognizer failure only
 * prints its stack trace.
 */
package addstop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.g1_2
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.launch
import media.rotate
import java.io.File

@ExcludeFromJacocoGeneratedReport
@SuppressLint("UnsafeOptInUsageError")
fun AddStopViewModel.extractPostCode(
    photoFile: File?
) {

    viewModelScope.launch {
        executePending {
            var imagePost: InputImage? = null
            // A null file or an undecodable image throws on the !! calls, and the catch turns that
            // into a null bitmap.
            val resultBitmap = try {
                val b = BitmapFactory.decodeFile(
                        photoFile?.absolutePath,
                        BitmapFactory.Options()
                )!!
                Bitmap.createScaledBitmap(b, b.width, b.height, true)

                // Rotate Bitmap.
                val exif = ExifInterface(photoFile?.absolutePath!!)
                val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                )
                // The when is the try's value: orientations other than 90, 180 or 270 keep the
                // bitmap as decoded.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> b.rotate(degrees = 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> b.rotate(degrees = 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> b.rotate(degrees = 270)
                    else -> b
                }
            } catch (e: Exception) {
                null
            }

            resultBitmap?.let {
                // Rotation 0 is passed because any EXIF rotation was applied to the bitmap above.
                imagePost = InputImage.fromBitmap(it, 0)
            }
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            with(recognizer) {
                // With no image nothing is processed and searchText is not posted.
                imagePost?.let {
                    // Recognition is asynchronous; the listeners run after this block has
                    // returned.
                    process(it)
                        .addOnSuccessListener { visionText ->
                            onTextRecognized(visionText)
                        }
                        .addOnFailureListener { e ->
                            e.printStackTrace()
                        }
                }
            }
        }
    }
}

/**
 * The text read from a picked photo: its postcode (by the scanner's rule) goes to searchText, which AddStop
 * searches; text without one posts "", which AddStop reports as no postcode found.
 */
fun AddStopViewModel.onTextRecognized(visionText: Text) {
    val searchText = searchText as MutableLiveData<String>
    // postValue is used, so the result can be delivered from a listener thread.
    g1_2({ searchText.postValue("") }, { postCode: String -> searchText.postValue(postCode) }, 3).c(visionText)
}
