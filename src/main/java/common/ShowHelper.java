/*
 * Builds and shows a MaterialDialog with the help title, the help message and one OK button. The
 * null click callback means OK does nothing beyond closing the dialog.
 */
package common;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.free.fast.whatsweb.R;

/**
 * The help dialog of the home screen: what each tool does and how to link WhatsApp Web.
 */
public final class ShowHelper {
    private ShowHelper() {
    }

    public static void show(Activity activity) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.help_title, null);
        dialog.message(R.string.help_message, null, null);
        dialog.positiveButton(R.string.action_ok, null, null);
        dialog.show();
    }
}
