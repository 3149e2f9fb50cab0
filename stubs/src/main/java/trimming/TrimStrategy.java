// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a way of shortening a stack trace.
package trimming;

public interface TrimStrategy {
}
