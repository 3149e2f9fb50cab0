package app.model;

import android.graphics.Rect;
import java.util.List;

/** Stand-in for a block of ML Kit's text result (ML Kit is not rebuilt): its text, bounds and words. */
public final class RegionSet {
    private final String text;
    private final Rect bounds;
    private final List<RegionElement> elements;

    public RegionSet(String text, Rect bounds, List<RegionElement> elements) {
        this.text = text;
        this.bounds = bounds;
        this.elements = elements;
    }

    public String getText() {
        return text;
    }

    public Rect getBounds() {
        return bounds;
    }

    public List<RegionElement> getElements() {
        return elements;
    }
}
