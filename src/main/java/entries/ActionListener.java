package entries;

/** A keyframe of an animated value. */
public interface ActionListener {
    /** Whether the keyframe starts and ends at the same value. */
    boolean isFixed();
}
