// Stand-in for the Office viewer's spreadsheet view (the viewer is not rebuilt): reads a .xls or .xlsx workbook
// with Apache POI and shows each sheet as text, one row a line, the cells as they are displayed, tab-separated.
package com.cherry.lib.doc.office.ss.control;

import android.content.Context;

import com.cherry.lib.doc.office.common.TextPagesView;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Excel extends TextPagesView {
    public Excel(Context context, String filePath) throws IOException {
        super(context, readText(filePath));
    }

    private static String readText(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath);
             Workbook workbook = filePath.toLowerCase().endsWith(".xlsx") ? new XSSFWorkbook(in) : new HSSFWorkbook(in)) {
            DataFormatter formatter = new DataFormatter();
            StringBuilder text = new StringBuilder();
            for (Sheet sheet : workbook) {
                text.append(sheet.getSheetName()).append("\n\n");
                // Iterating skips rows and cells never defined, so empty rows leave no line and
                // cells after a gap shift left, where the viewer library shows a grid.
                for (Row row : sheet) {
                    StringBuilder line = new StringBuilder();
                    for (Cell cell : row) {
                        if (line.length() > 0) {
                            line.append('\t');
                        }
                        line.append(formatter.formatCellValue(cell));
                    }
                    text.append(line).append('\n');
                }
                text.append('\n');
            }
            return text.toString();
        }
    }
}
