package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the AppLovin SDK's image view helpers (the SDK is not rebuilt); only the members the project calls. */
public class ImageViewUtils {
    public static void wWwvw(Object sdk, Bitmap bitmap, ImageView imageView) {
    }
}
