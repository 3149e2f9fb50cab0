/*
 * Loads rows from a prepared query and turns each row into a DownloadedFile, returning them as an
 * ArrayList from call(). The int mode picks a branch in call(): 2, 3 and 4 hand off to the three
 * private loaders, while 0, 1 and any other value run the same steps inline, so each mode yields
 * the same kind of list. Every branch opens a cursor through QueryRunner on the database taken
 * from the PageDao, resolves eleven column indices, walks the rows and closes the cursor in a
 * finally block. The RoomSql query is shared by all calls and released only in finalize(), so
 * call() can run more than once while the loader lives.
 */
package app.db.binding;

import app.translate.inference.AppUtils;

import android.database.Cursor;

import app.files.AdFormat;
import app.files.DownloadedFile;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import dordano.autheuak.sinnar.distars.Pledgknob_Impl;

import roomdb.RoomSql;
import dbutil.QueryRunner;

// Runs the Room query and maps each result row to a DownloadedFile.
public final class RecordListLoader implements Callable {
    /**
     * Selects the branch in both call() and finalize(). In call(), 2 goes to loadEntriesC, 3 to
     * loadEntries and 4 to loadEntriesB, and any value outside 0 to 4 falls to the default branch.
     */
    public final int mode;
    /**
     * Source of the database handle. Its __db field is cast to Pledgknob_Impl on every query, so
     * the object behind it must be of that type or the cast throws ClassCastException.
     */
    public final PageDao database;
    /**
     * Prepared statement run by every branch of call(). It is released only in finalize().
     */
    public final RoomSql query;

    /**
     * Stores the three arguments as given and runs nothing yet. Nothing is checked for null here,
     * so a null pageDao or sql only fails later, when call() or finalize() first reaches it.
     */
    public RecordListLoader(PageDao pageDao, RoomSql sql, int mode) {
        this.mode = mode;
        this.database = pageDao;
        this.query = sql;
    }

    /**
     * Row loader used for mode 3. It returns a new list with one DownloadedFile per cursor row, in
     * the order the cursor yields them.
     */
    private final Object loadEntries() {
        // The cursor is opened before the try so that the finally below only ever closes a cursor
        // that exists; if the query itself throws, there is nothing to close and the exception
        // goes straight to the caller.
        Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
        ArrayList list;
        try {
            // All indices are resolved once, before the loop, so each row reads its values by
            // position instead of looking names up again. The names come from StringDecoder, and
            // their order here must match the reads in the loop.
            int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            // Presized to the cursor's row count, so adding every row needs no regrowth. With zero
            // rows, moveToNext() returns false at once, the loop never runs and an empty list is
            // returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The stored text is turned into an AdFormat by wWwwU_2.wWwvU, and the result is
                // passed to the constructor without a check.
                AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                long number = cursor.getLong(numberIndex);
                String text = cursor.getString(firstTextIndex);
                String text2 = cursor.getString(secondTextIndex);
                // The column is tested for NULL first so that a missing value reaches vvwvU as a
                // null Long, rather than as a number read from an empty cell.
                boolean dateIsNull = cursor.isNull(firstDateIndex);
                // Starts null and is filled only when the third date column holds a value. A
                // stored 5000 becomes 5000L, while NULL leaves it null.
                Long thirdDateMillis = null;
                Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                // The first date is required. If vvwvU gives back null, the IllegalStateException
                // ends the whole load: the finally still closes the cursor, and rows already
                // mapped are dropped along with the list.
                if (date == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                // Same rule as the first date: a NULL column, or any value for which vvwvU returns
                // null, stops the load with an exception.
                Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                        : Long.valueOf(cursor.getLong(secondDateIndex)));
                if (date1 == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                // The third date is optional, so a NULL here is not an error and simply leaves
                // thirdDateMillis at null.
                if (!cursor.isNull(thirdDateIndex)) {
                    thirdDateMillis = cursor.getLong(thirdDateIndex);
                }
                // Unlike the first two dates, whatever vvwvU returns here, null included, goes to
                // the constructor unchecked. A row with no third date therefore still produces a
                // DownloadedFile.
                Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                // Seven values go through the constructor. The remaining four are set on the
                // object afterwards, so the constructor never sees them.
                DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                downloadedFile.setEtag(cursor.getString(etagIndex));
                downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                // Any non-zero integer counts as pinned: 1 or 2 give true, and only 0 gives false.
                downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                list.add(downloadedFile);
            }
        } finally {
            // Runs on normal exit and on any exception, so a failed index lookup or a rejected row
            // never leaves the cursor open.
            cursor.close();
        }
        // Reached only when every row mapped without an exception; an exception above skips this
        // return and propagates to the caller of call().
        return list;
    }

