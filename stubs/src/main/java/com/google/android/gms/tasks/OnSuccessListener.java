// Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks): called with a
// Task's result once it completes successfully.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
