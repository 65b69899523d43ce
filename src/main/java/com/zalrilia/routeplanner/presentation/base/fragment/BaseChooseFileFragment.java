package com.zalrilia.routeplanner.presentation.base.fragment;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners.ActivityResultDispatcher;
import app.listeners.ActivityResultHandler;
import app.listeners.ActivityResultRouter;
import app.listeners.CallbackDispatcher;

import androidx.activity.result.contract.ActivityResultContracts.CaptureVideo;
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument;
import androidx.activity.result.contract.ActivityResultContracts.TakePicture;

import java.io.File;

public abstract class BaseChooseFileFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {
    public Uri tempFileUri;
    public Uri fileUri;
    public Uri imagePath;
    public Uri videoPath;
    public final ActivityResultLauncher<Uri> pickImageLauncher;
    public final ActivityResultLauncher<String[]> pickFilesLauncher;
    public final ActivityResultLauncher<Uri> pickMediaLauncher;
    public final ActivityResultLauncher<String[]> pickMultipleLauncher;

    /**
     * All four launchers are registered in the constructor. registerForActivityResult must be
     * called before the fragment is created, and registering later throws IllegalStateException.
     * Each contract's output is what its dispatcher case reads: TakePicture and CaptureVideo give the
     * Boolean that CallbackDispatcher 0 (imagePath) and ActivityResultHandler 0 (videoPath) read;
     * OpenDocument gives the Uri that ActivityResultDispatcher 0 and ActivityResultRouter 0 read.
     */
    public BaseChooseFileFragment() {
        pickImageLauncher = registerForActivityResult(new TakePicture(), new CallbackDispatcher(this, 0));
        pickFilesLauncher = registerForActivityResult(new OpenDocument(), new ActivityResultDispatcher(this, 0));
        pickMediaLauncher = registerForActivityResult(new CaptureVideo(), new ActivityResultHandler(this, 0));
        pickMultipleLauncher = registerForActivityResult(new OpenDocument(), new ActivityResultRouter(this, 0));
    }

    /**
     * Does nothing by default. Subclasses override it to receive the chosen file.
     */
    public void onFileSelected(File file) {}
}