    /**
     * Row loader used for mode 4. Its steps match loadEntries line for line, so a change to the
     * column set or the row mapping has to be made in each copy for the modes to keep returning
     * the same objects.
     */
    private final Object loadEntriesB() {
        // A new cursor is opened per call, so two calls never share a read position.
        Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
        ArrayList list;
        try {
            int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            // Capacity comes from getCount() on the open cursor, sized for every row before any
            // row is read.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                long number = cursor.getLong(numberIndex);
                String text = cursor.getString(firstTextIndex);
                String text2 = cursor.getString(secondTextIndex);
                // The NULL test comes before any read of the first date column; a NULL value
                // becomes a null argument to vvwvU instead of a number.
                boolean dateIsNull = cursor.isNull(firstDateIndex);
                Long thirdDateMillis = null;
                Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                if (date == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                        : Long.valueOf(cursor.getLong(secondDateIndex)));
                // A null second date aborts the loop here, and the list built so far is not
                // returned.
                if (date1 == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                if (!cursor.isNull(thirdDateIndex)) {
                    thirdDateMillis = cursor.getLong(thirdDateIndex);
                }
                Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                // The etag goes through setEtag instead of a direct field write, unlike
                // modifiedAt, loadedAt and pinned.
                downloadedFile.setEtag(cursor.getString(etagIndex));
                downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                list.add(downloadedFile);
            }
        } finally {
            // Closing happens whether the loop ended normally or by an exception, before control
            // leaves the method.
            cursor.close();
        }
        return list;
    }

