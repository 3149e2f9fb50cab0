package app.playcore;

import android.os.IInterface;

/** The Play Store's express integrity service interface. */
public interface DismissDialogAction extends IInterface {
}
