// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): an event's payload and its encoding.
package transport;

import encoding.PayloadEncoding;

public final class PayloadData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public PayloadData(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
