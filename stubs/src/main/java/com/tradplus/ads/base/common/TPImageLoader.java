// Stand-in for the TradPlus SDK: loads an ad image from a URL into an ImageView, off the main thread.
package com.tradplus.ads.base.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes images one at a time on a background thread, then sets each on the main thread; a failed
 * load changes nothing.
 */
public final class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TPImageLoader() {
    }

    public static TPImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        WeakReference<ImageView> target = new WeakReference<>(imageView);
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            if (loaded != null) {
                mainHandler.post(() -> {
                    ImageView view = target.get();
                    if (view != null) {
                        view.setImageBitmap(loaded);
                    }
                });
            }
        });
    }
}
