// Stand-in for ML Kit's text recognizer implementation (not served): holds its task, executor, logger and options.
package com.google.mlkit.vision.text.internal;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import recognition.ScannerOptions;
import recognition.TextScanner;
import scanning.ScannerTask;

public final class TextRecognizerImpl implements TextScanner {
    public final ScannerTask task;
    public final Executor executor;
    public final Logger logger;
    public final ScannerOptions options;

    public TextRecognizerImpl(ScannerTask task, Executor executor, Logger logger, ScannerOptions options) {
        this.task = task;
        this.executor = executor;
        this.logger = logger;
        this.options = options;
    }
}
