// Stand-in for the MuPDF viewer's text search (com.pdf.pro.SearchTask): looks for the text page by page from
// the page it starts on, in the direction asked, on a background thread, through MuPDFCore's text lines (Apache
// PDFBox); reports the first page with hits and the boxes of the hits on the main thread, or null when no page has it.
package com.pdf.pro;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class SearchTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final MuPDFCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Future<?> running;

    /**
     * The context is ignored here, so no progress dialog appears during a search. MuPDF's viewer
     * SearchTask shows one while it searches.
     */
    public SearchTask(Context context, MuPDFCore core) {
        this.core = core;
    }

    protected abstract void onTextFound(SearchTaskResult result);

    public void stop() {
        if (running != null) {
            running.cancel(true);
            running = null;
        }
    }

    /**
     * Searches for text from searchPage + direction, or from displayPage when no earlier search gave a page
     * (searchPage == -1), stepping by direction.
     */
    public void go(final String text, final int direction, int displayPage, int searchPage) {
        if (core == null || text == null || text.isEmpty()) {
            return;
        }
        stop();
        final int start = searchPage == -1 ? displayPage : searchPage + direction;
        running = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                SearchTaskResult found = null;
                int count = core.countPages();
                for (int page = start; page >= 0 && page < count; page += direction) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    RectF[] hits = searchPage(page, text);
                    if (hits.length > 0) {
                        found = new SearchTaskResult(text, page, hits);
                        break;
                    }
                    if (direction == 0) {
                        break;
                    }
                }
                // When no page has the text, this stub passes null to onTextFound. MuPDF's viewer
                // instead shows a "text not found" or "no further occurrences" alert and does not
                // call onTextFound.
                final SearchTaskResult result = found;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTextFound(result);
                    }
                });
            }
        });
    }

    /** The boxes of every occurrence of text on page (case-insensitive); an occurrence may not cross lines. */
    private RectF[] searchPage(int page, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<RectF> hits = new ArrayList<>();
        for (TextWord[] line : core.textLines(page)) {
            StringBuilder lineText = new StringBuilder();
            int[] starts = new int[line.length];
            for (int i = 0; i < line.length; i++) {
                if (i > 0) {
                    lineText.append(' ');
                }
                starts[i] = lineText.length();
                lineText.append(line[i].w);
            }
            String haystack = lineText.toString().toLowerCase(Locale.ROOT);
            int from = 0;
            int at;
            while ((at = haystack.indexOf(needle, from)) >= 0) {
                int end = at + needle.length();
                RectF box = null;
                for (int i = 0; i < line.length; i++) {
                    int wordEnd = starts[i] + line[i].w.length();
                    if (starts[i] < end && wordEnd > at) {
                        if (box == null) {
                            box = new RectF(line[i]);
                        } else {
                            box.union(line[i]);
                        }
                    }
                }
                if (box != null) {
                    hits.add(box);
                }
                from = at + Math.max(1, needle.length());
            }
        }
        return hits.toArray(new RectF[0]);
    }
}
