// Stand-in for the Firebase encoders (Firebase is not rebuilt): the standard encoder.
package encodings;

import encoding.Encoder;

public final class Encoders {
    public static final Encoder standard = new Encoder() {
    };

    private Encoders() {
    }
}
