/*
 * Glide decoder that accepts every model and wraps it in FileDataFetcher without reading it; both
 * methods cast to File, so a non-File model throws ClassCastException.
 */
package app.fileloader;

import java.io.File;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object o, Options options) {
        File file = (File) o;
        return true;
    }
}
