/*
 * A dialog that asks for confirmation before logging the web session out. Only the positive button
 * is wired to onClick. That click wipes all WebView cookies and web storage, then runs
 * restartTask. Like the reload dialog, a copy the system recreates has no task and closes itself
 * in onCreate.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.free.fast.whatsweb.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before a reset. Confirming clears the web session (cookies and web storage), which logs
 * WhatsApp Web out, and then runs the task that opens it anew.
 */
public class ResetConfirmationDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Runs after the session data has been cleared. A null value marks a copy that the system
     * recreated.
     */
    public final Function0 restartTask;

    public ResetConfirmationDialog(Function0 restartTask) {
        this.restartTask = restartTask;
    }

    /** The one the system makes anew, on rotation: it has no tasks, so it closes. */
    public ResetConfirmationDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (restartTask == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This object is passed only to the positive button, so onClick runs only when the user
        // confirms. Cancel just closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reset_title)
                .setMessage(R.string.reset_message)
                .setPositiveButton(R.string.action_reset, this)
                .setNegativeButton(R.string.action_cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passing null means no callback is told when the cookie removal ends.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        // The task runs last, after both clear calls have been issued, so the page it opens does
        // not start with the old session.
        restartTask.invoke();
    }
}
