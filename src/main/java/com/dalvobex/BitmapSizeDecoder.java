/*
 * A Glide decoder that reads only an image file's header to learn its size, so no bitmap memory is
 * allocated.
 */
package com.dalvobex;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/** Glide decoder that reads only an image file's bounds (outWidth/outHeight), not its pixels. */
public class BitmapSizeDecoder implements ResourceDecoder<File, BitmapFactory.Options> {

    @Override
    public Resource<BitmapFactory.Options> decode(File source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // In bounds-only mode decodeFile returns null and fills outWidth and outHeight, which are
        // -1 if the file cannot be decoded.
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        return new SimpleResource<>(options);
    }

    @Override
    public String getId() {
        // The class name serves as the decoder id that Glide uses in cache keys.
        return getClass().getName();
    }
}
