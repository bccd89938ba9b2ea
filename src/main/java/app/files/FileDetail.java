package app.files;

import android.net.Uri;

import bg.i_2;

import com.free.fast.whatsweb.R;

import dates.DateFormats;

import formatting.FormatUtils;

import java.util.Date;

import k9.l40;

import documentfile.a_2;

/**
 * Display values are computed once here and do not follow later changes to the file. Equality and
 * hash use documentFile only, so selected never affects them.
 */
public final class FileDetail {

    public final a_2 documentFile;

    public final String name;
    public final String mimeType;
    public final long lastModified;
    public final long size;
    public final boolean isMp4;

    public final String formattedDate;
    public final String formattedSize;
    public final int iconRes;

    public boolean selected;

    public FileDetail(a_2 documentFile) {
        this.documentFile = documentFile;
        this.name = documentFile.e();
        this.mimeType = documentFile.f();
        this.lastModified = documentFile.j();
        this.size = documentFile.k();
        documentFile.h();
        // A null name is matched as an empty string, here and for the icon choice.
        this.isMp4 = i_2.s(name == null ? "" : name, ".mp4", false, 2);

        this.formattedDate = DateFormats.dateFormat.format(new Date(lastModified));
        this.formattedSize = FormatUtils.formatSize(size);

        // Branches are tried in order and the first match wins; a name matching none of them gets
        // the unknown icon.
        String mName = name == null ? "" : name;
        int defResId = R.drawable.ic_file_excel;
        if (i_2.s(mName, ".apk", false, 2)) {
            defResId = R.drawable.ic_file_apk;
        } else if (i_2.s(mName, "txt", false, 2)) {
            defResId = R.drawable.ic_file_txt;
        } else if (i_2.s(mName, ".jpg", false, 2) || i_2.s(mName, ".png", false, 2) || i_2
                .s(mName, ".jpeg", false, 2)) {
            defResId = R.drawable.ic_file_img;
        } else if (i_2.s(mName, ".gif", false, 2)) {
            defResId = R.drawable.ic_file_gif;
        } else if (i_2.s(mName, ".doc", false, 2)) {
            defResId = R.drawable.ic_file_doc;
        } else if (i_2.s(mName, ".avi", false, 2)) {
            defResId = R.drawable.ic_file_avi;
        } else if (i_2.s(mName, ".mp4", false, 2)) {
            defResId = R.drawable.ic_file_mp4;
        } else if (i_2.s(mName, ".mp3", false, 2)) {
            defResId = R.drawable.ic_file_mp3;
        } else if (i_2.s(mName, ".csv", false, 2)) {
            defResId = R.drawable.ic_file_csv;
        } else if (i_2.s(mName, ".pdf", false, 2)) {
            defResId = R.drawable.ic_file_pdf;
        } else if (i_2.s(mName, ".psd", false, 2)) {
            defResId = R.drawable.ic_file_psd;
        } else if (i_2.s(mName, ".ppt", false, 2)) {
            defResId = R.drawable.ic_file_ppt;
        } else if (i_2.s(mName, ".xsl", false, 2) || i_2.s(mName, ".xsls", false, 2)) {
            defResId = R.drawable.ic_file_excel;
        } else if (i_2.s(mName, ".exe", false, 2)) {
            defResId = R.drawable.ic_file_exe;
        } else if (i_2.s(mName, ".html", false, 2)) {
            defResId = R.drawable.ic_file_html;
        } else if (i_2.s(mName, ".7z", false, 2) || i_2.s(mName, ".zip", false, 2) || i_2
                .s(mName, ".rar", false, 2)) {
            defResId = R.drawable.ic_file_zip;
        } else {
            defResId = R.drawable.ic_file_unknown;
        }
        this.iconRes = defResId;
    }

    public final Uri getUri() {
        Uri uri = documentFile.g();
        l40.g(uri, "documentFile.uri");
        return uri;
    }

    /**
     * Two details are equal when their document files are, whatever their selected state.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileDetail)) return false;

        FileDetail that = (FileDetail) other;
        if (!l40.d(this.documentFile, that.documentFile)) return false;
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
