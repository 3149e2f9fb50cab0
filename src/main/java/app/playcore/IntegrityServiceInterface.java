package app.playcore;

import android.os.IInterface;

/** The Play Store's (classic) integrity service interface. */
public interface IntegrityServiceInterface extends IInterface {
}
