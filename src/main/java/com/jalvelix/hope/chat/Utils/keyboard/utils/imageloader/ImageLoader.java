/*
 * Shows an emoticon icon in an ImageView by branching on the uri's Scheme. App drawables and asset
 * files are decoded here; existing local paths and the remaining schemes go through Glide. A
 * single shared instance is kept, and it holds only the application context.
 */
package com.jalvelix.hope.chat.Utils.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an emoticon icon: drawable:// is a drawable of the app, assets:// an asset file, a plain
 * path a local file, http(s):// and others go through Glide.
 */
public class ImageLoader implements ImageBase {

    protected final Context context;
    private static volatile ImageLoader instance;

    /**
     * Double-checked locking on a volatile field. The context from the first call is the one kept;
     * contexts passed on later calls are ignored.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void displayImage(String uriStr, ImageView imageView) throws IOException {
        switch (Scheme.ofUri(uriStr)) {
            case DRAWABLE:
                int resID = getResourceId(Scheme.DRAWABLE.crop(uriStr));
                // getIdentifier returns 0 when no drawable has that name, and the view then keeps
                // whatever image it had.
                if (resID > 0) {
                    imageView.setImageResource(resID);
                }
                break;
            case ASSETS:
                // try-with-resources closes the asset stream. A missing asset throws IOException
                // to the caller.
                try (InputStream in = context.getAssets().open(Scheme.ASSETS.crop(uriStr))) {
                    imageView.setImageDrawable(Drawable.createFromStream(in, null));
                }
                break;
            case UNKNOWN:
                // A plain path with no scheme is loaded only if the file exists; otherwise the
                // view is left unchanged.
                if (new File(uriStr).exists()) {
                    Glide.with(imageView.getContext()).load(new File(uriStr)).into(imageView);
                }
                break;
            default:
                // Reached for http, https, file and content uris.
                Glide.with(imageView.getContext()).load(Uri.parse(uriStr)).into(imageView);
                break;
        }
    }

    /** The id of the app drawable of that name (a file name's extension is dropped). */
    private int getResourceId(String name) {
        int dot = name.lastIndexOf('.');
        // Example: "smile.png" becomes "smile". A name whose only dot comes first, such as ".png",
        // is kept whole because dot is 0.
        String resName = dot > 0 ? name.substring(0, dot) : name;
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }
}
