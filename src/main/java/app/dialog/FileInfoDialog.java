/*
 * Shows details of a DownloadedFile, taken from the fragment arguments, in a bottom sheet that
 * cannot be cancelled, and wires its two report buttons to ReportClickListener. Five lazies built
 * from DeviceInfoProvider supply a name, size, count, start time and path. initViews reads these
 * values, together with the file, into several keyed maps before it touches any view. When the
 * arguments hold no file, the sheet dismisses itself and sets no text. Otherwise it fills the
 * heading, file name, date and formatted size, and attaches listeners with actions 0 and 1.
 */
package app.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.base.fragments.BaseBottomSheetDialog;

import com.reader.reapdf.edi.R;

import app.ui.binding.ReportBinding;

import app.files.DownloadedFile;

import app.share.CompatUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.translate.inference.AppUtils;

public final class FileInfoDialog extends BaseBottomSheetDialog {
    public Function0 onConfirm;
    /**
     * Each lazy calls DeviceInfoProvider with its own code on the first getValue, then caches the
     * result for the life of the dialog.
     */
    public final Lazy fileName = LazyKt.lazy(new DeviceInfoProvider(23));
    public final Lazy fileSize = LazyKt.lazy(new DeviceInfoProvider(24));
    public final Lazy fileCount = LazyKt.lazy(new DeviceInfoProvider(25));
    public final Lazy startTime = LazyKt.lazy(new DeviceInfoProvider(26));
    public final Lazy filePath = LazyKt.lazy(new DeviceInfoProvider(27));
    /** [filePath] under the name the report buttons read it by. */
    public final Lazy fileLabel = filePath;

    public FileInfoDialog() {
        super(R.layout.adjuaris);
    }

    /**
     * Unboxes the cached count as an int; the provider's value must be a Number, or the cast
     * throws.
     */
    public final int getFileCount() {
        return ((Number) this.fileCount.getValue()).intValue();
    }

