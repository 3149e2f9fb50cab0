/*
 * Decides, from the app's install age, settings-driven time thresholds and the stored
 * DownloadedFile records, which loads to start, then runs the caller's block. The first check
 * applies only when the install counts as stale and the cache ttl threshold has passed; it
 * compares every stored file with the start of today and may hand one file to AdLoadCallback. The
 * second check reads rows through a raw Room query and may hand one file to
 * AppOpenLoadContinuation. Both loads and the final block are launched into the same scope on
 * ConfigHolder.dispatcher, while the database reads run inline in this coroutine.
 */
package app.restart;

import app.settings.PairCounts;
import app.settings.SettingsCompanion;
import app.settings.SettingsLoader;

import app.translate.inference.AppUtils;

import app.files.AdFormat;
import app.files.DownloadedFile;

import app.db.binding.PageDao;

import app.launch.Level;
import app.launch.ViewMode;
import app.launch.NotificationHelper;

import android.database.Cursor;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.distars.Pledgknob;
import dordano.autheuak.sinnar.distars.Pledgknob_Impl;

import kotlin.Result.Failure;
import result.Logger;
import result.Logger2;
import lazy.LazyValue;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import roomdb.RoomSql;
import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import config.ConfigHolder;

import dbutil.QueryRunner;

import StringDecoder.StringDecoder;

import settings.AdSettings;

