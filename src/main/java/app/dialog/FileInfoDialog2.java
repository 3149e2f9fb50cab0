/*
 * Shows a bottom sheet that describes one DownloadedFile read from the fragment arguments, filling
 * its icon, name, date and size rows through a DetailRowBinding built by DetailDialogBinder.
 * initViews does all the work: when the arguments are absent or hold no file, fileItem stays null
 * and no row text or click listener is set. Four rows get DebouncedClickListener3 instances that
 * share this dialog and differ only in an action index from 0 to 3.
 */
package app.dialog;

import android.os.Bundle;
import android.text.format.Formatter;

import com.reader.reapdf.edi.R;

import app.base.fragments.BaseBottomSheetDialog;
import app.files.AdFormat;
import app.files.DownloadedFile;
import app.share.CompatUtils;
import app.translate.inference.AppUtils;
import app.ui.binding.DetailRowBinding;
import StringDecoder.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileInfoDialog2 extends BaseBottomSheetDialog<DetailRowBinding> {
    
    public Function0 onDeleteCallback;
    public Function0 onOpenCallback;
    public Function0 sizeProvider;
    public DownloadedFile fileItem;
    
    public FileInfoDialog2() {
        super(R.layout.confltura);
    }
    
    @Override
    public final Function1 getBindingFactory() {
        return DetailDialogBinder.INSTANCE;
    }
    
    @Override
    public final void initViews() {
        Bundle args = getArguments();
        fileItem = args != null ? (DownloadedFile) AppUtils.getParcelableCompat(args, StringDecoder.decode(new byte[]{}), DownloadedFile.class) : null;
        
        if (fileItem != null) {
            // Pick the icon for the file's format; unknown or missing formats use the default icon
            AdFormat format = fileItem.getType();
            // SwitchMapHolder gives 1 for PDF, 2 for WORD, 3 for EXCEL, 4 for PPT and 0 for any
            // other format, so PDF also falls through to the default icon. For example, a WORD
            // file maps to 2 and gets disapticat.
            int position = format == null ? -1 : SwitchMapHolder.$SwitchMap$app$files$AdFormat[format.ordinal()];
            int iconResId = R.drawable.enlinit;
            switch (position) {
                case 2:
                    iconResId = R.drawable.disapticat;
                    break;
                case 3:
                    iconResId = R.drawable.deceula;
                    break;
                case 4:
                    iconResId = R.drawable.mediufican;
                    break;
            }
            getBinding().iconImage.setImageResource(iconResId);
            getBinding().detailText.setText(fileItem.name);
            getBinding().titleText.setText(CompatUtils.getFormattedDate(fileItem));
            getBinding().valueText.setText(Formatter.formatFileSize(getContext(), fileItem.getSize()));
            
            getBinding().footerText.setOnClickListener(new DebouncedClickListener3(this, 0));
            getBinding().subtitleText.setOnClickListener(new DebouncedClickListener3(this, 1));
            getBinding().dateText.setOnClickListener(new DebouncedClickListener3(this, 2));
            getBinding().countText.setOnClickListener(new DebouncedClickListener3(this, 3));
        }
    }
}
