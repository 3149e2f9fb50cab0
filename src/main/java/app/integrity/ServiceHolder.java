/*
 * Wraps a single IntegrityService reference, fixed at construction.
 */
package app.integrity;

public final class ServiceHolder {
    public final IntegrityService manager;

    public ServiceHolder(IntegrityService manager) {
        this.manager = manager;
    }
}
