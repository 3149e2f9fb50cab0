package app.concurrent.semaphore;

/**
 * Declares an empty marker interface with no members for implementers to provide.
 */
public interface SegmentMarker {}
