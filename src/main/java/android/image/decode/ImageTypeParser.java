/*
 * Contract for reading image headers: it detects the image type from a byte buffer or a stream,
 * and reads the orientation from a stream with help from a buffer pool; every read may throw
 * IOException.
 */
package android.image.decode;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BufferPool;

public interface ImageTypeParser {
    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