    /**
     * Row loader used for mode 2, with the same steps as loadEntries and loadEntriesB, producing a
     * fresh list on each call.
     */
    private final Object loadEntriesC() {
        Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
        ArrayList list;
        try {
            int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
            // A cursor with no rows yields an empty list of capacity zero instead of null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                long number = cursor.getLong(numberIndex);
                String text = cursor.getString(firstTextIndex);
                String text2 = cursor.getString(secondTextIndex);
                // Checked before the read so that only a non-NULL first date is read with getLong.
                boolean dateIsNull = cursor.isNull(firstDateIndex);
                Long thirdDateMillis = null;
                Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                if (date == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                        : Long.valueOf(cursor.getLong(secondDateIndex)));
                if (date1 == null) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                // Only a non-NULL third date is boxed into thirdDateMillis; otherwise it stays at
                // its initial null.
                if (!cursor.isNull(thirdDateIndex)) {
                    thirdDateMillis = cursor.getLong(thirdDateIndex);
                }
                Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                downloadedFile.setEtag(cursor.getString(etagIndex));
                downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                list.add(downloadedFile);
            }
        } finally {
            // The cursor belongs to this method alone, so it is closed here and not handed on.
            cursor.close();
        }
        return list;
    }

    /**
     * Runs the query and returns the mapped list as a raw Object, so the caller has to cast it
     * back to a list of DownloadedFile. Each call runs the query anew and builds a fresh list, and
     * an IllegalStateException from a row with a missing required date reaches the caller
     * unchanged.
     */
    @Override
    public final Object call() {
        // The switch only decides where the mapping code sits; the rows are read and mapped by the
        // same steps in every branch.
        switch (this.mode) {
            // Mode 0 maps rows inline, with the same column lookups and checks as the private
            // loaders.
            case 0:
                {
                    // The database handle is read from the PageDao at call time, not at
                    // construction, so each call uses whatever __db holds then.
                    Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
                    ArrayList list;
                    try {
                        int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        // Presized from the cursor's count; when the query matches nothing, the
                        // returned list is empty.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                            long number = cursor.getLong(numberIndex);
                            String text = cursor.getString(firstTextIndex);
                            String text2 = cursor.getString(secondTextIndex);
                            boolean dateIsNull = cursor.isNull(firstDateIndex);
                            Long thirdDateMillis = null;
                            // A NULL first date passes null to vvwvU, and a null result throws
                            // below.
                            Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                            if (date == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                                    : Long.valueOf(cursor.getLong(secondDateIndex)));
                            if (date1 == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            // The optional third date is boxed only when present; a NULL column
                            // leaves it null.
                            if (!cursor.isNull(thirdDateIndex)) {
                                thirdDateMillis = cursor.getLong(thirdDateIndex);
                            }
                            Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                            DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                            downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                            downloadedFile.setEtag(cursor.getString(etagIndex));
                            downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                            downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                            list.add(downloadedFile);
                        }
                    } finally {
                        // The finally closes the cursor before the return below, so the caller
                        // never receives an open cursor.
                        cursor.close();
                    }
                    return list;
                }
            // Mode 1 repeats the inline mapping of mode 0 without a change.
            case 1:
                {
                    Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
                    ArrayList list;
                    try {
                        int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        // Capacity matches the number of rows the cursor reports.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                            long number = cursor.getLong(numberIndex);
                            String text = cursor.getString(firstTextIndex);
                            String text2 = cursor.getString(secondTextIndex);
                            boolean dateIsNull = cursor.isNull(firstDateIndex);
                            Long thirdDateMillis = null;
                            Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                            // A required date that maps to null stops the load here; the cursor is
                            // still closed by the finally.
                            if (date == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                                    : Long.valueOf(cursor.getLong(secondDateIndex)));
                            if (date1 == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            if (!cursor.isNull(thirdDateIndex)) {
                                thirdDateMillis = cursor.getLong(thirdDateIndex);
                            }
                            Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                            DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                            downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                            downloadedFile.setEtag(cursor.getString(etagIndex));
                            downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                            // A stored 0 leaves pinned false, and any other integer sets it true.
                            downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                            list.add(downloadedFile);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Modes 2 to 4 delegate to the private loaders: 2 to loadEntriesC, 3 to loadEntries
            // and 4 to loadEntriesB. All three return the same kind of list as the inline
            // branches.
            case 2:
                return loadEntriesC();
            case 3:
                return loadEntries();
            case 4:
                return loadEntriesB();
            // Any other mode, including negative values and numbers above 4, lands here and maps
            // rows the same way, so an unexpected mode still loads data instead of failing.
            default:
                {
                    // As in the other branches, the cursor is created outside the try, so the
                    // finally only closes a cursor the query produced.
                    Cursor cursor = QueryRunner.query((Pledgknob_Impl) database.__db, query);
                    ArrayList list;
                    try {
                        int formatIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int numberIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        int pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(new byte[]{}));
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            AdFormat format = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                            long number = cursor.getLong(numberIndex);
                            String text = cursor.getString(firstTextIndex);
                            String text2 = cursor.getString(secondTextIndex);
                            boolean dateIsNull = cursor.isNull(firstDateIndex);
                            Long thirdDateMillis = null;
                            // The first date is read only after the NULL test; a null result from
                            // vvwvU triggers the exception below.
                            Date date = com.facebook.wWwwU_2.vvwvU(dateIsNull ? null : Long.valueOf(cursor.getLong(firstDateIndex)));
                            if (date == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            Date date1 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                                    : Long.valueOf(cursor.getLong(secondDateIndex)));
                            if (date1 == null) {
                                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                            }
                            if (!cursor.isNull(thirdDateIndex)) {
                                thirdDateMillis = cursor.getLong(thirdDateIndex);
                            }
                            Date date2 = com.facebook.wWwwU_2.vvwvU(thirdDateMillis);
                            // The row's format, number, two texts and three dates go through the
                            // constructor; the other four values follow as assignments.
                            DownloadedFile downloadedFile = new DownloadedFile(format, number, text, text2, date, date1, date2);
                            downloadedFile.modifiedAt = cursor.getLong(modifiedAtIndex);
                            downloadedFile.setEtag(cursor.getString(etagIndex));
                            downloadedFile.loadedAt = cursor.getLong(loadedAtIndex);
                            downloadedFile.pinned = cursor.getInt(pinnedIndex) != 0;
                            list.add(downloadedFile);
                        }
                    } finally {
                        // Closing here covers both the normal end of the loop and any exception
                        // thrown while reading a row.
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * When the garbage collector finalizes the loader, the RoomSql is released. No other method
     * here releases it, so the query stays usable across every call() made before then.
     */
    @Override
    public final void finalize() {
        // Every branch, the default included, makes the same release call, so the mode has no
        // effect on cleanup.
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            default:
                // The default covers modes outside 0 to 4, matching call(), so no mode value skips
                // the release.
                this.query.release();
                return;
        }
    }
}
