/*
 * Transforms a decoded resource to a target width and height, and is itself a cache Key.
 */
package android.image.decode;

import com.bumptech.glide.vvwwW_2;

import resource.DecodedResource;

public interface ResourceDecoder extends Key {
    DecodedResource decode(vvwwW_2 context, DecodedResource resource, int width, int height);
}
