/*
 * Declares an empty interface with no members for implementers to provide.
 */
package app.concurrent.semaphore;

public interface SemaphoreRegistrar {}
