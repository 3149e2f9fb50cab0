package app.collect;

/** A collection that copies its elements into an array itself. */
public interface CopyableCollection {
    /** Copies the elements into [dst] from [offset] on; the offset after the last one. */
    int copyInto(int offset, Object[] dst);
}
