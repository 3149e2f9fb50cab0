/*
 * Adds one reward event on top of the full-screen show events.
 */
package com.brinerix.sdk.listener;

/**
 * The show events of a rewarded ad: those of a full-screen ad, and the reward once earned.
 */
public interface BeesRewardedListener extends BrineRixListener {

    void onAdUserRewarded();
}
