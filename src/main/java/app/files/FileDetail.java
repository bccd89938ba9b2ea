/*
 * Snapshots one DocumentFile into display-ready values. The constructor reads its name, type,
 * modification time and length once. It then derives a date string, a size string, an mp4 flag and
 * a drawable id from the name's ending. Only selected can change after construction. Equality and
 * hashing use the wrapped documentFile alone, so two snapshots of the same file taken at different
 * times compare equal even when their sizes differ.
 */
package app.files;

import android.net.Uri;

import com.free.fast.whatsweb.R;

import dates.DateFormats;

import util.FormatUtils;

import java.util.Date;

import checks.NullChecks;

import documentfile.DocumentFile;

public final class FileDetail {

    public final DocumentFile documentFile;

    public final String name;
    public final String mimeType;
    public final long lastModified;
    public final long size;
    public final boolean isMp4;

    public final String formattedDate;
    public final String formattedSize;
    public final int iconRes;

    /**
     * Not part of equals or hashCode, so toggling it leaves a FileDetail's place in a hash set
     * unchanged.
     */
    public boolean selected;

    public FileDetail(DocumentFile documentFile) {
        this.documentFile = documentFile;
        // documentFile is dereferenced here, so a null argument fails at construction and the
        // field is non-null afterwards. name may still be null and is replaced by an empty string
        // wherever a suffix is tested.
        this.name = documentFile.getName();
        this.mimeType = documentFile.getType();
        this.lastModified = documentFile.lastModified();
        this.size = documentFile.length();
        documentFile.isDirectory();
        this.isMp4 = (name == null ? "" : name).endsWith(".mp4");

        // lastModified is taken as milliseconds since the epoch, as Date expects.
        this.formattedDate = DateFormats.dateFormat.format(new Date(lastModified));
        this.formattedSize = FormatUtils.formatSize(size);

        String fileName = name == null ? "" : name;
        // Suffix tests run in order and the first match wins. Matching is case-sensitive, so
        // "photo.JPG" falls through to ic_file_unknown. The "txt" test has no dot, so any name
        // ending in those three letters takes the txt icon.
        int defResId = R.drawable.ic_file_excel;
        if (fileName.endsWith(".apk")) {
            defResId = R.drawable.ic_file_apk;
        } else if (fileName.endsWith("txt")) {
            defResId = R.drawable.ic_file_txt;
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg")) {
            defResId = R.drawable.ic_file_img;
        } else if (fileName.endsWith(".gif")) {
            defResId = R.drawable.ic_file_gif;
        } else if (fileName.endsWith(".doc")) {
            defResId = R.drawable.ic_file_doc;
        } else if (fileName.endsWith(".avi")) {
            defResId = R.drawable.ic_file_avi;
        } else if (fileName.endsWith(".mp4")) {
            defResId = R.drawable.ic_file_mp4;
        } else if (fileName.endsWith(".mp3")) {
            defResId = R.drawable.ic_file_mp3;
        } else if (fileName.endsWith(".csv")) {
            defResId = R.drawable.ic_file_csv;
        } else if (fileName.endsWith(".pdf")) {
            defResId = R.drawable.ic_file_pdf;
        } else if (fileName.endsWith(".psd")) {
            defResId = R.drawable.ic_file_psd;
        } else if (fileName.endsWith(".ppt")) {
            defResId = R.drawable.ic_file_ppt;
        } else if (fileName.endsWith(".xsl") || fileName.endsWith(".xsls")) {
            defResId = R.drawable.ic_file_excel;
        } else if (fileName.endsWith(".exe")) {
            defResId = R.drawable.ic_file_exe;
        } else if (fileName.endsWith(".html")) {
            defResId = R.drawable.ic_file_html;
        } else if (fileName.endsWith(".7z") || fileName.endsWith(".zip") || fileName.endsWith(".rar")) {
            defResId = R.drawable.ic_file_zip;
        } else {
            defResId = R.drawable.ic_file_unknown;
        }
        this.iconRes = defResId;
    }

    public final Uri getUri() {
        Uri uri = documentFile.getUri();
        NullChecks.checkExpression(uri, "documentFile.uri");
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileDetail)) return false;

        FileDetail that = (FileDetail) other;
        if (!NullChecks.areEqual(this.documentFile, that.documentFile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return documentFile.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FileDetail(documentFile=");
        builder.append(documentFile);
        builder.append(')');
        return builder.toString();
    }
}
