// Stand-in for the Firebase transport runtime's reasons an event was dropped (the runtime is not rebuilt).
package app.metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
