/*
 * Builds Glide requests that load a Uri as an InputStream and produce only the picture's
 * BitmapFactory.Options, so callers can read image dimensions through Glide's loading and caching.
 * An enum with a single constant holds the factory. Each getSIZEREQUEST call returns a new builder
 * bound to the given context.
 */
package com.dalvobex.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalvobex.BitmapSizeDecoder;
import com.dalvobex.LoggingRequestListener;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.stream.StreamUriLoader;

import java.io.InputStream;

public enum ImageRequestFactory {

    INSTANCE;

    public GenericRequestBuilder<Uri, InputStream, BitmapFactory.Options, BitmapFactory.Options> SIZE_REQUEST;

    /**
     * Returns the sole enum constant, the same object as INSTANCE.
     */
    public static ImageRequestFactory getInstance(){

        return ImageRequestFactory.INSTANCE;
    }
    
    public GenericRequestBuilder<Uri, InputStream, BitmapFactory.Options, BitmapFactory.Options> getSIZEREQUEST(Context context) {

        // With DiskCacheStrategy.SOURCE, StreamEncoder writes the raw source stream to the disk
        // cache. BitmapSizeDecoder then decodes that cached source into Options. A
        // LoggingRequestListener is attached to every request built here.
        return Glide.with(context)
                .using(new StreamUriLoader(context), InputStream.class)
                .from(Uri.class)
                .as(BitmapFactory.Options.class)// tell glide we want the options ("headers") of the picture only
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new BitmapSizeDecoder())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new LoggingRequestListener<Uri, BitmapFactory.Options>());
    }


}
