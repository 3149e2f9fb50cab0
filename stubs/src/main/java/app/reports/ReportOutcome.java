// Stand-in for a Crashlytics report sent with its session (Crashlytics is not rebuilt): its id and file.
package app.reports;

import java.io.File;

public interface ReportOutcome {
    String getReportId();

    File getReportFile();
}
