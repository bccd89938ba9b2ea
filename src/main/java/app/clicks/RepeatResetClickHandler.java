/*
 * Handles three kinds of click. Kind 0 opens the repeat screen from home, kind 1 asks to confirm
 * deletion in the clean-files fragment, and any other kind shows a reset confirmation dialog on
 * the web view screen with a task that restarts scanning. The constructor takes any Object, so the
 * owner's type must match kind or the cast throws.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.repeat.RepeatActivity;
import com.free.fast.whatsweb.scan.WebViewActivity;

import java.util.Objects;

import app.gallery.CleanFilesFragment;
import app.gallery.DeleteConfirmCallback;
import app.gallery.NoOpDialogAction;
import dialogs.ResetConfirmationDialog;
import checks.NullChecks;
import app.scan.callbacks.ScanRestartTask;

public final class RepeatResetClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public RepeatResetClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                NullChecks.checkParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, RepeatActivity.class));
                return;
            case 1:
                CleanFilesFragment cleanFilesFragment = (CleanFilesFragment) this.owner;
                NullChecks.checkParameter(cleanFilesFragment, "this$0");
                Context context = cleanFilesFragment.getContext();
                // With no context, as when the fragment is detached, the click does nothing.
                if (context != null) {
                    MaterialDialog dialogBuilder = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                    // Ties the dialog to the host activity's lifecycle so it is dismissed when
                    // that activity is destroyed.
                    LifecycleExtKt.lifecycleOwner(dialogBuilder, cleanFilesFragment.getActivity());
                    dialogBuilder.message(R.string.status_saver_delete_msg, null, null);
                    // Only OK runs DeleteConfirmCallback, which receives the fragment and the
                    // context read above.
                    dialogBuilder.positiveButton(R.string.action_ok, null, new DeleteConfirmCallback(cleanFilesFragment, context));
                    // Cancel gets the shared NoOpDialogAction instance instead of a new callback
                    // per click.
                    dialogBuilder.negativeButton(R.string.action_cancel, null, NoOpDialogAction.INSTANCE);
                    dialogBuilder.show();
                    return;
                }
                return;
            default:
                webViewActivity = (WebViewActivity) this.owner;
                Objects.requireNonNull(webViewActivity);
                // The restart task is bound to this activity and the dialog decides when it runs;
                // the tag names the dialog in the fragment manager.
                new ResetConfirmationDialog(new ScanRestartTask(webViewActivity)).show(webViewActivity.getSupportFragmentManager(), "ResetConfirmationDialog");
                return;
        }
    }
}
