package UWUwU;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (Kotlin's Function4 under the name that its implementers spell). */
public interface wWwwU_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
