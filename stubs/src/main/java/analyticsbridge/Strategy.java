// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a stack-trace trim strategy (the kind
// says which); also what the reporter's component factory hands back.
package analyticsbridge;

import trimming.TrimStrategy;

public class Strategy implements TrimStrategy {
    public final int kind;

    public Strategy(int kind) {
        this.kind = kind;
    }
}
