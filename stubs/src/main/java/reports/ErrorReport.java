// Stand-in for the Facebook SDK's stored error report (the SDK's instrumentation is not rebuilt): it keeps the
// stored text and reads no report out of it, so nothing is sent on.
package reports;

public class ErrorReport {
    public final String fileName;
    public final String errorMessage;
    public final Long timestamp;
    private final String text;

    public ErrorReport(String text) {
        this.text = text;
        this.fileName = null;
        this.errorMessage = null;
        this.timestamp = null;
    }

    @Override
    public String toString() {
        return text;
    }
}
