// Stand-in for the Office viewer's Word view (com.cherry.lib.doc.office.wp.control.Word): reads the text of
// a .doc or .docx file with Apache POI, lays it out on A4 pages and draws each page into a bitmap.
package com.cherry.lib.doc.office.wp.control;

import android.content.Context;

import com.cherry.lib.doc.office.common.TextPagesView;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Word extends TextPagesView {
    public Word(Context context, String filePath) throws IOException {
        super(context, readText(filePath));
    }

    private static String readText(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            if (filePath.toLowerCase().endsWith(".docx")) {
                try (XWPFDocument document = new XWPFDocument(in)) {
                    StringBuilder text = new StringBuilder();
                    // Body paragraphs only: text inside tables, headers and footers is left out,
                    // though the viewer library shows it.
                    for (XWPFParagraph paragraph : document.getParagraphs()) {
                        text.append(paragraph.getText()).append('\n');
                    }
                    return text.toString();
                }
            }
            try (HWPFDocument document = new HWPFDocument(in)) {
                return document.getRange().text().replace('\r', '\n');
            }
        }
    }
}
