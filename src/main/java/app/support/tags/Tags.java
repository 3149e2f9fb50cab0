/*
 * Defines constant Tag fields that are set once, in declaration order, when the interface is
 * initialised. Each helper creates several Tag instances but returns only its last one. quinaryTag
 * creates one Tag and then returns true.
 */
package app.support.tags;

import app.tags.Tag;

public interface Tags {
    Tag primary = primaryTag();

    static Tag primaryTag() {
        new Tag("");
        new Tag("");
        new Tag("");
        new Tag("");
        return new Tag("");
    }

    Tag secondary = secondaryTag();

    static Tag secondaryTag() {
        new Tag("");
        new Tag("");
        new Tag("");
        return new Tag("");
    }

    Tag tertiary = new Tag("");
    Tag quaternary = new Tag("");
    boolean ready = quinaryTag();

    static boolean quinaryTag() {
        new Tag("");
        return true;
    }
}
