/*
 * Implements ImageEngine so that each GIF call falls through to the matching static-image method.
 * It also reports that animated GIFs are unsupported.
 */
package matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import matisse.engine.ImageEngine;

/**
 * {@link ImageEngine} whose loading methods do nothing.
 */

public class PicassoEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    }

    @Override
    public void loadGifThumbnail(
            Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Routes GIF thumbnails through the static thumbnail path with the same arguments.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
                             Uri uri) {
        // Routes GIF images through loadImage, passing the same size and target.
        loadImage(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    }

    @Override
    public boolean supportAnimatedGif() {
        return false;
    }

}
