package androidx.viewpager.widget;

/** A page's record in a pager, compared by its position {@code vvwvv}. */
public class vvwwW_2 {
    /** The position of the page. */
    public int vvwvv;
}