    @Override
    public final void initViews() {
        Pair[] pairs = new Pair[5];
        String fileNameKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Lazy fileNameLazy = this.fileName;
        String fileNameValue = (String) fileNameLazy.getValue();
        pairs[0] = new Pair<>(fileNameKey, fileNameValue);
        String sizeKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Double sizeValue = getFileSize();
        pairs[1] = new Pair<>(sizeKey, sizeValue);
        String countKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Integer countValue = getFileCount();
        pairs[2] = new Pair<>(countKey, countValue);
        String startKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long startValue = getStartTime();
        pairs[3] = new Pair<>(startKey, startValue);
        String pathKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Lazy pathLazy = this.filePath;
        String pathValue = (String) pathLazy.getValue();
        pairs[4] = new Pair<>(pathKey, pathValue);
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(pairs).entrySet()) {
            ((String) entry.getKey() + ":" + entry.getValue()).getClass();
        }
        // getArguments is null when the fragment has no Bundle; that path leaves file null, and
        // the sheet is dismissed further down.
        Bundle arguments = getArguments();
        String fallbackText = null;
        DownloadedFile file;
        if (arguments != null) {
            file = (DownloadedFile) AppUtils.getParcelableCompat(arguments, StringDecoder.StringDecoder.decode(new byte[]{}), DownloadedFile.class);
        } else {
            file = null;
        }
        long zero = 0L;
        Long zeroBoxed = 0L;
        List sizes;
        if (file != null) {
            Long size = file.getSize();
            String name = file.name;
            // A missing name counts as length zero, and the size double is truncated to long. For
            // example, a 2048-byte file named "a.pdf" with fileSize 1.5 gives [2048, 5, 1].
            sizes = CollectionsKt.listOf(new Long[]{size, name != null ? (long) name.length() : zero, (long) getFileSize()});
        } else {
            sizes = CollectionsKt.listOf(new Long[]{zeroBoxed, zeroBoxed, (long) getFileSize()});
        }
        for (Number number : (List<Number>) sizes) {
            number.longValue();
        }
        Pair[] sizePairs = new Pair[3];
        String sizeLabel = StringDecoder.StringDecoder.decode(new byte[]{});
        Double sizeDouble = getFileSize();
        sizePairs[0] = new Pair<>(sizeLabel, sizeDouble);
        String countLabel = StringDecoder.StringDecoder.decode(new byte[]{});
        Double countDouble = (double) getFileCount();
        sizePairs[1] = new Pair<>(countLabel, countDouble);
        String elapsedLabel = StringDecoder.StringDecoder.decode(new byte[]{});
        // Elapsed time is the current wall clock minus the cached start time; a start of 1000 read
        // at 4500 gives 3500.0.
        Double elapsedDouble = (double) (System.currentTimeMillis() - getStartTime());
        sizePairs[2] = new Pair<>(elapsedLabel, elapsedDouble);
        for (Number number : (Collection<Number>) MapsKt.mapOf(sizePairs).values()) {
            number.doubleValue();
        }
        Unit unit = Unit.INSTANCE;
        // The file is checked only here, after the lazies and maps above, so all five providers
        // are still evaluated before a sheet without a file closes.
        if (file == null) {
            dismissAllowingStateLoss();
            return;
        }
        int zeroHash = 0;
        // Outside taps and the back button no longer close the sheet.
        setCancelable(false);
        TextView nameText = ((ReportBinding) getBinding()).nameText;
        BaseBundle arguments2 = getArguments();
        // The heading comes from a string argument; without arguments it is set to fallbackText,
        // which is always null here.
        nameText.setText(arguments2 != null ? arguments2.getString(StringDecoder.StringDecoder.decode(new byte[]{})) : fallbackText);
        ReportBinding binding = (ReportBinding) getBinding();
        binding.valueText.setText(file.name);
        String formattedDate = CompatUtils.getFormattedDate(file);
        binding.dateText.setText(formattedDate);
        // formatFileSize renders the byte count as a short, unit-suffixed string using the
        // dialog's context.
        String sizeText = Formatter.formatFileSize(getContext(), file.getSize());
        binding.unitText.setText(sizeText);
        String hashKey = StringDecoder.StringDecoder.decode(new byte[]{});
        String name = file.name;
        // A file with a null name hashes to 0 instead of throwing.
        int hash = name != null ? name.hashCode() : zeroHash;
        Pair[] infoPairs = new Pair[5];
        Integer hashBoxed = hash;
        infoPairs[0] = new Pair<>(hashKey, hashBoxed);
        String sizeInfoKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long sizeInfo = file.getSize();
        infoPairs[1] = new Pair<>(sizeInfoKey, sizeInfo);
        String nameHashKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Integer fileNameHash = ((String) fileNameLazy.getValue()).hashCode();
        infoPairs[2] = new Pair<>(nameHashKey, fileNameHash);
        String pathHashKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Integer pathHash = ((String) pathLazy.getValue()).hashCode();
        infoPairs[3] = new Pair<>(pathHashKey, pathHash);
        String startInfoKey = StringDecoder.StringDecoder.decode(new byte[]{});
        Long startInfoValue = getStartTime();
        infoPairs[4] = new Pair<>(startInfoKey, startInfoValue);
        MapsKt.mapOf(infoPairs);
        ((ReportBinding) getBinding()).totalText.setOnClickListener(new ReportClickListener(this, 0));
        ((ReportBinding) getBinding()).noteText.setOnClickListener(new ReportClickListener(this, 1));
    }

    @Override
    public final Function1 getBindingFactory() {
        // initViews casts getBinding() to ReportBinding, so the binding made by this factory must
        // be of that type, or the cast fails.
        return ImageStatsBinder.INSTANCE;
    }

    /**
     * Unboxes the cached size as a double; initViews also truncates it to long for its size list.
     */
    public final double getFileSize() {
        return ((Number) this.fileSize.getValue()).doubleValue();
    }

    /**
     * Start time as a long; initViews subtracts it from the current time to get elapsed
     * milliseconds.
     */
    public final long getStartTime() {
        return ((Number) this.startTime.getValue()).longValue();
    }
}
