package W333;

import android.net.Uri;
import android.os.Parcelable;

/** Stand-in for ML Kit's document scanning result (obfuscated name kept; ML Kit is not rebuilt): the scanner
 * reports that it is unavailable, so no result is ever made; only the members the project reads. */
public abstract class BannerLoadContinuation implements Parcelable {
    /** The scanned PDF. */
    public abstract Pdf getDocument();

    public interface Pdf {
        Uri getUri();
    }
}
