/*
 * Static helpers that build values for unrelated callers: a failed kotlin.Result payload, a null
 * access token, two report shapes and a file-name dialog with its name filled in. A report is a
 * plain holder of three strings whose save method does nothing.
 */
package android.support.v4.media.session;

import android.os.Bundle;

import StringDecoder.StringDecoder;
import app.dialog.TextInputDialogFragment;
import kotlin.ResultKt;

/**
 * A holder of renamed helpers that many unrelated callers share: the standard library's
 * failed Result wrapper, the file-name dialog's factory, and the analytics SDK's access token and
 * crash/ANR reports (the SDK is not rebuilt: no account is signed in, reports go nowhere).
 */
public final class vvwvv_2 {
    private vvwvv_2() {
    }

    /**
     * Wraps {@code exception} as a failed Result value ({@code kotlin.ResultKt.createFailure}),
     * for Kotlin callers that need that raw value: Kotlin code cannot call the internal original.
     */
    public static Object vvwwv(Throwable exception) {
        // createFailure wraps the exception in Result's failure box; callers store it as the raw
        // result value, which Result recognises as a failure.
        return ResultKt.createFailure(exception);
    }

    /** The signed-in account's access token of the analytics SDK: none is signed in. */
    public static Object wv33U() {
        return null;
    }

    /** A crash report of {@code error} of the given kind. */
    public static Report U(Throwable error, Enum<?> type) {
        // Either argument may be null, and a null leaves the matching field null; crash reports
        // built here never carry a stack trace.
        return new Report(type == null ? null : type.name(), error == null ? null : error.toString(), null);
    }

    /** An ANR report with its cause and the main thread's stack. */
    public static Report wvvWW(String cause, String stackTrace) {
        // ANR reports always carry the type AnrReport, while crash reports carry the name of their
        // enum constant.
        return new Report("AnrReport", cause, stackTrace);
    }

    /** A file-name dialog that starts with {@code name} filled in. */
    public static TextInputDialogFragment wwv3w(String name) {
        TextInputDialogFragment dialog = new TextInputDialogFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{}), name);
        // The arguments are set at creation, before the dialog is shown, so the fragment keeps the
        // name when the platform re-creates it.
        dialog.setArguments(args);
        return dialog;
    }

    /** A crash or ANR report of the analytics SDK; with no SDK behind it, saving keeps nothing. */
    public static final class Report {
        public final String type;
        public final String cause;
        public final String stackTrace;

        /**
         * Package-private, so only the factory methods above create reports.
         */
        Report(String type, String cause, String stackTrace) {
            this.type = type;
            this.cause = cause;
            this.stackTrace = stackTrace;
        }

        /** Saves the report for upload: there is no crash reporting service to upload it to. */
        public void vvwvv() {
        }
    }
}
