package player;

/** One entry of timed media metadata (see {@link Metadata}). */
public interface PlayerItem extends AdLoaderHost {
}
