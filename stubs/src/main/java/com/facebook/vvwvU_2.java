package com.facebook;

/** Stand-in for the Facebook SDK's base exception (the SDK is not rebuilt). */
public class vvwvU_2 extends RuntimeException {
    public vvwvU_2() {
        super();
    }

    public vvwvU_2(String message) {
        super(message);
    }
}
