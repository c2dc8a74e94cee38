package com.dalvobex;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import logging.Logger;

/** Glide listener that logs failed loads and leaves the target's own handling in place. */
public class LoggingRequestListener<A, B> implements RequestListener<A, B> {

    @Override
    public boolean onException(Exception e, A model, Target<B> target, boolean isFirstResource) {
        Logger.warn(e, "image load failed: " + model);
        // Returning false lets Glide still hand the failure to the target, for example to show its
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(B resource, A model, Target<B> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // false: Glide sets the resource on the target as usual.
        return false;
    }
}
