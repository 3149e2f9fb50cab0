/*
 * Contract for objects that hand out a ReleasableGuard on request.
 */
package app.async;

public interface LazyProvider {
    ReleasableGuard obtainGuard();
}
