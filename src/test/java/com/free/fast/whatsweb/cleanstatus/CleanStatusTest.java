/*
 * Drives the storage permission, cleaner, clean detail and status saver screens under Robolectric
 * against a fake documents tree served by FolderProvider. setUp resets FileProvider's cache and
 * points FolderProvider at a fresh folder in the cache dir, then registers it. It also empties the
 * saved status folder and writes eight files with fixed byte sizes and modified times, from which
 * every count and size asserted below is derived. grantMedia stores the tree URI under the
 * preference key the screens read; without it they act as if no folder was picked. Background
 * loads are met by await, which polls while idling the main looper. layout measures the window so
 * RecyclerViews bind rows before any row is clicked.
 */
package com.free.fast.whatsweb.cleanstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.free.fast.whatsweb.R;
import com.free.fast.whatsweb.clean.CleanActivity;
import com.free.fast.whatsweb.clean.CleanDetailActivity;
import com.free.fast.whatsweb.clean.StoragePermissionActivity;
import com.free.fast.whatsweb.status.StatusActivity;
import com.free.fast.whatsweb.status.StatusHelpActivity;
import com.free.fast.whatsweb.status.StatusImageViewerActivity;
import com.free.fast.whatsweb.status.StatusVideoViewerActivity;
import com.free.fast.whatsweb.view.ArcCircleProgressView;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.AppContext;
import app.clean.viewmodel.FileDetailViewModel;
import app.clicks.FolderPickResultCallback;
import app.clicks.PermissionResultCallback;
import app.files.FileDetail;
import app.gallery.CleanFilesFragment;
import app.gallery.CleanMediaFragment;
import app.status.SavedStatusFragment;
import app.status.VideoSizeChangedListener;
import common.PreferenceHolder;
import documentfile.DocumentFile;

