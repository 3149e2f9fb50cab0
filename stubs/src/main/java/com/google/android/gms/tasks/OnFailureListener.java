// Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks): called with a
// Task's exception once it fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
