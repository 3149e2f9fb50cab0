// Stand-in for ML Kit's scanner callback binder (ML Kit is not rebuilt): the binder handed to the scanning
// activity; no call arrives on it.
package app.scanner;

import android.os.Binder;

public class ScanCallbacks extends Binder {
}
