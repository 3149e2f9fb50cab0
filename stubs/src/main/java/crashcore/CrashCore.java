// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the reporter's parts, wired together.
package crashcore;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import shared.FileMarker;

public class CrashCore {
    public final Object app;
    public final Context context;
    public final IdentityManager idManager;
    public final Object nativeProxy;
    public final Object dataCollection;
    public final Object analyticsBridge;
    public final Object eventCounter;
    public final Object fileStore;
    public final ExecutorService executor;
    public final BackgroundWorker worker;
    public final Object sessionSubscriber;
    public FileMarker crashMarker;
    public FileMarker initMarker;
    public CrashController controller;

    public CrashCore(Object app, IdentityManager idManager, Object nativeProxy, Object dataCollection,
            Object analyticsBridge, Object eventCounter, Object fileStore, ExecutorService executor,
            Object sessionSubscriber) {
        this.app = app;
        this.context = idManager.context;
        this.idManager = idManager;
        this.nativeProxy = nativeProxy;
        this.dataCollection = dataCollection;
        this.analyticsBridge = analyticsBridge;
        this.eventCounter = eventCounter;
        this.fileStore = fileStore;
        this.executor = executor;
        this.worker = new BackgroundWorker(executor);
        this.sessionSubscriber = sessionSubscriber;
    }
}
