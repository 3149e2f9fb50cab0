// Stand-in for ML Kit's document scanner options builder (ML Kit is not rebuilt): holds what is set.
package app.scanconfig;

public class ScanOptionsBuilder {
    public int pageLimit = 100;
    public int[] resultFormats = {101};
    public boolean enableAllNewFeatures;
    public boolean filterAllowed = true;
    public boolean shadowRemovalAllowed = true;
    public boolean stainRemovalAllowed = true;
}
