package wvWv3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes lazy values (kotlin.LazyKt.lazy, under the name its Java callers use). */
public final class UW3W_2 {
    private UW3W_2() {
    }

    /** The value [initializer] makes, made once on first use (synchronized). */
    public static <T> wwWUU_2<T> vvwvv(Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new wwWUU_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
