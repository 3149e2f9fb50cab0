package wvWv3;

import kotlin.Lazy;

/** A value made on first use (kotlin.Lazy, under the name its Java callers use). */
public interface wwWUU_2<T> extends Lazy<T> {
}
