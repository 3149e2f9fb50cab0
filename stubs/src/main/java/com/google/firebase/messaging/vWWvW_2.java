// Stand-in for a Firebase Cloud Messaging internal (obfuscated name kept as the callers spell it; Firebase is not
// rebuilt): a pending result (vvwvv) that is settled when a message has been handled.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class vWWvW_2 {
    public final TaskCompletionSource<Object> vvwvv = new TaskCompletionSource<>();
}
