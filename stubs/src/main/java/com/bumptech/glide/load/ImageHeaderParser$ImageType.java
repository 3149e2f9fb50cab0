// Stand-in for Glide's image header types (ImageHeaderParser.ImageType, under the binary name that the
// app's copy of the parser interface spells; Glide is not in this build): the kinds of image a header names.
package com.bumptech.glide.load;

/**
 * No hasAlpha flag here, unlike Glide's ImageType.
 */
public enum ImageHeaderParser$ImageType {
    GIF,
    JPEG,
    RAW,
    PNG_A,
    PNG,
    WEBP_A,
    WEBP,
    UNKNOWN
}
