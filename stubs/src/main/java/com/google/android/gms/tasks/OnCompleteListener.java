// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks): called with
// the Task once it completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
