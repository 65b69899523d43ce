package com.zalrilia.routeplanner.presentation.postcodescanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.auth.otp.ClickDispatcher
import app.binding.RenmeTiaBinding
import app.prefs.UserPrefs
import app.renmetia.CameraSetupCoroutine
import app.ui.base.ViewBindingActivity
import vision.textscan.RecognizerFactory
import vision.textscan.TextAnalyzer

/**
 * The postcode scanner opened from AddStop: a live camera preview whose frames are read for a UK postcode
 * (or, with auto scan off, a button that takes a picture and reads that). The postcode found goes back to
 * the caller under "scan.post.code.key".
 */
class RenmeTiaActivity : ViewBindingActivity<RenmeTiaBinding>(), TextAnalyzer.TextResultListener {
    @JvmField
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    val recognizer = RecognizerFactory.INSTANCE.invoke() as rh.b_2
    private var torchOn = false

    val binding: RenmeTiaBinding? get() = viewBinding
    val settings: UserPrefs get() = userPreference
    /** The use case bound next to the preview when scanning is manual: the picture taker. */
    val preview: ImageCapture? get() = imageCapture

    override fun createViewBinding(): RenmeTiaBinding = RenmeTiaBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 17))
        // Posted to the preview, so it runs once the preview is attached and has a display (a ready
        // CameraX calls back at once).
        binding!!.previewView.post { setupUiCamera() }
    }

    private fun setupUiCamera() {
        CameraSetupCoroutine(this, null).invokeSuspend(Unit)
    }

    fun bindAnalyzer(imageAnalysis: ImageAnalysis) {
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), TextAnalyzer(this))
    }

    /** A picture is about to be taken: the wait shows until its text is read. */
    fun bindCameraUseCases() {
        showProgressDialog()
    }

    override fun onTextRecognized(str: String) {
        showScanResult(str, null)
    }

    fun showScanResult(postCode: String, extras: Bundle?) {
        if (isFinishing) return
        val data = Intent().putExtra("scan.post.code.key", postCode)
        extras?.let { data.putExtras(it) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun onCameraMenuItemClick(camera: z.g_2?) {
        camera ?: return
        torchOn = !torchOn
        camera.b().enableTorch(torchOn)
    }
}
