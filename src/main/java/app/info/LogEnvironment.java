/*
 * Logging environments with the numbers 0 to 3 exposed through getNumber, where 0 is the unknown
 * environment and 3 is production.
 */
package app.info;

import w3UU.wWwvw_2;

public enum LogEnvironment implements wWwvw_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int number;

    LogEnvironment(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
