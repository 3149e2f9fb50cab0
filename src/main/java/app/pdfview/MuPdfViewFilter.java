/*
 * Predicate that yields Boolean true only for MuPDFReaderView arguments and false for anything
 * else, including null. One shared instance serves all callers.
 */
package app.pdfview;

import com.pdf.pro.MuPDFReaderView;

import kotlin.jvm.functions.Function1;

public final class MuPdfViewFilter implements Function1 {
    public static final MuPdfViewFilter instance;

    static {
        instance = new MuPdfViewFilter();
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof MuPDFReaderView);
    }
}
