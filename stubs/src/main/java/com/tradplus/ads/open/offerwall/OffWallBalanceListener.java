// Stand-in for TradPlus's offer wall currency listener (the SDK is not rebuilt; no offer wall is shown).
package com.tradplus.ads.open.offerwall;

public interface OffWallBalanceListener {
    void currencyBalanceSuccess(int amount, String message);

    void currencyBalanceFailed(String message);

    void spendCurrencySuccess(int amount, String message);

    void spendCurrencyFailed(String message);

    void awardCurrencySuccess(int amount, String message);

    void awardCurrencyFailed(String message);

    void setUserIdSuccess();

    void setUserIdFailed(String message);
}
