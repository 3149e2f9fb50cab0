/*
 * Turns byte arrays into Strings through one method, decode, which the three other entry points
 * all call, so a change to decode reaches every caller.
 */
package StringDecoder;

/**
 * The one holder that every hidden-string call goes through. It decodes nothing: each member
 * gives back the bytes it is given, as a String, untouched.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes) {
        // new String(byte[]) uses the platform's default charset.
        return new String(bytes);
    }

    public static String query(byte[] bytes) {
        return decode(bytes);
    }

    public static String decodeString(byte[] bytes) {
        return decode(bytes);
    }

    public static String decrypt(byte[] bytes) {
        return decode(bytes);
    }
}
