// Stand-in for a Firebase Sessions internal (the SDK is not rebuilt): one step of sending a session event; only its type is used.
package app.info;

public interface AdLoadCallback {
}
