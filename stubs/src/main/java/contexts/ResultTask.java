// Stand-in for an internal of ML Kit's document scanner (ML Kit is not rebuilt; the scanner reports that it is not available): reads the result the scanner activity got back; an
// OK result hands its data on, anything else fails the scan.
package contexts;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultTask implements Runnable {
    public final AppContextRef context;
    public final int resultCode;
    public final Intent data;
    public final TaskCompletionSource<Object> source;

    public ResultTask(AppContextRef context, int resultCode, Intent data, TaskCompletionSource<Object> source) {
        this.context = context;
        this.resultCode = resultCode;
        this.data = data;
        this.source = source;
    }

    @Override
    public void run() {
        if (resultCode == Activity.RESULT_OK && data != null) {
            source.trySetResult(data);
        } else {
            source.trySetException(new Exception("The document scan was cancelled"));
        }
    }
}
