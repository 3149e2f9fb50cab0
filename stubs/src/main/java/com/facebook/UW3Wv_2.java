package com.facebook;

/** Stand-in for the Facebook SDK's service exception (the SDK is not rebuilt); only the members the project calls. */
public class UW3Wv_2 extends vvwvU_2 {
    /** The error the server sent back. */
    public final RequestError vUUww;

    public UW3Wv_2(RequestError error, String message) {
        super(message);
        this.vUUww = error;
    }

    /** Stand-in for the server's error description. */
    public static class RequestError {
        /** Error code. */
        public final int vUUww;
        /** Error type. */
        public final String wvvWU;
        private final String message;

        public RequestError(int code, String type, String message) {
            this.vUUww = code;
            this.wvvWU = type;
            this.message = message;
        }

        /** Error message. */
        public String wWwvv() {
            return message;
        }
    }
}
