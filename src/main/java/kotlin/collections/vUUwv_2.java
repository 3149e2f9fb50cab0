package kotlin.collections;

import java.util.List;

/** The standard library's empty list under a renamed holder. */
public final class vUUwv_2 {
    private vUUwv_2() {
    }

    /** {@code emptyList()}. */
    @SuppressWarnings("rawtypes")
    public static final List vWWvW = CollectionsKt.emptyList();
}
