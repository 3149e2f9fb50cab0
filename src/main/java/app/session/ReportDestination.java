/*
 * Three report destinations; the empty constructor adds nothing beyond each constant's name and
 * ordinal.
 */
package app.session;

public enum ReportDestination {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;

    ReportDestination() {
    }
}
