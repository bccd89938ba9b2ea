/*
 * Routes a click to one of three screens by kind: 0 shows help on HomeActivity, 1 shows a delete
 * message dialog on CleanMediaFragment, and any other value calls submit(true) on DirectFragment.
 * Only the fragment branch for kind 1 builds a dialog; its OK button runs DeleteSuccessCallback
 * and its Cancel button runs NoOpDetailAction. The target's real type must match kind, or the cast
 * throws.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.free.fast.whatsweb.HomeActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.free.fast.whatsweb.R;

import app.direct.DirectFragment;
import app.gallery.CleanMediaFragment;
import app.gallery.DeleteSuccessCallback;
import app.gallery.NoOpDetailAction;
import common.ShowHelper;

/**
 * Click listener shared by several screens
 *
 * index 0 HomeActivity
 * index 1 CleanMediaFragment
 * any other index DirectFragment
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public MultiClickListener(Object target, final int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                HomeActivity activity = (HomeActivity) target;
                ShowHelper.show(activity);
                break;
            case 1:
                CleanMediaFragment fragment = (CleanMediaFragment) target;
                Context context = fragment.getContext();
                // A fragment with no context yields null here, and the click is then ignored
                // instead of building a dialog.
                if (context == null) {
                    break;
                }
                final MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Bound to the hosting activity's lifecycle, unlike the help dialog, which uses
                // the fragment's view lifecycle.
                LifecycleExtKt.lifecycleOwner(dialog, fragment.getActivity());
                dialog.message(R.string.status_saver_delete_msg, null, null);
                // The callback is given both the fragment and the context captured above.
                dialog.positiveButton(R.string.action_ok, null, new DeleteSuccessCallback(fragment, context));
                dialog.negativeButton(R.string.action_cancel, null, NoOpDetailAction.INSTANCE);
                dialog.show();
                break;
            default:
                DirectFragment directFragment = (DirectFragment) target;
                directFragment.submit(true);
                break;
        }
    }
}
