// Stand-in for a Firebase Cloud Messaging internal (obfuscated name kept as the callers spell it; Firebase is not
// rebuilt): a message's intent (wWwvv) and a pending result (vvwvv) that is settled when the message has been handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class vWWvW_2 {
    public Intent wWwvv = new Intent();
    public final TaskCompletionSource<Object> vvwvv = new TaskCompletionSource<>();
}
