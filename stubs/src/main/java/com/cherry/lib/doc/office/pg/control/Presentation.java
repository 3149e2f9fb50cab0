// Stand-in for the Office viewer's presentation view (the viewer is not rebuilt): reads a .ppt or .pptx slide
// show with Apache POI and shows the text of each slide, slide after slide.
package com.cherry.lib.doc.office.pg.control;

import android.content.Context;

import com.cherry.lib.doc.office.common.TextPagesView;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Presentation extends TextPagesView {
    public Presentation(Context context, String filePath) throws IOException {
        super(context, readText(filePath));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String readText(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath);
             SlideShow show = filePath.toLowerCase().endsWith(".pptx") ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
            StringBuilder text = new StringBuilder();
            int number = 1;
            for (Object slide : show.getSlides()) {
                text.append(number++).append("\n\n");
                // Only top-level text shapes give text, so text in groups and tables and every
                // picture are left out, though the viewer library draws them.
                for (Object shape : ((Slide) slide).getShapes()) {
                    if (shape instanceof TextShape) {
                        text.append(((TextShape) shape).getText()).append('\n');
                    }
                }
                text.append('\n');
            }
            return text.toString();
        }
    }
}
