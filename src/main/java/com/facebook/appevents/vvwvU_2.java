/*
 * Holds an abstract step that decodes metadata from one buffer, plus static helpers that need no
 * instance. wWUvU sends a file to the system PrintManager with an adapter chosen by its option.
 * vvwvv and wWwvv answer a print adapter's layout and write callbacks. vvwvW wraps enum constants
 * as Kotlin enum entries.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import app.buffer.ParseContext;
import app.files.DownloadedFile;
import app.document.ActionListener;
import app.pdfview.DocumentPrintAdapter;
import app.pdfview.PdfPrintAdapter;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import player.Metadata;

/**
 * Not the Facebook SDK: the base of the metadata decoders that read one buffer (subclasses decode
 * it), and static helpers that R8 merged here: printing a document, the two steps of a print
 * adapter, and the entries of an enum.
 */
public abstract class vvwvU_2 {

    /** Decodes the metadata in [buffer]. */
    public abstract Metadata wU33w(ParseContext context, ByteBuffer buffer);

    /**
     * Sends [file] to the printer (the system print dialog opens); a protected file goes as [option], the copy
     * that the reader unlocked with its password.
     */
    public static void wWUvU(Context context, DownloadedFile file, Object option) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // An ActionListener option picks DocumentPrintAdapter with it; anything else, null
        // included, prints the file as is with PdfPrintAdapter.
        PrintDocumentAdapter adapter = option instanceof ActionListener
                ? new DocumentPrintAdapter(file, (ActionListener) option) : new PdfPrintAdapter(file);
        // file.name becomes the print job name; no attributes are preset.
        printManager.print(file.name, adapter, null);
    }

    /** A print adapter's layout step: a document named [name], unless the job was cancelled. */
    public static void vvwvv(String name, CancellationSignal cancellationSignal,
                             PrintDocumentAdapter.LayoutResultCallback callback) {
        // With no callback there is no one to report to, so the step ends quietly.
        if (callback == null) {
            return;
        }
        // A null signal counts as not cancelled.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // true says the layout changed, which leads the print framework to request a write; no
        // page count is set.
        callback.onLayoutFinished(info, true);
    }

    /** A print adapter's write step: [writer] writes the document into [destination]. */
    public static void wWwvv(ParcelFileDescriptor destination, PrintDocumentAdapter.WriteResultCallback callback,
                             Function1<Object, ?> writer) {
        try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            // The writer gets the stream typed as Object; try-with-resources closes it however the
            // writer ends.
            writer.invoke(out);
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any exception in the writer is reported as a failure with its message, which may be
            // null.
            callback.onWriteFailed(e.getMessage());
        }
    }

    /** The entries of the enum whose constants are [constants]. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EnumEntries vvwvW(Enum[] constants) {
        return EnumEntriesKt.enumEntries((Enum[]) constants);
    }
}
