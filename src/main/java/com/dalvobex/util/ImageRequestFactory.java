package com.dalvobex.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalvobex.BitmapSizeDecoder;
import com.dalvobex.LoggingRequestListener;

import java.io.InputStream;

import v2.o_2;

/**
 * A single-element enum acts as a singleton.
 */
public enum ImageRequestFactory {

    INSTANCE;

    /**
     * This field is never assigned here; callers obtain the request through getSIZEREQUEST.
     */
    public k2.c_2<Uri, InputStream, BitmapFactory.Options, BitmapFactory.Options> SIZE_REQUEST;

    public static ImageRequestFactory getInstance(){

        return ImageRequestFactory.INSTANCE;
    }
    
    /**
     * A new request is built on every call, decoding a Uri into BitmapFactory.Options so the image
     * size can be read without decoding the full picture.
     */
    public k2.c_2<Uri, InputStream, BitmapFactory.Options, BitmapFactory.Options> getSIZEREQUEST(Context context) {

        return k2.e_2.r(context)
                .B(new x2.f_2(context), InputStream.class)
                .c(Uri.class)
                .a(BitmapFactory.Options.class)// tell glide we want the options ("headers") of the picture only
                .B(new o_2())
                .g(new BitmapSizeDecoder())
                .k(r2.b_2.SOURCE)
                .r(new LoggingRequestListener<Uri, BitmapFactory.Options>());
    }


}
