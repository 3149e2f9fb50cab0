package com.cherry.lib.doc.util;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Office viewer's file helpers (com.cherry.lib.doc.util.FileUtils): the type of a
 * document is named by its extension.
 */
public final class FileUtils {
    private static final Map<String, String> MIME_EXT = new HashMap<>();

    static {
        MIME_EXT.put("application/msword", "doc");
        MIME_EXT.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        MIME_EXT.put("application/vnd.ms-excel", "xls");
        MIME_EXT.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        MIME_EXT.put("application/vnd.ms-powerpoint", "ppt");
        MIME_EXT.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
        MIME_EXT.put("application/pdf", "pdf");
        MIME_EXT.put("text/plain", "txt");
    }

    private FileUtils() {
    }

    /** The document type of a path, URL or bare extension: its extension in lower case ("" when none). */
    public static String getFileTypeForUrl(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        String ext = dot > slash ? name.substring(dot + 1) : (slash < 0 ? name : "");
        return ext.toLowerCase(Locale.ROOT);
    }

    /** The MIME type the content resolver gives for [uri], or null. */
    public static String getFileMimeType(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }

    /** Extensions of the document MIME types the viewer opens, by MIME type. */
    public static Map<String, String> getMimeExtMap() {
        return MIME_EXT;
    }
}
