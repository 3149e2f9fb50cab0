// Stand-in for the Unity Ads show operation (the SDK is not rebuilt): its posted step has nothing to run.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void wWwvv(ShowOperationState state) {
    }
}
