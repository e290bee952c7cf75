/*
 * Loads every image in the device's shared image store as ThemeModel entries and holds the
 * picker's flows. queryAllImages reads the store synchronously and returns a fresh list.
 * ImageQueryCoroutine calls it and publishes that list into the scope flow, which starts as an
 * empty list.
 */
package app.imagepicker;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModel;

import com.ct3.MyApplication;
import com.ct3.data.model.ThemeModel;

import java.util.ArrayList;

import app.ui.LogUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerViewModel extends ViewModel {
    public final MyApplication application;
    /**
     * Latest image list produced by queryAllImages; it stays empty until ImageQueryCoroutine
     * completes a query.
     */
    public final MutableStateFlow scope;
    public final String tag;
    /** The picker screen's state (folders, photos, the pick) and its one-off events. */
    public final MutableStateFlow<ImagePickerState> state = StateFlowKt.MutableStateFlow(new ImagePickerState());
    /**
     * No replay and eight buffered slots with DROP_OLDEST, so emitting never suspends; a ninth
     * pending event discards the oldest one.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<picker.PickImageEvent> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public ImagePickerViewModel(MyApplication context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.application = context;
        this.tag = "ImagePickerViewModel";
        this.scope = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    }

    /**
     * Blocks the calling thread while the cursor is read, and returns the images newest first
     * because of the date_added DESC order.
     */
    public final ArrayList queryAllImages() {
        LogUtils.logInfo(this.tag, "getAllImages: querying media store");
        ArrayList result = new ArrayList();
        String[] projection = {"_id", "_data"};
        Cursor cursor = this.application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
        if (cursor != null) {
            try {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(columnIndexOrThrow);
                    String path = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    // Rows whose file path is null are skipped.
                    if (Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)).getPath() != null && path != null) {
                        // The media id is shifted by one million to form the model id, so id 42
                        // becomes 1000042. The file path fills both path slots of the model.
                        result.add(new ThemeModel(1000000 + id, -1L, "", path, false, path, null, false, "", null, null, null, CollectionsKt.emptyList(), null));
                    }
                }
            } catch (Throwable th) {
                // Rethrowing inside try/finally closes the cursor with the failure attached and
                // then propagates the failure. The normal path closes the cursor after the loop
                // instead.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        LogUtils.logInfo(this.tag, "getAllImages: found " + result.size() + " images");
        return result;
    }
}
