/*
 * Cache-key contract: implementations define equality and hashing and feed their identity into a
 * MessageDigest, with CHARSET as the UTF-8 encoding for turning strings into digest bytes.
 */
package android.image.decode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
