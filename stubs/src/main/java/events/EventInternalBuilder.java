// Stand-in for the IMA SDK (internal, under the name the code uses): the event sender of the SDK's web bridge, with the handler of its thread.
package events;

import android.os.Handler;
import android.os.Looper;

public class EventInternalBuilder {
    public final Object handler = new Handler(Looper.getMainLooper());
}
