// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): turns error codes into cross-promotion / TradPlus errors.
package com.tradplus.ads.network;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.crosspro.network.base.CPError;

public final class CPErrorUtil {
    private CPErrorUtil() {
    }

    public static CPError getErrorCode(int code, String message) {
        return new CPError(String.valueOf(code), message);
    }

    public static TPError getTradPlusErrorCode(CPError error) {
        TPError tpError = new TPError(error == null ? "" : error.getDesc());
        if (error != null) {
            tpError.setErrorCode(error.getCode());
            tpError.setErrorMessage(error.getDesc());
        }
        return tpError;
    }
}
