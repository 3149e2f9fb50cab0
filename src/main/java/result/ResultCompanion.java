/*
 * An empty marker type that only this package can instantiate.
 */
package result;

/** Kotlin's Result.Companion as the compiled Result helpers reach it (see {@link ResultUtils#COMPANION}). */
public final class ResultCompanion {
    ResultCompanion() {
    }
}
