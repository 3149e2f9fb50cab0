// Stand-in for the Firebase transport runtime's event database helper (the runtime is not rebuilt): the database
// name and schema version it was made with; it opens no database.
package transport;

import android.content.Context;

public class EventStoreHelper {
    public static final int SCHEMA_VERSION = 5;

    public final Context context;
    public final String name;
    public final int version;

    public EventStoreHelper(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
