package app.gallery;

import android.content.Context;

import com.free.fast.whatsweb.R;

import util.ToastHelper;

import md.l_2;

import nd.i_2;

import cd.p_2;

public final class DeleteConfirmCallback extends i_2 implements l_2 {
    public final Context context;
    public final CleanFilesFragment fragment;

    public DeleteConfirmCallback(CleanFilesFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object b(Object p0) {
        CleanFilesFragment fragment = this.fragment;
        // Passes false, where CleanMediaFragment's callback passes true. The toast shows once the
        // call returns.
        fragment.getViewModel().deleteChecked(false);
        ToastHelper.show(context, R.string.status_saver_delete_success);
        return p_2.a;
    }
}
