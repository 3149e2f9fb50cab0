package androidx.datastore.preferences.protobuf;

/** Shared string-building steps under their renamed names. */
public final class wwv3U {
    private wwv3U() {
    }

    /** {@code builder} with {@code a}, {@code b} and {@code c} appended, as a string. */
    public static String vUwww(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** {@code prefix + number + middle + end}. */
    public static String vUUvU(int number, String prefix, String middle, String end) {
        return new StringBuilder(prefix).append(number).append(middle).append(end).toString();
    }

    /** {@code builder} with the message of {@code error} appended, as a string. */
    public static String wWwvU(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }
}
