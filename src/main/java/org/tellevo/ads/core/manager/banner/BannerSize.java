/*
 * Immutable. Width and height are kept as given, with no check for zero or negative values.
 */
package org.tellevo.ads.core.manager.banner;

/**
 * The size of a banner in dp.
 */
public final class BannerSize {

    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
