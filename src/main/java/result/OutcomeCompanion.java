/*
 * An empty marker type; only this package can create instances.
 */
package result;

/** Kotlin's Result.Companion as {@link Outcome#Companion} hands it out (callers only keep it). */
public final class OutcomeCompanion {
    OutcomeCompanion() {
    }
}
