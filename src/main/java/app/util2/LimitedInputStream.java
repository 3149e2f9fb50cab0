/*
 * Wraps a stream so that after mark(n), at most n further bytes can be read or skipped until reset
 * restores unlimited access. markLimit tracks the bytes left, with Integer.MIN_VALUE meaning no
 * limit. Every read, skip and available call is capped through clampToLimit and charged through
 * decrementLimit.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(BannerAdHandler inputStream) {
        super(inputStream);
    }

    // Returns -1 once the mark limit is used up, otherwise the request capped at the limit.
    public final long clampToLimit(long j) {
        int i = this.markLimit;
        if (i == 0) {
            return -1;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : (long) i;
    }

    public final void decrementLimit(long j) {
        int i = this.markLimit;
        // End of stream (-1) is not charged, and nothing is counted while the stream is unlimited.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.markLimit = (int) (((long) i) - j);
        }
    }

    @Override
    public final int available() throws IOException {
        int i = this.markLimit;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Example: after mark(10), a request for 64 bytes reads at most 10. Once those bytes are
        // used, the limit is 0 and this returns -1.
        int clampToLimit = (int) clampToLimit((long) i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        decrementLimit((long) read);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0;
        }
        long skip = super.skip(clampToLimit);
        decrementLimit(skip);
        return skip;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        // Charges one byte even when the underlying read returned -1.
        decrementLimit(1);
        return read;
    }
}
