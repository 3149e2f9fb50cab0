// Stand-in for a Firebase Sessions internal (the SDK is not rebuilt): the sessions settings a publish step reads; only its type is used.
package app.info;

public interface AdLoader2 {
}
