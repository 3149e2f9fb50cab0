// Stand-in for the MuPDF viewer's file picker (com.pdf.pro.FilePicker): a page view that needs a file
// chosen by the user hands the pick to its FilePickerSupport.
package com.pdf.pro;

public abstract class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
