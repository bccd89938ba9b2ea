/*
 * A dialog that offers three choices for bringing the page back. The positive button runs
 * reloadTask and the neutral button runs scanTask, each through a TaskClickListener. Cancel only
 * closes the dialog. The tasks are held only in fields and are never put into saved state, so a
 * copy the system recreates has neither task, and onCreate closes it.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.free.fast.whatsweb.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks how to load WhatsApp Web again: reload the shown page, or open it anew to scan the code.
 */
public class ReloadConfirmationDialog extends DialogFragment {
    /**
     * Runs when the neutral "scan again" button is pressed.
     */
    public final Function0 scanTask;

    /**
     * Runs when the positive "reload" button is pressed. A null value here marks a copy that the
     * system recreated.
     */
    public final Function0 reloadTask;

    public ReloadConfirmationDialog(Function0 scanTask, Function0 reloadTask) {
        this.scanTask = scanTask;
        this.reloadTask = reloadTask;
    }

    /** The one the system makes anew, on rotation: it has no tasks, so it closes. */
    public ReloadConfirmationDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only reloadTask is checked, because the no-arg constructor sets both tasks to null
        // together.
        if (reloadTask == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button gets a null listener and still closes the dialog, because
        // AlertDialog buttons dismiss the dialog after their click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reload_title)
                .setMessage(R.string.reload_message)
                .setPositiveButton(R.string.action_reload, new TaskClickListener(reloadTask))
                .setNeutralButton(R.string.action_scan_again, new TaskClickListener(scanTask))
                .setNegativeButton(R.string.action_cancel, null)
                .create();
    }
}
