/*
 * Element handlers share this object and write its public fields directly. The current track is
 * set through setCurrentTrack and checked by getCurrentTrack or assertInTrackEntry. Non-null cue
 * lists serve as the sign of being inside Cues. readScratch builds up fixed-size reads in scratch
 * across calls, and the sample methods only move the input forward.
 */
package mkv;

import android.util.SparseArray;

import java.io.IOException;

import extract.ExtractorOutput;
import extract.InputSource;
import lists.LongList;
import player.ContainerException;

/**
 * The state of a Matroska (MKV/WebM) extractor while it reads a file: the tracks, the block being read and the
 * cues. The element handlers (TaggedDispatcher) fill it in. Samples are read past, not handed on: the app plays
 * no media from such files.
 */
public class MkvExtractor {
    public ExtractorOutput output;
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final VarintReader varintReader = new VarintReader();
    public final ScratchBytes scratch = new ScratchBytes(4);
    public final ScratchBytes blockAdditionalData = new ScratchBytes(0);
    public final ScratchBytes seekEntryIdBytes = new ScratchBytes(4);

    // The track entry being read; null outside a TrackEntry.
    private MkvTrack trackEntry;

    public long timecodeScale = 1_000_000L;
    public long durationUs = -9223372036854775807L;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public boolean seekForCues;
    public boolean seekMapSent;
    public boolean cuesSeekable;
    public long cuesContentPosition = -1L;
    public boolean seenCuePosition;
    public LongList cueTimesUs;
    public LongList cueClusterPositions;
    public long clusterTimecodeUs = -9223372036854775807L;

    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs = -9223372036854775807L;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean hasBlockReference;
    public long blockGroupDiscardPadding;

    public MkvTrack getCurrentTrack() {
        if (trackEntry == null) {
            throw new IllegalStateException("Element must be in a TrackEntry");
        }
        return trackEntry;
    }

    public void setCurrentTrack(MkvTrack track) {
        trackEntry = track;
    }

    /**
     * Unlike getCurrentTrack, reports a missing TrackEntry as a malformed file and names the
     * element id.
     */
    public void assertInTrackEntry(int id) throws ContainerException {
        if (trackEntry == null) {
            throw ContainerException.malformed("Element " + id + " must be in a TrackEntry", null);
        }
    }

    /**
     * If either cue list is still null, Cues has not been entered, so the element is out of place.
     */
    public void assertInCues(int id) throws ContainerException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ContainerException.malformed("Element " + id + " must be in a Cues", null);
        }
    }

    /** A timecode in the file's time scale, in microseconds. */
    public long scaleTimecodeToUs(long timecode) {
        // Multiplies before dividing to keep fractions. Scale 1500 and timecode 3 give 4500 / 1000
        // = 4 µs, where dividing first would give 3. With the default scale, timecode 5 gives 5000
        // µs.
        return timecode * timecodeScale / 1000;
    }

    /** Makes sure the first [length] bytes of the scratch buffer hold the input's next bytes. */
    public void readScratch(InputSource input, int length) throws IOException {
        // Treats the limit as the count of bytes already read in, so a repeat call reads only the
        // missing tail.
        int read = scratch.getLimit();
        if (read >= length) {
            return;
        }
        // Grows to the larger of double the size and length; for example, sizes 4 and 6 give 8.
        // reset makes a fresh array, so the bytes already read are saved first and copied back.
        if (scratch.getData().length < length) {
            byte[] kept = java.util.Arrays.copyOf(scratch.getData(), read);
            scratch.reset(Math.max(scratch.getData().length * 2, length));
            System.arraycopy(kept, 0, scratch.getData(), 0, read);
        }
        input.readFully(scratch.getData(), read, length - read, false);
        // Sets the limit to length and rewinds to 0; data already has room, so reset keeps the
        // array and the bytes in it.
        scratch.reset(length);
    }

    /** Reads past one sample of [size] bytes of [track]; the bytes taken. */
    public int writeSampleData(InputSource input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        // Skipping all size bytes leaves the input at whatever follows the sample.
        input.skipFully(size);
        return size;
    }

    /** Ends a sample of [track]; nothing takes samples, so nothing is told. */
    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
    }
}
