package com.google.android.material.timepicker;

/** A time-picker part whose deferred layout update the posted runnable runs. */
public interface wWwwU_2 {
    /** Updates the layout. */
    void vUUw3();
}
