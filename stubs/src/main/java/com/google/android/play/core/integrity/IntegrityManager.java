// Stand-in for Play Integrity's public API (the library is not rebuilt): the client that requests
// integrity tokens. The app's implementation reports that the service is not available.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {
    Task requestIntegrityToken(IntegrityTokenRequest request);
}
