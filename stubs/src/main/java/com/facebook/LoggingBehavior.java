// Stand-in for the Facebook SDK's logging behaviours (the SDK is not rebuilt): the ones the app names.
package com.facebook;

/**
 * Only two constants, unlike the SDK's enum, which also has REQUESTS, CACHE and others.
 */
public enum LoggingBehavior {
    APP_EVENTS,
    DEVELOPER_ERRORS
}
