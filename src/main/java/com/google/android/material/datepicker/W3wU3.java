package com.google.android.material.datepicker;

/**
 * A date picker whose calendar shows either days (selector 1) or years (selector 2);
 * {@code vUUvU} switches it.
 */
public abstract class W3wU3 {
    /** What the calendar shows: 1 days, 2 years. */
    public int vWw3W;

    /** Shows the days (1) or the years (2). */
    public abstract void vUUvU(int selector);
}
