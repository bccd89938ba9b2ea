package com.free.fast.whatsweb.cleanstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.status.StatusActivity;
import com.free.fast.whatsweb.status.StatusImageViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppContext;
import app.clean.viewmodel.FileDetailViewModel;
import app.clicks2.FolderPickResultCallback;
import app.clicks2.PermissionResultCallback;
import app.files.FileDetail;
import app.files.FileInfo;
import app.status.SavedStatusFragment;
import common.PreferenceHolder;
import documentfile.a_2;

@RunWith(RobolectricTestRunner.class)
public class CleanStatusTest {
    @Before
    public void setUp() {
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storagePermissionAsksReadAccessThenFolderThenOpensClean() {
        Intent intent = new Intent().putExtra("bundle_key_from", "from_clean");
        StoragePermissionActivity activity = Robolectric.buildActivity(StoragePermissionActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.binding.readPermissionStep.getVisibility());
        assertEquals(View.GONE, activity.binding.folderAccessStep.getVisibility());

        new PermissionResultCallback(activity).onActivityResult(true);
        assertEquals(View.GONE, activity.binding.readPermissionStep.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.folderAccessStep.getVisibility());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia");
        new FolderPickResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(tree)));
        idle();
        assertEquals(tree.toString(), PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", ""));
        assertEquals(CleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledFolderPickStoresNothingAndStays() {
        StoragePermissionActivity activity = Robolectric.buildActivity(StoragePermissionActivity.class).setup().get();
        new FolderPickResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        idle();
        assertEquals("", PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cleanListsTheMediaFoldersAndTotalsTheirFiles() {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        assertEquals(7, activity.binding.list.getAdapter().getItemCount());
        assertEquals("0 files", activity.binding.title.getText().toString());

        List<FileInfo> folders = new ArrayList<>(activity.viewModel.getFileInfoLiveData().getValue());
        folders.get(0).count = 3;
        folders.get(0).size = 1024;
        folders.get(1).count = 2;
        folders.get(1).size = 2048;
        activity.viewModel.getFileInfoLiveData().setValue(folders);
        assertEquals("5 files", activity.binding.title.getText().toString());
        assertEquals("3 KB", activity.binding.subtitle.getText().toString());
    }

    private static FileDetail file(String name, long size, long modified, List<String> deleted) {
        return new FileDetail(new a_2(null) {
            public boolean a() { return deleted.add(name); }
            public boolean b() { return true; }
            public String e() { return name; }
            public String f() { return "image/jpeg"; }
            public Uri g() { return Uri.parse("content://media/" + name); }
            public boolean h() { return false; }
            public boolean i() { return true; }
            public long j() { return modified; }
            public long k() { return size; }
            public a_2[] l() { return new a_2[0]; }
        });
    }

    private static List<String> sorted(FileDetailViewModel viewModel, String type) throws InterruptedException {
        List<FileDetail> before = viewModel.getMediaList().getValue();
        viewModel.sortByType(type, false);
        for (int i = 0; i < 100 && viewModel.getMediaList().getValue() == before; i++) {
            Thread.sleep(10);
            idle();
        }
        List<String> names = new ArrayList<>();
        for (FileDetail detail : viewModel.getMediaList().getValue()) {
            names.add(detail.name);
        }
        return names;
    }

    @Test
    public void cleanDetailSortsByNameSizeDateAndDeletesTheSelected() throws InterruptedException {
        FileDetailViewModel viewModel = new FileDetailViewModel(RuntimeEnvironment.getApplication());
        List<String> deleted = new ArrayList<>();
        FileDetail b = file("b.jpg", 2, 1, deleted);
        FileDetail a = file("a.jpg", 3, 3, deleted);
        FileDetail c = file("c.jpg", 1, 2, deleted);
        viewModel.getMediaList().setValue(Arrays.asList(b, a, c));
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), sorted(viewModel, "name"));
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), sorted(viewModel, "size"));
        assertEquals(Arrays.asList("a.jpg", "c.jpg", "b.jpg"), sorted(viewModel, "date"));

        a.selected = true;
        c.selected = true;
        viewModel.removeSelectedItems(false);
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), deleted);
        assertEquals(Arrays.asList(b), viewModel.getMediaList().getValue());
    }

    @Test
    public void statusSaverListsSavedStatusesOpensOneAndDeletesOne() throws Exception {
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        SavedStatusFragment fragment = activity.savedStatusFragment;
        assertEquals(View.VISIBLE, fragment.getBinding().frame.getVisibility());
        File saved = new File(SavedStatusFragment.Companion.savedDir(activity), "status.jpg");
        assertTrue(saved.createNewFile());
        fragment.loadStatuses();
        assertEquals(View.GONE, fragment.getBinding().frame.getVisibility());

        RecyclerView list = fragment.getBinding().list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("content://com.free.fast.whatsweb.provider/status/status.jpg",
                viewer.getParcelableExtra(StatusImageViewerActivity.KEY_URI).toString());

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertFalse(saved.exists());
        assertEquals(0, fragment.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getBinding().frame.getVisibility());
    }

    @Test
    public void savingStatusesWithoutTheMediaFolderAsksForIt() {
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        activity.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoragePermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("from_status", next.getStringExtra("bundle_key_from"));
    }
}
