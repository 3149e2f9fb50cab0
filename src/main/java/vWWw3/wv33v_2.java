package vWWw3;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** A renamed helper of AndroidX's PathParser. */
public final class wv33v_2 {
    private wv33v_2() {
    }

    /** Draws the parsed path nodes into {@code path} ({@code PathParser.nodesToPath}). */
    public static void vvwvv(PathParser.PathDataNode[] nodes, Path path) {
        PathParser.nodesToPath(nodes, path);
    }
}