public final class InstallRecordSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to invoke; create stores it here, and invokeSuspend launches every
     * follow-up coroutine into it.
     */
    public Object scope;
    /**
     * The caller's callback, launched last through RunBlockCoroutine.
     */
    public final Function0 $block;

    public InstallRecordSync(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // A fresh instance per start keeps each run's scope separate while sharing the same block.
        InstallRecordSync installRecordSync = new InstallRecordSync(this.$block, continuation);
        installRecordSync.scope = o;
        return installRecordSync;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((InstallRecordSync) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension point,
        // so it runs to its end in one call.
        ResultKt.throwOnFailure(o);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        Object staleResult;
        try {
            Logger logger = Logger2.logger;
            Object installTime;
            try {
                // firstInstallTime is in epoch milliseconds; any throw here, such as the package
                // not being found, is wrapped as a Result failure instead of escaping.
                installTime = AdSettings.getContext().getPackageManager().getPackageInfo(AdSettings.getContext().getPackageName(), 0).firstInstallTime;
            } catch (Throwable t) {
                Logger logger2 = Logger2.logger;
                installTime = ResultKt.createFailure(t);
            }
            Long zero = 0L;
            // A failed lookup becomes 0L, so isStale is asked about an install date at the epoch.
            long longValue = ((Number) (installTime instanceof Failure ? zero : installTime)).longValue();
            staleResult = AppUtils.isStale(new Date(longValue), new Date());
        } catch (Throwable t) {
            Logger logger3 = Logger2.logger;
            staleResult = ResultKt.createFailure(t);
        }
        Boolean fallback = Boolean.TRUE;
        // If reading the install time or the staleness check throws, the install is treated as
        // stale, so the stored-file path below stays open.
        Boolean staleValue = (Boolean) (staleResult instanceof Failure ? fallback : staleResult);
        StringDecoder.decode(new byte[]{});
        boolean stale = staleValue;
        Pledgknob.Companion databaseCompanion = Pledgknob.Companion;
        DownloadedFile adFile;
        Label_0323: {
            // Every branch that does not reach pickMostFrequent leaves adFile null, so no
            // AdLoadCallback starts.
            if (stale) {
                SettingsCompanion settingsCompanion = SettingsLoader.Companion;
                int ttlSec = SettingsLoader.getSettings().cache.policy.ttlSec;
                // ttlSec is widened to long before the multiply, so large values cannot overflow
                // int; for example, ttlSec 3600 puts the cutoff 3,600,000 ms after the value
                // delayMillis returns.
                boolean expired = System.currentTimeMillis() >= ttlSec * 1000L + NotificationHelper.delayMillis(ViewMode.defaultMode, Level.TRACE);
                StringDecoder.decode(new byte[]{});
                if (expired) {
                    // start of the current day
                    Calendar instance = Calendar.getInstance();
                    // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
                    // zeroing them gives local midnight in the default time zone, the day stamp
                    // compared with the stored last check.
                    instance.set(11, 0);
                    instance.set(12, 0);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    LazyValue prefsHolder = SharedPrefsHelper.instance;
                    String lastCheckKey = StringDecoder.decode(new byte[]{});
                    // The stored day stamp defaults to 0 when it was never written, so the first
                    // run of a day passes the check below.
                    long lastCheck = ((Number) SharedPrefsHelper.read(0L, lastCheckKey)).longValue();
                    StringDecoder.decode(new byte[]{});
                    ArrayList allFiles;
                    // Skipped when today's midnight is already recorded or no files are stored;
                    // the files are read only after the day check passes.
                    if (lastCheck != timeInMillis
                            && !(allFiles = databaseCompanion.getInstance(AdSettings.getContext()).getHelper().getAllFiles()).isEmpty()) {
                        Label_0277: {
                            if (!allFiles.isEmpty()) {
                                Iterator iterator = allFiles.iterator();
                                Date expiresAt;
                                // Scans until it finds a file whose expiry, with null counted as
                                // 0, is at or after today's midnight. With midnight at 86,400,000,
                                // a file expiring at 90,000,000 stops the scan, while one at
                                // 80,000,000 or one with no expiry does not.
                                do {
                                    if (!iterator.hasNext()) {
                                        break Label_0277;
                                    }
                                    expiresAt = ((DownloadedFile) iterator.next()).getExpiresAt();
                                } while ((expiresAt != null ? expiresAt.getTime() : 0L) < timeInMillis);
                                // Some file is still valid today: today's midnight is recorded so
                                // that later runs today skip the scan, and no file is picked.
                                LazyValue prefsHolder2 = SharedPrefsHelper.instance;
                                SharedPrefsHelper.write(StringDecoder.decode(new byte[]{}),
                                        timeInMillis);
                                adFile = null;
                                break Label_0323;
                            }
                        }
                        // Reached only when every file expired before today's midnight. The day
                        // stamp is not written on this path, so the next run on the same day scans
                        // again.
                        adFile = AppUtils.pickMostFrequent(allFiles);
                    } else {
                        adFile = null;
                    }
                } else {
                    adFile = null;
                }
            } else {
                adFile = null;
            }
        }
        // AdLoadCallback receives the chosen file; its null second argument is the continuation
        // slot, as in the other coroutine constructors here.
        if (adFile != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineLauncher.launch(coroutineScope, ConfigHolder.dispatcher, null, new AdLoadCallback(adFile, null), 2);
        }
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        SettingsCompanion settingsCompanion2 = SettingsLoader.Companion;
        PairCounts pairs = SettingsLoader.getSettings().cache.pairs;
        int first = pairs.a;
        long currentTimeMillis = System.currentTimeMillis();
        ViewMode mode = ViewMode.mode;
        Level verbose = Level.VERBOSE;
        // Uses the same threshold pattern as the ttl check, with pairs.a seconds and the VERBOSE
        // delay; the load needs both the passed threshold and the first value of the preference
        // built from pairs.same8.
        long threshold = first * 1000L + NotificationHelper.delayMillis(mode, verbose);
        boolean enabled = NotificationHelper.preference(mode, verbose, pairs.same8).getFirst();
        DownloadedFile pickedFile;
        if (currentTimeMillis >= threshold && enabled) {
            PageDao pageDao = databaseCompanion.getInstance(AdSettings.getContext()).getHelper();
            Object converterCache = pageDao.__converterCache;
            StringDecoder.decode(new byte[]{});
            // Zero bind arguments, so the query runs as fixed text.
            RoomSql roomSql = RoomSql.acquire(0,
                    StringDecoder.decode(new byte[]{}));
            RoomDatabase database = (Pledgknob_Impl) pageDao.getDatabase();
            // Room throws here when called on the main thread, unless main-thread queries were
            // allowed, so this coroutine must be started off the main thread.
            database.assertNotMainThread();
            Cursor cursor = QueryRunner.query(database, roomSql);
            ArrayList list;
            try {
                // Column indexes are looked up by name once, before the row loop; a missing column
                // throws before any row is read.
                int formatIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int numberIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int firstTextIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int secondTextIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int firstDateIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int secondDateIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int thirdDateIndex = AppUtils.getColumnIndexOrThrow(cursor,
                        StringDecoder.decode(new byte[]{}));
                int ratingIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}));
                int priorityIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}));
                int extraValueIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}));
                int inTransactionIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}));
                int count = cursor.getCount();
                list = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    AdFormat adFormat = com.facebook.wWwwU_2.wWwvU(cursor.getString(formatIndex));
                    long number = cursor.getLong(numberIndex);
                    String string = cursor.getString(firstTextIndex);
                    String string2 = cursor.getString(secondTextIndex);
                    Date date = com.facebook.wWwwU_2.vvwvU(cursor.isNull(firstDateIndex) ? null
                            : Long.valueOf(cursor.getLong(firstDateIndex)));
                    // The first two dates are required, and a null result aborts the whole read
                    // with IllegalStateException; the third date may stay null.
                    if (date == null) {
                        String message = StringDecoder.decode(new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    Date date2 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(secondDateIndex) ? null
                            : Long.valueOf(cursor.getLong(secondDateIndex)));
                    if (date2 == null) {
                        String message = StringDecoder.decode(new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    Date date3 = com.facebook.wWwwU_2.vvwvU(cursor.isNull(thirdDateIndex) ? null
                            : Long.valueOf(cursor.getLong(thirdDateIndex)));
                    DownloadedFile cachedFile = new DownloadedFile(adFormat, number, string, string2, date, date2, date3);
                    // The remaining columns are copied onto the file after construction, because
                    // the constructor takes only the first seven values.
                    cachedFile.setId(cursor.getLong(ratingIndex));
                    cachedFile.setEtag(cursor.getString(priorityIndex));
                    cachedFile.loadedAt = cursor.getLong(extraValueIndex);
                    cachedFile.pinned = cursor.getInt(inTransactionIndex) != 0;
                    list.add(cachedFile);
                }
            } finally {
                // Runs even when a row throws, so the cursor is closed and the RoomSql statement
                // released before the exception leaves this coroutine.
                cursor.close();
                roomSql.release();
            }
            // An empty result means no AppOpenLoadContinuation is started.
            if (!list.isEmpty()) {
                pickedFile = AppUtils.pickMostFrequent(list);
            } else {
                pickedFile = null;
            }
        } else {
            pickedFile = null;
        }
        if (pickedFile != null) {
            CoroutineDispatcher dispatcher2 = Dispatchers.getIO();
            CoroutineLauncher.launch(coroutineScope, ConfigHolder.dispatcher, null, new AppOpenLoadContinuation(pickedFile, null), 2);
        }
        CoroutineDispatcher dispatcher3 = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = ConfigHolder.dispatcher;
        Function0 block = $block;
        // The caller's block is launched last, after both checks. An exception from the database
        // reads above leaves before this point, and in that case the block is not launched.
        CoroutineLauncher.launch(coroutineScope, mainDispatcher, null, new RunBlockCoroutine(block, null), 2);
        return Unit.INSTANCE;
    }
}
