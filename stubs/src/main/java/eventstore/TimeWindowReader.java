// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): reads the start of the metrics window (the last upload) from a cursor; it ends now.
package eventstore;

import android.database.Cursor;

import metrics.TimeWindow;
import storage.StoreFunction;

public final class TimeWindowReader implements StoreFunction<Cursor, TimeWindow> {
    private final long now;

    public TimeWindowReader(long now) {
        this.now = now;
    }

    @Override
    public TimeWindow apply(Cursor cursor) {
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
