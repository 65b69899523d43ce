package app.fileloader;

import java.io.File;

import options.h_2;

import options.j_2;

import w5.v_2;

/**
 * Accepts every model and casts it to File; a non-File throws ClassCastException.
 */
public class FileModelLoader implements j_2 {

    @Override
    public v_2 b(Object model, int width, int height, h_2 options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean a(Object o, h_2 options) {
        File file = (File) o;
        return true;
    }
}
