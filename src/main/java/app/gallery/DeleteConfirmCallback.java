/*
 * Dialog callback that removes the selected received files through the view model, passing false,
 * and then shows the delete-success toast. The dialog argument is ignored, and Unit is returned as
 * Function1 requires.
 */
package app.gallery;

import android.content.Context;

import com.free.fast.whatsweb.R;

import util.ToastHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteConfirmCallback extends Lambda implements Function1 {
    public final Context context;
    public final CleanFilesFragment fragment;

    public DeleteConfirmCallback(CleanFilesFragment fragment, Context context) {
        // Arity 1 matches the single dialog argument of invoke.
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object dialog) {
        fragment.getViewModel().removeSelectedItems(false);
        ToastHelper.show(context, R.string.status_saver_delete_success);
        return Unit.INSTANCE;
    }
}
