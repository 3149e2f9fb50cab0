// Stand-in for ML Kit's document scanner options (ML Kit is not rebuilt): the builder's values, fixed.
package app.scanconfig;

public class ScanOptions {
    public final int pageLimit;
    public final int[] resultFormats;
    public final boolean enableAllNewFeatures;
    public final boolean filterAllowed;
    public final boolean shadowRemovalAllowed;
    public final boolean stainRemovalAllowed;

    public ScanOptions(ScanOptionsBuilder builder) {
        this.pageLimit = builder.pageLimit;
        this.resultFormats = builder.resultFormats.clone();
        this.enableAllNewFeatures = builder.enableAllNewFeatures;
        this.filterAllowed = builder.filterAllowed;
        this.shadowRemovalAllowed = builder.shadowRemovalAllowed;
        this.stainRemovalAllowed = builder.stainRemovalAllowed;
    }
}
