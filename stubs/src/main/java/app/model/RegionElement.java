package app.model;

/** Stand-in for one recognized word of ML Kit's text result (ML Kit is not rebuilt). */
public final class RegionElement {
    private final String text;
    private final float confidence;

    public RegionElement(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }
}
