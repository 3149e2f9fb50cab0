/*
 * FilePicker support whose performPickFor ignores the request and does nothing.
 */
package app.pdf.viewer;

import com.pdf.pro.FilePicker;

public final class NoOpFilePicker implements FilePicker.FilePickerSupport {
    @Override
    public final void performPickFor(FilePicker picker) {
    }
}
