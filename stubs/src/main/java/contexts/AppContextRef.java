// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): the application
// context, as the wiring hands it out.
package contexts;

import android.content.Context;

public class AppContextRef {
    public final Context context;

    public AppContextRef(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
