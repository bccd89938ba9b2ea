/*
 * Callback whose two fields are read as different types depending on the entry point. notifyResult
 * treats them as a LoadCallback and the LoadResult to give it. onChanged treats them as a file
 * list adapter and the CleanActivity whose progress card it updates. dispatch ignores both fields
 * and stops the given ResultHolder.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.files.FileInfo;

import binding.ProgressCardBinding;

import checks.NullChecks;

import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.clean.CleanActivity;

import events.EventSource;

import filelist.FileListAdapter;

import util.FormatUtils;

import holders.ResultHolder;

import java.util.List;

import app.clean.viewmodel.LoadResult;

import tasks.LoadCallback;

public final class FileListCallback implements Observer, EventSource.Event {
    public final Object callback;
    public final Object result;

    public FileListCallback(Object fileListAdapter, Object cleanActivity) {
        this.callback = fileListAdapter;
        this.result = cleanActivity;
    }

    /**
     * A non-null exception goes to onError and the stored result is not delivered; success is
     * reported only when the exception is null.
     */
    public void notifyResult(Exception exc) {
        LoadCallback callback = (LoadCallback) this.callback;
        LoadResult result = (LoadResult) this.result;
        if (exc != null) {
            callback.onError(exc);
        } else {
            callback.onSuccess(result);
        }
    }

    @Override
    public void dispatch(Object holder) {
        ((ResultHolder) holder).onStopped();
    }

    @Override
    public void onChanged(Object value) {
        BaseQuickAdapter fileListAdapter = (FileListAdapter) this.callback;
        CleanActivity activity = (CleanActivity) this.result;
        List<FileInfo> list = (List) value;
        NullChecks.checkParameter(fileListAdapter, "$fileListAdapter");
        NullChecks.checkParameter(activity, "this$0");
        fileListAdapter.setList(list);
        NullChecks.checkExpression(list, "fileList");
        // sum up file counts and sizes over all entries
        long fileCount = 0;
        long totalBytes = 0;
        for (FileInfo fileInfo : list) {
            fileCount += fileInfo.count;
            totalBytes += fileInfo.size;
        }
        // binding is read again before the subtitle is set, and either read being null throws
        // through throwUninitialized, so this observer must fire only after the activity has set
        // its binding.
        ProgressCardBinding binding = activity.binding;
        if (binding != null) {
            binding.title.setText(activity.getString(R.string.clean_files_count, Long.valueOf(fileCount)));
            ProgressCardBinding bindingAgain = activity.binding;
            if (bindingAgain != null) {
                bindingAgain.subtitle.setText(FormatUtils.formatSize(totalBytes));
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
