/*
 * Unlike ML Kit's text result, this stub has no full-text string, only the block list it was built
 * with.
 */
package recognition;

import app.model.RegionSet;
import java.util.List;

/** Stand-in for ML Kit's text result (ML Kit is not rebuilt): its blocks. */
public final class RecognizedText {
    private final List<RegionSet> blocks;

    public RecognizedText(List<RegionSet> blocks) {
        this.blocks = blocks;
    }

    public List<RegionSet> getBlocks() {
        return blocks;
    }
}
