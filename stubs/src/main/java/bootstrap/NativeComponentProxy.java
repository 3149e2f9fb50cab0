// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the native crash component, once it is
// available (componentRef; it never is).
package bootstrap;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final Object deferred;
    public final AtomicReference<Object> componentRef = new AtomicReference<>();

    public NativeComponentProxy(Object deferred) {
        this.deferred = deferred;
    }
}
