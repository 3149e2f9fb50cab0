// Stand-in for InMobi's unified-id user data (the SDK is not rebuilt).
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
