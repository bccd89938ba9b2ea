package app.clicks;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.free.fast.whatsweb.R;

import app.gallery.CleanMediaFragment;
import app.gallery.DeleteSuccessCallback;
import app.gallery.NoOpDetailAction;

/**
 * Placeholder (src/main/java/app/clicks/MultiClickListener.java is still left out): kind 1,
 * the delete confirmation of CleanMediaFragment.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public MultiClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        CleanMediaFragment fragment = (CleanMediaFragment) owner;
        Context context = fragment.getContext();
        if (context != null) {
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            LifecycleExtKt.lifecycleOwner(dialog, fragment.getActivity());
            dialog.message(R.string.status_saver_delete_msg, null, null);
            dialog.positiveButton(R.string.action_ok, null, new DeleteSuccessCallback(fragment, context));
            dialog.negativeButton(R.string.action_cancel, null, NoOpDetailAction.INSTANCE);
            dialog.show();
        }
    }
}
