/*
 * Strategy that writes an option's key bytes and its value into a digest.
 */
package android.image.decode;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
