/*
 * Starts the camera when run. It takes the provider from the future, builds a 4:3 preview, clears
 * earlier bindings and binds the back camera to the activity's lifecycle. A preference decides
 * whether the analysis stream or activity.preview is bound next to the preview, and the resulting
 * Camera then goes to the flash menu and touch listeners.
 */
package app.renmetia

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.auth.newpassword.DispatchingClickListener
import app.binding.RenmeTiaBinding
import app.concurrent.CameraProviderFuture
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity

class CameraStartTask(
    val activity: RenmeTiaActivity,
    val cameraProviderFuture: CameraProviderFuture
) : Runnable {
    override fun run() {
        // get() blocks until the future completes. The provider is kept on the activity, and the
        // calls below reach it through null-safe calls.
        activity.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        val binding = activity.binding as RenmeTiaBinding
        val rotation = binding.previewView.display.rotation

        val preview = Preview.Builder().apply {
            setTargetAspectRatio(AspectRatio.RATIO_4_3)
            setTargetRotation(rotation)
        }.build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Unbinding first takes use cases from any earlier bind off the camera before the new set
        // is bound.
        activity.cameraProvider?.unbindAll()

        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        activity.bindAnalyzer(imageAnalysis)

        // The preference counts as true when it is unset. camera is null if the provider is null,
        // and that null is passed on to both listeners.
        val camera = if(activity.settings.preferences.getBoolean("auto.scan.address", true)) {
            binding.scanButton.visibility = View.GONE

            activity.cameraProvider?.bindToLifecycle(
                activity,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis)
        } else {
            binding.scanButton.let {
                it.visibility = View.VISIBLE
                // In manual mode the button is shown, and its click dispatches code 13 to the
                // activity.
                it.setOnClickListener(DispatchingClickListener(activity, 13))
            }

            activity.cameraProvider?.bindToLifecycle(activity,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                activity.preview)
        }

        // Checks the system feature first, then reads FLASH_INFO_AVAILABLE for the first id in
        // cameraIdList. A missing value or any exception, such as one from an empty id list,
        // yields false.
        fun isFlashAvailable(c: Context): Boolean {
            val packageManager = c.packageManager
            return try {
                if(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    val cameraManager = c.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[0])
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }

        val flashAvailable = isFlashAvailable(activity)

        binding.toolbar.menu.findItem(R.id.menu_flash)?.let { menuItem ->
            menuItem.isVisible = flashAvailable
            menuItem.setOnMenuItemClickListener(
                MenuItemClickListener(activity, camera)
            )
        }

        binding.previewView.setOnTouchListener(PreviewTouchListener(camera, activity, binding))
    }
}
