/*
 * A holder that cannot be instantiated; it exposes Kotlin's shared default generator as a static
 * field.
 */
package app.scheduling;

import kotlin.random.Random;

/** The default random source ({@code Random.Default}) under a renamed holder. */
public final class DefaultScheduler {
    private DefaultScheduler() {
    }

    /** {@code Random.Default}. */
    public static final Random instance = Random.Default;
}
