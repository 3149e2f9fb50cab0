// Stand-in for a Firebase Sessions internal (the SDK is not rebuilt): the collector a session value is sent on to; only its type is used.
package app.info;

public interface ItemsFragment {
}
