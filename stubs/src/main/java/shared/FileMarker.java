// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a marker file (a name in the reporter's
// folder) and, second constructor, the strategies that trim a report's stack traces.
package shared;

import trimming.TrimStrategy;

public class FileMarker {
    public final String markerName;
    public final Object store;
    public final TrimStrategy[] strategies;

    public FileMarker(String markerName, Object store, boolean unused, int kind) {
        this.markerName = markerName;
        this.store = store;
        this.strategies = new TrimStrategy[0];
    }

    public FileMarker(TrimStrategy[] strategies) {
        this.markerName = null;
        this.store = null;
        this.strategies = strategies;
    }
}
