// Stand-in for InMobi's unified-id service (the SDK is not rebuilt): no id is pushed anywhere.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel userData) {
    }
}
