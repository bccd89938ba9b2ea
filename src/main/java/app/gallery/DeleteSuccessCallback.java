package app.gallery;

import android.content.Context;

import com.free.fast.whatsweb.R;

import util.ToastHelper;

import md.l_2;

import nd.i_2;

import cd.p_2;

public final class DeleteSuccessCallback extends i_2 implements l_2 {
    public final Context context;
    public final CleanMediaFragment fragment;

    public DeleteSuccessCallback(CleanMediaFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object b(Object p0) {
        CleanMediaFragment fragment = this.fragment;
        // Passes true, where CleanFilesFragment's callback passes false. The toast shows once the
        // call returns.
        fragment.getViewModel().deleteChecked(true);
        ToastHelper.show(context, R.string.status_saver_delete_success);
        return p_2.a;
    }
}
