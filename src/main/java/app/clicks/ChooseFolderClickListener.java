/*
 * Click listener that, in mode 0, builds an open-document-tree intent aimed at a media folder and
 * launches it through the storage permission screen's folder picker launcher; any other mode
 * forwards the click to a ViewActionHandler. On Android Q and later, the starting URI is built
 * from the primary storage volume's own initial URI. The folder suffix is chosen once and kept in
 * PathCache.mediaPath for later clicks. Older versions use a fixed content URI.
 */
package app.clicks;

import actions.ViewActionHandler;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.view.View;

import checks.NullChecks;

import com.free.fast.whatsweb.clean.StoragePermissionActivity;

import config.PathCache;

import logging.AppLogger;

import java.io.File;

public final class ChooseFolderClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    StoragePermissionActivity activity = (StoragePermissionActivity) this.target;
                    NullChecks.checkParameter(activity, "this$0");
                    Intent intent;
                    String initialPath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The intent from createOpenDocumentTreeIntent is read back for its
                        // INITIAL_URI extra, which supplies the base of the starting path.
                        intent = ((StorageManager) activity.getSystemService("storage")).getPrimaryStorageVolume()
                                .createOpenDocumentTreeIntent();
                        Parcelable baseUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                        String basePath = baseUri.toString();
                        AppLogger.log("base path = " + baseUri);
                        // Swapping /root/ for /document/ turns the volume's root URI into a
                        // document URI. %3A is the percent-encoded colon that comes before the
                        // relative folder path, so a base ending in /root/X becomes /document/X%3A
                        // before the suffix is appended.
                        StringBuilder builder = new StringBuilder().append(basePath.replace("/root/", "/document/"))
                                .append("%3A");
                        // The folder choice runs only while the cached suffix is empty; once it is
                        // set, later clicks reuse it without touching the file system.
                        if (PathCache.mediaPath.length() == 0) {
                            // pick the WhatsApp media folder that was modified most recently
                            File oldMediaDir = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");
                            File newMediaDir = new File(Environment.getExternalStorageDirectory(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media");
                            // A folder's recency is the newest lastModified among the folder
                            // itself and its direct children; deeper files are not examined.
                            long oldLastModified = oldMediaDir.lastModified();
                            File[] oldChildren = oldMediaDir.listFiles();
                            // listFiles returns null when the directory is missing or unreadable,
                            // so it is treated as having no children and its recency stays the
                            // folder's own lastModified, which is 0 if the folder does not exist.
                            if (oldChildren == null) {
                                oldChildren = new File[0];
                            }
                            int oldChildCount = oldChildren.length;
                            for (int index = 0; index < oldChildCount; index++) {
                                long childModified = oldChildren[index].lastModified();
                                if (childModified > oldLastModified) {
                                    oldLastModified = childModified;
                                }
                            }
                            long newLastModified = newMediaDir.lastModified();
                            File[] newChildren = newMediaDir.listFiles();
                            if (newChildren == null) {
                                newChildren = new File[0];
                            }
                            int newChildCount = newChildren.length;
                            for (int index = 0; index < newChildCount; index++) {
                                long childModified = newChildren[index].lastModified();
                                if (childModified > newLastModified) {
                                    newLastModified = childModified;
                                }
                            }
                            // The Android/media suffix wins when that folder is strictly newer, or
                            // on a tie when running on Android R or later; otherwise the
                            // root-level suffix wins. For example, if both folders are missing,
                            // both values are 0, so R and later pick Android/media while Q picks
                            // the root-level path.
                            PathCache.mediaPath = oldLastModified <= newLastModified
                                    && (newLastModified > oldLastModified || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                    ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia" : "WhatsApp%2FMedia";
                        }
                        initialPath = builder.append(PathCache.mediaPath).toString();
                        AppLogger.log("initial path = " + initialPath);
                        AppLogger.log("home path = " + Uri.parse(initialPath).toString());
                    } else {
                        // Below Q the plain tree action is used with a fixed starting URI; this
                        // branch neither reads nor fills PathCache.mediaPath.
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        initialPath = "content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia";
                    }
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialPath));
                    // setFlags replaces any flags the intent already had, leaving only the
                    // persistable, write and read URI grants.
                    intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    AppLogger.log("intent flag = " + intent.getFlags());
                    // The activity's launcher starts the picker, and the null argument passes no
                    // launch options.
                    activity.folderPickerLauncher.launch(intent, null);
                    return;
                }
            default:
                // Here target must be a ViewActionHandler, and the clicked view is passed along
                // unchanged.
                ViewActionHandler.handleClick((ViewActionHandler) this.target, view);
                return;
        }
    }

    public ChooseFolderClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