@RunWith(RobolectricTestRunner.class)
public class CleanStatusTest {
    /**
     * Tree URI on FolderProvider's authority whose tree document id is the media folder's path, so
     * documents inside it have ids such as "WhatsApp/Media/WhatsApp Documents/a.pdf".
     */
    private static final Uri MEDIA = DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, "WhatsApp/Media");

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the first test's folders in a static cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The map is private and static, so reflection reaches it; clearing it before each test
        // makes the next lookup start over from this test's application.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AppContext.context = RuntimeEnvironment.getApplication();
        // Files and provider share this static root, placed under the current application's cache
        // dir.
        FolderProvider.root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "disk");
        Robolectric.setupContentProvider(FolderProvider.class, FolderProvider.AUTHORITY);
        // Statuses saved by an earlier test are removed so the saver's counts start from none.
        for (File saved : SavedStatusFragment.Companion.savedDir(AppContext.context).listFiles()) {
            saved.delete();
        }
        // Sizes are in bytes. The three documents in the folder and its dated subfolder are the
        // received ones, s.pdf the one sent; the 0-byte .nomedia file never counts as a document.
        put("WhatsApp Documents/202401/b.pdf", 200, 1000);
        put("WhatsApp Documents/a.pdf", 300, 3000);
        put("WhatsApp Documents/c.pdf", 100, 2000);
        put("WhatsApp Documents/Sent/s.pdf", 50, 1000);
        put("WhatsApp Documents/Sent/.nomedia", 0, 1000);
        put("WhatsApp Images/i.jpg", 1024, 1000);
        // These two are the statuses the saver copies; they are not among the cleaner's files.
        put(".Statuses/s1.jpg", 10, 1000);
        put(".Statuses/s2.mp4", 20, 2000);
    }

    private static void put(String path, int size, long modified) throws IOException {
        // The document id of each file is its path under root, which is how FolderProvider
        // resolves ids back to files.
        File file = new File(FolderProvider.root, "WhatsApp/Media/" + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Set after writing, since writing would otherwise leave the modified time at the current
        // time.
        file.setLastModified(modified);
        // Robolectric cannot close a provider's file descriptor on this JDK, so reads come from here.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                DocumentsContract.buildDocumentUriUsingTree(MEDIA, "WhatsApp/Media/" + path), () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (IOException e) {
                        // A missing file fails the test at read time, since the supplier can't
                        // throw the checked exception.
                        throw new AssertionError(e);
                    }
                });
    }

    private static void grantMedia() {
        // commit writes at once, so a screen built right after reads the grant.
        PreferenceHolder.getInstance().prefs.edit().putString("key_wa_media_uri", MEDIA.toString()).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about 5 s, idling the main looper each time so results
        // posted from background work are delivered; the last assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the screen out so that its lists make their rows. */
    private static void layout(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 measure and layout make RecyclerViews create and bind their visible
        // rows; idling first lets pending updates reach the adapters.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position, int id) {
        // Only bound rows have a holder; an id of 0 returns the whole row instead of a child.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static void press(WhichButton button) {
        // The latest dialog is taken as a MaterialDialog; idling afterwards lets work started by
        // the button post back.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), button).performClick();
        idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The started intent must be a chooser; the intent it offers is what the caller checks.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void storagePermissionAsksReadAccessThenTheFolderThenOpensClean() {
        // The "from_clean" origin is what makes this screen open the cleaner once access is
        // granted.
        Intent intent = new Intent().putExtra("bundle_key_from", "from_clean");
        StoragePermissionActivity activity = Robolectric.buildActivity(StoragePermissionActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.binding.folderAccessStep.getVisibility());
        activity.binding.btnAllow.performClick();
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // The permission result is delivered by hand, with the request code the screen used.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, activity.binding.readPermissionStep.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.folderAccessStep.getVisibility());

        // A primary, emulated, mounted volume is registered so the folder picker can be given a
        // starting location on it.
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        activity.binding.btnChoose.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The starting location is the WhatsApp media folder under Android/media on the primary
        // volume, in URI-encoded form.
        assertTrue(picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"));
        // Returning MEDIA from the picker stores it, opens CleanActivity and finishes this screen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(MEDIA));
        idle();
        assertEquals(MEDIA.toString(), PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", ""));
        assertEquals(CleanActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeniedReadOrACancelledOrEmptyFolderPickChangesNothingAndCloseLeaves() {
        StoragePermissionActivity activity = Robolectric.buildActivity(StoragePermissionActivity.class).setup().get();
        // The callbacks are invoked directly: a denied read permission keeps the first step
        // showing.
        new PermissionResultCallback(activity).onActivityResult(false);
        assertEquals(View.VISIBLE, activity.binding.readPermissionStep.getVisibility());
        // A cancelled pick and an OK result with no data URI are both ignored: no grant is stored
        // and nothing is started.
        new FolderPickResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        new FolderPickResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent()));
        idle();
        assertEquals("", PreferenceHolder.getInstance().prefs.getString("key_wa_media_uri", ""));
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
        activity.binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanCountsTheMediaFoldersTotalsThemAndOpensOne() throws InterruptedException {
        grantMedia();
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // The title waits for the background count: four documents plus the image make 5 files,
        // with .nomedia and the .Statuses files left out.
        await(() -> activity.binding.title.getText().toString().equals("5 files"));
        // 200 + 300 + 100 + 50 + 1024 = 1674 B, and 1674 / 1024 = 1.634, shown to two places as
        // 1.63 KB.
        assertEquals("1.63 KB", activity.binding.subtitle.getText().toString());
        // The arc draws a new title at once, and wrap_content leaves room for the arc.
        ArcCircleProgressView arc = activity.binding.progress;
        // The flag is cleared first so only the title change below can set it.
        shadowOf(arc).clearWasInvalidated();
        arc.setTitleText("5");
        assertTrue(shadowOf(arc).wasInvalidated());
        // With width at most 1080 and height unspecified, the measured height must equal the arc's
        // diameter.
        arc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(arc.arcDiameter, arc.getMeasuredHeight());
        layout(activity);
        RecyclerView list = activity.binding.list;
        // Seven folder rows; row 5 is documents, 200 + 300 + 100 + 50 = 650 B over 4 files.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("4 files  650 B", ((android.widget.TextView) row(list, 5, R.id.tv_info)).getText().toString());

        row(list, 5, 0).performClick();
        Intent detail = next(activity);
        assertEquals(CleanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("document", detail.getStringExtra(CleanDetailActivity.KEY_TYPE));
        // The image control closes the cleaner.
        activity.binding.image.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheMediaFolderCleanShowsEveryFolderEmpty() {
        // No grantMedia here: all seven rows are still listed, with 0 files and 0 B totals.
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        assertEquals(7, activity.binding.list.getAdapter().getItemCount());
        assertEquals("0 files", activity.binding.title.getText().toString());
        assertEquals("0 B", activity.binding.subtitle.getText().toString());
    }

    private static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type, or fails with the type's name if none is
        // attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private static CleanDetailActivity documents() throws InterruptedException {
        grantMedia();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanDetailActivity.class)
                .putExtra(CleanDetailActivity.KEY_TYPE, "document").putExtra(CleanDetailActivity.KEY_NAME, R.string.clean_documents);
        CleanDetailActivity activity = Robolectric.buildActivity(CleanDetailActivity.class, intent).setup().get();
        // Laid out first so both tabs have views, then awaited until received holds a, c and the
        // dated b while sent holds only s.pdf, then laid out again so those rows are bound.
        layout(activity);
        await(() -> tab(activity, CleanFilesFragment.class).listAdapter.getItemCount() == 3
                && tab(activity, CleanMediaFragment.class).listAdapter.getItemCount() == 1);
        layout(activity);
        return activity;
    }

    private static List<String> names(List<FileDetail> details) {
        List<String> names = new ArrayList<>();
        for (FileDetail detail : details) {
            names.add(detail.name);
        }
        return names;
    }

    @Test
    public void cleanDetailSortsOpensSelectsAndDeletesAfterConfirming() throws InterruptedException {
        CleanDetailActivity activity = documents();
        // A cleaner is kept open alongside so its totals can be checked to follow deletions made
        // in the detail screen.
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();
        await(() -> clean.binding.title.getText().toString().equals("5 files"));
        assertEquals("Documents", activity.binding.title.getText().toString());
        assertEquals("Sent", activity.binding.tabs.getTabAt(1).getText().toString());
        CleanFilesFragment received = tab(activity, CleanFilesFragment.class);
        List<FileDetail> loaded = received.getViewModel().getMediaList().getValue();
        received.binding.chipDate.performClick();
        // The walk may list them in date order already, so the sort's own list is awaited.
        await(() -> received.getViewModel().getMediaList().getValue() != loaded
                && names(received.listAdapter.getData()).equals(Arrays.asList("a.pdf", "c.pdf", "b.pdf")));
        layout(activity);
        RecyclerView list = received.binding.recyclerView;

        row(list, 0, 0).performClick();
        Intent view = chosen(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // Row 1 is c.pdf, 100 B, so the delete button shows that size.
        row(list, 1, R.id.btn_item_check).performClick();
        assertTrue(received.binding.btnDelete.isEnabled());
        assertEquals("Delete (100 B)", received.binding.btnDelete.getText().toString());
        received.binding.btnDelete.performClick();
        // Confirming deletes c.pdf from disk and toasts; the list then holds a and b with nothing
        // selected, so delete is disabled.
        press(WhichButton.POSITIVE);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(FolderProvider.root, "WhatsApp/Media/WhatsApp Documents/c.pdf").exists());
        await(() -> names(received.listAdapter.getData()).equals(Arrays.asList("a.pdf", "b.pdf")));
        assertFalse(received.binding.btnDelete.isEnabled());

        CleanMediaFragment sent = tab(activity, CleanMediaFragment.class);
        row(sent.binding.recyclerView, 0, 0).performClick();
        // The document URI is FolderProvider's authority, the encoded tree id and the file's full
        // path under root as the document id.
        assertEquals("content://test.documents/tree/WhatsApp%2FMedia/document/WhatsApp%2FMedia%2FWhatsApp%20Documents%2FSent%2Fs.pdf",
                chosen(activity).getData().toString());
        // Select all picks the only sent file, 50 B; unchecking that row disables delete, and
        // checking it again checks select all because every row is selected.
        sent.binding.cbSelectAll.performClick();
        assertEquals("Delete (50 B)", sent.binding.btnDelete.getText().toString());
        row(sent.binding.recyclerView, 0, R.id.btn_item_check).performClick();
        assertFalse(sent.binding.btnDelete.isEnabled());
        row(sent.binding.recyclerView, 0, R.id.btn_item_check).performClick();
        assertTrue(sent.binding.cbSelectAll.isChecked());
        sent.binding.btnDelete.performClick();
        press(WhichButton.POSITIVE);
        assertFalse(new File(FolderProvider.root, "WhatsApp/Media/WhatsApp Documents/Sent/s.pdf").exists());
        // With the last sent file deleted, the empty layout shows and the list is hidden.
        assertEquals(View.VISIBLE, sent.binding.layoutEmpty.getVisibility());
        assertFalse(sent.binding.recyclerView.isShown());
        // The cleaner recounts: 5 files minus c.pdf and s.pdf leaves 3.
        await(() -> clean.binding.title.getText().toString().equals("3 files"));

        activity.binding.image.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectAllFollowsTheRowsButOnlyAUserToggleChangesThemAll() throws InterruptedException {
        CleanDetailActivity activity = documents();
        CleanFilesFragment received = tab(activity, CleanFilesFragment.class);
        RecyclerView list = received.binding.recyclerView;
        // Rows are unsorted here; after one row is checked, select all selects all three, 300 +
        // 100 + 200 = 600 B.
        row(list, 1, R.id.btn_item_check).performClick();
        received.binding.cbSelectAll.performClick();
        assertEquals("Delete (600 B)", received.binding.btnDelete.getText().toString());
        layout(activity);
        // Unchecking one row clears select all but leaves the other two selected.
        row(list, 0, R.id.btn_item_check).performClick();
        assertFalse(received.binding.cbSelectAll.isChecked());
        assertEquals(2, received.listAdapter.getData().stream().filter(d -> d.selected).count());
        // Checking it again selects every row, so select all follows; a tap on select all itself
        // then clears every row.
        row(list, 0, R.id.btn_item_check).performClick();
        assertTrue(received.binding.cbSelectAll.isChecked());
        received.binding.cbSelectAll.performClick();
        assertEquals(0, received.listAdapter.getData().stream().filter(d -> d.selected).count());
        assertFalse(received.binding.btnDelete.isEnabled());
    }

    @Test
    public void aTabWhoseViewIsGoneNoLongerFollowsItsList() throws InterruptedException {
        CleanDetailActivity activity = documents();
        CleanFilesFragment received = tab(activity, CleanFilesFragment.class);
        FileDetailViewModel viewModel = received.getViewModel();
        // Both tab fragments are detached, which destroys their views; list updates after that
        // must find no observer left.
        activity.getSupportFragmentManager().beginTransaction().detach(received).detach(tab(activity, CleanMediaFragment.class)).commitNow();
        viewModel.getMediaList().setValue(new ArrayList<>());
        viewModel.getDocumentList().setValue(new ArrayList<>());
        assertFalse(viewModel.getMediaList().hasObservers());
        assertFalse(viewModel.getDocumentList().hasObservers());
    }

    private static FileDetail file(String name, long size, long modified, List<String> deleted) {
        // A DocumentFile with no parent and fixed name, size, time and image/jpeg type; delete
        // records the name in deleted instead of touching storage.
        return new FileDetail(new DocumentFile(null) {
            public boolean delete() { return deleted.add(name); }
            public boolean exists() { return true; }
            public String getName() { return name; }
            public String getType() { return "image/jpeg"; }
            public Uri getUri() { return Uri.parse("content://media/" + name); }
            public boolean isDirectory() { return false; }
            public boolean isFile() { return true; }
            public long lastModified() { return modified; }
            public long length() { return size; }
            public DocumentFile[] listFiles() { return new DocumentFile[0]; }
        });
    }

    private static List<String> sorted(FileDetailViewModel viewModel, String type) throws InterruptedException {
        List<FileDetail> before = viewModel.getMediaList().getValue();
        // sortByType publishes a new list, so its identity changing is awaited, since the order
        // alone may already match.
        viewModel.sortByType(type, false);
        await(() -> viewModel.getMediaList().getValue() != before);
        return names(viewModel.getMediaList().getValue());
    }

    @Test
    public void namesSortUpSizesAndDatesLargestFirstAndOnlyTheSelectedAreDeleted() throws InterruptedException {
        FileDetailViewModel viewModel = new FileDetailViewModel(RuntimeEnvironment.getApplication());
        List<String> deleted = new ArrayList<>();
        // Sizes and times: b is 2 and 1, a is 3 and 3, c is 1 and 2. Names sort up a, b, c; sizes
        // largest first a 3, b 2, c 1; dates newest first a 3, c 2, b 1.
        FileDetail b = file("b.jpg", 2, 1, deleted);
        FileDetail a = file("a.jpg", 3, 3, deleted);
        FileDetail c = file("c.jpg", 1, 2, deleted);
        viewModel.getMediaList().setValue(Arrays.asList(b, a, c));
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), sorted(viewModel, "name"));
        assertEquals(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), sorted(viewModel, "size"));
        assertEquals(Arrays.asList("a.jpg", "c.jpg", "b.jpg"), sorted(viewModel, "date"));

        a.selected = true;
        c.selected = true;
        // Only the selected a and c are deleted, in list order, and b alone stays; the call with
        // true is checked against the document list, which ends empty.
        viewModel.removeSelectedItems(false);
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), deleted);
        assertEquals(Arrays.asList(b), viewModel.getMediaList().getValue());
        viewModel.removeSelectedItems(true);
        assertEquals(0, viewModel.getDocumentList().getValue().size());
    }

    /** The status screen after saving WhatsApp's two statuses, laid out. */
    private static StatusActivity savedStatuses() {
        grantMedia();
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        // Save copies the two .Statuses files; the layout binds the saved list's rows.
        activity.findViewById(R.id.btn_save).performClick();
        layout(activity);
        return activity;
    }

    private static int position(StatusActivity activity, String name) {
        // Rows are found by display name, since the saved list's order isn't fixed here.
        return names(activity.savedStatusFragment).indexOf(name);
    }

    private static List<String> names(SavedStatusFragment fragment) {
        List<String> names = new ArrayList<>();
        fragment.getAdapter().getData().forEach(item -> names.add(item.getDisplayName()));
        return names;
    }

    @Test
    public void statusSaverSavesWhatsAppsStatusesListsThemAndOpensWhatsApp() {
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();
        SavedStatusFragment fragment = activity.savedStatusFragment;
        assertEquals(View.VISIBLE, fragment.getBinding().frame.getVisibility());
        // Without the grant, save opens the permission screen instead of copying.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(StoragePermissionActivity.class.getName(), next(activity).getComponent().getClassName());

        grantMedia();
        activity.findViewById(R.id.btn_save).performClick();
        // With the grant both statuses are copied; saving again copies none, as both are already
        // saved.
        assertEquals("2 statuses saved", ShadowToast.getTextOfLatestToast());
        assertTrue(names(fragment).containsAll(Arrays.asList("s1.jpg", "s2.mp4")));
        // The frame shows while nothing is saved and is gone once the list has entries.
        assertEquals(View.GONE, fragment.getBinding().frame.getVisibility());
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("0 statuses saved", ShadowToast.getTextOfLatestToast());

        // No app answers open WhatsApp yet, so nothing starts; once the business app is registered
        // with a launcher entry, its main activity is started.
        activity.findViewById(R.id.btn_open_whatsapp).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ComponentName business = new ComponentName("com.whatsapp.w4b", "com.whatsapp.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(business);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(business, launcher);
        activity.findViewById(R.id.btn_open_whatsapp).performClick();
        assertEquals(business, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    @Test
    public void aSavedImageOpensInTheViewerSharesAndCloses() {
        StatusActivity list = savedStatuses();
        row(list.savedStatusFragment.getBinding().list, position(list, "s1.jpg"), 0).performClick();
        Intent intent = next(list);
        assertEquals(StatusImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        StatusImageViewerActivity activity = Robolectric.buildActivity(StatusImageViewerActivity.class, intent).setup().get();
        activity.binding.middleImage.performClick();
        Intent share = chosen(activity);
        // The middle control shares through the app's FileProvider URI for the saved file; the
        // bottom one also opens a chooser with an image type, and the top one closes.
        assertEquals("content://com.free.fast.whatsweb.provider/status/s1.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("image/*", share.getType());
        activity.binding.bottomImage.performClick();
        assertEquals("image/*", chosen(activity).getType());
        activity.binding.topImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedVideoPlaysOnTheZoomSurfaceSharesAndCloses() {
        StatusActivity list = savedStatuses();
        row(list.savedStatusFragment.getBinding().list, position(list, "s2.mp4"), 0).performClick();
        Intent intent = next(list);
        assertEquals(StatusVideoViewerActivity.class.getName(), intent.getComponent().getClassName());
        StatusVideoViewerActivity activity = Robolectric.buildActivity(StatusVideoViewerActivity.class, intent).setup().get();
        // The player is loaded with the viewer's video URI and set to play.
        assertEquals(activity.videoUri, activity.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(activity.player.getPlayWhenReady());
        // The listener is given a 640 by 360 size directly, and the zoom surface's content width
        // becomes 640.
        new VideoSizeChangedListener(activity).onVideoSizeChanged(new VideoSize(640, 360));
        assertEquals(640f, activity.binding.zoomSurface.getEngine().getContentWidth(), 0f);

        activity.binding.middleImage.performClick();
        Intent share = chosen(activity);
        // Unlike the image viewer, the share here carries the video URI itself.
        assertEquals(activity.videoUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", share.getType());
        activity.binding.bottomImage.performClick();
        assertEquals("video/*", chosen(activity).getType());
        activity.binding.topImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedStatusSharesOrDeletesAfterConfirmingAndTheHelpCloses() {
        StatusActivity activity = savedStatuses();
        SavedStatusFragment fragment = activity.savedStatusFragment;
        RecyclerView list = fragment.getBinding().list;
        // Sharing from a row uses the file's exact type, video/mp4, and its FileProvider URI.
        row(list, position(activity, "s2.mp4"), R.id.btn_share).performClick();
        Intent share = chosen(activity);
        assertEquals("video/mp4", share.getType());
        assertEquals("content://com.free.fast.whatsweb.provider/status/s2.mp4", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        row(list, position(activity, "s1.jpg"), R.id.btn_delete).performClick();
        // The negative button keeps both statuses; the positive one removes s1.jpg from disk and
        // from the list.
        press(WhichButton.NEGATIVE);
        assertEquals(2, names(fragment).size());
        row(list, position(activity, "s1.jpg"), R.id.btn_delete).performClick();
        press(WhichButton.POSITIVE);
        assertFalse(new File(SavedStatusFragment.Companion.savedDir(activity), "s1.jpg").exists());
        assertEquals(Arrays.asList("s2.mp4"), names(fragment));

        // Help opens StatusHelpActivity, whose image closes it.
        activity.findViewById(R.id.iv_help).performClick();
        Intent help = next(activity);
        assertEquals(StatusHelpActivity.class.getName(), help.getComponent().getClassName());
        StatusHelpActivity helpActivity = Robolectric.buildActivity(StatusHelpActivity.class, help).setup().get();
        helpActivity.binding.image.performClick();
        assertTrue(helpActivity.isFinishing());
    }
}
