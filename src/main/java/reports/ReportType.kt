/*
 * Kinds of error report; CrashShield is the only one defined.
 */
package reports

/** The kind of an error report. */
enum class ReportType {
    CrashShield
}
