// Stand-in for a media stream's metadata (the player is not rebuilt): its sample rate and sample count.
package app.seek;

public final class StreamMetadata {
    public final long sampleRate;
    public final long totalSamples;

    public StreamMetadata(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
