/*
 * Width and height are public final, set once in the constructor and never checked.
 */
package org.tellevo.ads.core.internal;

/** The size an ad is requested in, in dp. */
public class AdsLoadParams {
    public final int width;
    public final int height;

    public AdsLoadParams(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
