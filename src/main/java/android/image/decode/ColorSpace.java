/*
 * Names the two color spaces a decoded image can target: sRGB or Display P3.
 */
package android.image.decode;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
