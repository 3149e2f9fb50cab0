/*
 * Decoder contract: canDecode checks whether a source suits the options, and decode produces a
 * resource at the requested width and height.
 */
package android.image.decode;

import resource.DecodedResource;

import java.io.IOException;

public interface ResourceDecoderBase {
    boolean canDecode(Object obj, OptionsHolder optionsHolder) throws IOException;

    DecodedResource decode(Object obj, int i, int i2, OptionsHolder optionsHolder) throws IOException;
}
