/*
 * Room database for the app, handed out as one shared instance through getInstance or its aliases.
 * Room generates the concrete class and implements the two abstract DAO factories. Every other
 * accessor simply forwards to one of those two.
 */
package dordano.autheuak.sinnar.distars;

import app.db.binding.PageDao;
import dao.ReaderDao;

import com.facebook.vUwww_2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class Pledgknob extends RoomDatabase {
    public static volatile Pledgknob instance;
    public static final vUwww_2 DEFAULT_CODE = new vUwww_2(26);

    public abstract ReaderDao createState();

    public abstract PageDao getHelper();

    // The file table's DAO, under the names its callers use
    public PageDao pageDao() {
        return getHelper();
    }

    public PageDao fileDao() {
        return getHelper();
    }

    // The conversion records' DAO, under the names its callers use
    public ReaderDao taskDao() {
        return createState();
    }

    public ReaderDao recordDao() {
        return createState();
    }

    public ReaderDao getUsageDao() {
        return createState();
    }

    // The one database of the process, opened on first use
    public static Pledgknob getInstance(Context context) {
        // Double-checked locking: once the instance is set, the volatile read skips the lock, and
        // the second read inside the lock stops two threads from building two databases.
        Pledgknob db = instance;
        if (db == null) {
            synchronized (Pledgknob.class) {
                db = instance;
                if (db == null) {
                    // The application context keeps the database from holding an activity alive,
                    // and the class's simple name serves as the database name.
                    db = Room.databaseBuilder(context.getApplicationContext(), Pledgknob.class, Pledgknob.class.getSimpleName())
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public static Pledgknob forContext(Context context) {
        return getInstance(context);
    }

    public static final class Companion {
        public Pledgknob getInstance(Context context) {
            return Pledgknob.getInstance(context);
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Both fields refer to the same Companion object.
     */
    public static final Companion provider = Companion;
}
