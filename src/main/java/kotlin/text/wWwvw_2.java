package kotlin.text;

/** A collection of a match's groups, read by index. */
public interface wWwvw_2 {
    /** The group at {@code index}. */
    Object wWwvv(int index);
}
