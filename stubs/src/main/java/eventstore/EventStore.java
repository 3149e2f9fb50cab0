// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the SQLite event store, as far as the
// project's code reaches into it. The runtime that would create and fill one is not here.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.PayloadEncoding;
import metrics.DropReason;
import priority.PriorityMapper;
import storage.StoreFunction;
import transport.EventContext;

public abstract class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final StoreConfig config;
    public final Clock clock;
    public final NameProvider packageName;

    protected EventStore(StoreConfig config, Clock clock, NameProvider packageName) {
        this.config = config;
        this.clock = clock;
        this.packageName = packageName;
    }

    public interface Clock {
        long getTime();
    }

    public interface NameProvider {
        Object get();
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDropped(long count, DropReason reason, String logSource);

    public abstract Object inTransaction(StoreFunction<?, ?> function);

    /** The row id of the context with this backend and priority, or null when there is none. */
    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        // Unlike the transport runtime's own lookup, which also matches the context's extras (or
        // requires them to be null), this stub matches only the backend name and priority.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(PriorityMapper.toValue(context.priority))},
                null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the cursor, then closes it. */
    public static <T> T readCursor(Cursor cursor, StoreFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
