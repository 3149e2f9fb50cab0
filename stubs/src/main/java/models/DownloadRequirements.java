// Stand-in for ML Kit's model download conditions (renamed; ML Kit is not rebuilt): no condition is set.
package models;

public class DownloadRequirements {
}
