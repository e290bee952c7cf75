/*
 * Runs one Room query against the app database and maps every cursor row into a ThemeModel,
 * building nested button, avatar, category and ringtone models from prefixed columns. call
 * resolves every column index up front, then walks the rows once, and its finally block closes the
 * cursor and releases the query whether mapping succeeds or throws. The result is an ArrayList in
 * cursor order, empty when the query matches no rows.
 */
package app.data.theme;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.ct3.data.AppDatabase_Impl;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.ThemeModel;

import converter.Converters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ThemeQueryCallable implements Callable {
    // Kind of query; every kind maps the rows the same way.
    public final int queryType;
    /**
     * Its db field must be an AppDatabase_Impl, since call casts it before querying.
     */
    public final DatabaseHolder database;
    /**
     * Consumed by call: it is released back to Room after the first run, so the same instance
     * should not be run again.
     */
    public final RoomSQLiteQuery sqlQuery;

    public ThemeQueryCallable(DatabaseHolder database, RoomSQLiteQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        DatabaseHolder database = this.database;
        RoomSQLiteQuery sql = this.sqlQuery;
        // DBUtil.query runs the statement without copying the cursor and with no cancellation
        // signal.
        Cursor cInfo = DBUtil.query((AppDatabase_Impl) database.db, sql, false, null);
        ArrayList<ThemeModel> _result;
        try {
            // Every column is looked up before any row is read, so a missing column throws
            // IllegalArgumentException at once, and the finally block still closes the cursor.
            int id = CursorUtil.getColumnIndexOrThrow(cInfo, "id");
            int updatedAt = CursorUtil.getColumnIndexOrThrow(cInfo, "updatedAt");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cInfo, "createdAt");
            int themeUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "themeUrl");
            int isPremium = CursorUtil.getColumnIndexOrThrow(cInfo, "isPremium");
            int thumbnailUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "thumbnailUrl");
            int placeholder = CursorUtil.getColumnIndexOrThrow(cInfo, "placeholder");
            int isLive = CursorUtil.getColumnIndexOrThrow(cInfo, "isLive");
            int tag = CursorUtil.getColumnIndexOrThrow(cInfo, "tag");
            int contactList = CursorUtil.getColumnIndexOrThrow(cInfo, "contactList");
            int buttonId = CursorUtil.getColumnIndexOrThrow(cInfo, "button_id");
            int buttonAcceptUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "button_acceptUrl");
            int buttonRejectUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "button_rejectUrl");
            int buttonIsPremium = CursorUtil.getColumnIndexOrThrow(cInfo, "button_isPremium");
            int avatarId = CursorUtil.getColumnIndexOrThrow(cInfo, "avatar_id");
            int avatarUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "avatar_url");
            int categoryId = CursorUtil.getColumnIndexOrThrow(cInfo, "category_id");
            int categoryName = CursorUtil.getColumnIndexOrThrow(cInfo, "category_name");
            int categoryNameId = CursorUtil.getColumnIndexOrThrow(cInfo, "category_nameId");
            int categoryThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "category_thumbnailUrl");
            int categoryThumbnailHorizontalUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "category_thumbnailHorizontalUrl");
            int categorySuggest = CursorUtil.getColumnIndexOrThrow(cInfo, "category_categorySuggest");
            int ringtoneId = CursorUtil.getColumnIndexOrThrow(cInfo, "ringtone_id");
            int ringtoneName = CursorUtil.getColumnIndexOrThrow(cInfo, "ringtone_name");
            int ringtoneUrl = CursorUtil.getColumnIndexOrThrow(cInfo, "ringtone_url");
            // Sized to the row count, so adding each row never grows the list.
            _result = new ArrayList<>(cInfo.getCount());
            while (cInfo.moveToNext()) {
                long _tmpId = cInfo.getLong(id);
                long _tmpUpdatedAt = cInfo.getLong(updatedAt);
                String _tmpCreatedAt = cInfo.getString(createdAt);
                String _tmpThemeUrl = cInfo.getString(themeUrl);
                // Booleans are stored as integers; any non-zero value, such as 2, reads as true.
                boolean _tmpIsPremium = cInfo.getInt(isPremium) != 0;
                // thumbnailUrl and placeholder are the only top-level text columns checked with
                // isNull before reading.
                String _tmpThumbnailUrl = cInfo.isNull(thumbnailUrl) ? null : cInfo.getString(thumbnailUrl);
                String _tmpPlaceholder = cInfo.isNull(placeholder) ? null : cInfo.getString(placeholder);
                boolean _tmpIsLive = cInfo.getInt(isLive) != 0;
                String _tmpTag = cInfo.getString(tag);
                // contactList is read without a null check and passed to Converters.stringToList
                // to become a list.
                String _tmp = cInfo.getString(contactList);
                ArrayList _tmpContactList = Converters.stringToList(_tmp);
                ButtonModel _tmpButton;
                // An embedded model is null only when all of its columns are SQL NULL; if any one
                // is set, the model is built and its remaining columns are read without null
                // checks.
                if (cInfo.isNull(buttonId) && cInfo.isNull(buttonAcceptUrl) && (cInfo.isNull(buttonRejectUrl)
                        && cInfo.isNull(buttonIsPremium))) {
                    _tmpButton = null;
                } else {
                    long _tmpId_1 = cInfo.getLong(buttonId);
                    String _tmpAcceptUrl = cInfo.getString(buttonAcceptUrl);
                    String _tmpRejectUrl = cInfo.getString(buttonRejectUrl);
                    boolean _tmpIsPremium_1 = cInfo.getInt(buttonIsPremium) != 0;
                    _tmpButton = new ButtonModel(_tmpId_1, _tmpAcceptUrl, _tmpRejectUrl, _tmpIsPremium_1);
                }
                AvatarModel _tmpAvatar;
                // For example, avatar_id NULL with avatar_url set still produces an AvatarModel.
                if (cInfo.isNull(avatarId) && cInfo.isNull(avatarUrl)) {
                    _tmpAvatar = null;
                } else {
                    long _tmpId_2 = cInfo.getLong(avatarId);
                    String _tmpUrl = cInfo.getString(avatarUrl);
                    _tmpAvatar = new AvatarModel(_tmpId_2, _tmpUrl);
                }
                CategoryModel _tmpCategory;
                if (cInfo.isNull(categoryId) && (cInfo.isNull(categoryName) && (cInfo.isNull(categoryNameId)
                        && cInfo.isNull(categoryThumbnailUrl))) && (cInfo.isNull(categoryThumbnailHorizontalUrl)
                        && cInfo.isNull(categorySuggest))) {
                    _tmpCategory = null;
                } else {
                    long _tmpId_3 = cInfo.getLong(categoryId);
                    String _tmpName = cInfo.getString(categoryName);
                    String _tmpNameId = cInfo.getString(categoryNameId);
                    String _tmpThumbnailUrl_1 = cInfo.isNull(categoryThumbnailUrl) ? null
                            : cInfo.getString(categoryThumbnailUrl);
                    String _tmpThumbnailHorizontalUrl = cInfo.getString(categoryThumbnailHorizontalUrl);
                    String _tmp_1;
                    // Unlike contactList, a NULL category_categorySuggest skips the converter and
                    // leaves the suggestion list null.
                    if (cInfo.isNull(categorySuggest)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cInfo.getString(categorySuggest);
                    }
                    ArrayList _tmpCategorySuggest = _tmp_1 == null ? null : Converters.stringToList(_tmp_1);
                    _tmpCategory = new CategoryModel(_tmpId_3, _tmpName, _tmpNameId, _tmpThumbnailUrl_1,
                            _tmpThumbnailHorizontalUrl, _tmpCategorySuggest);
                }
                Ringtone _tmpRingtone;
                if (cInfo.isNull(ringtoneId) && (cInfo.isNull(ringtoneName) && cInfo.isNull(ringtoneUrl))) {
                    _tmpRingtone = null;
                } else {
                    long _tmpId_4 = cInfo.getLong(ringtoneId);
                    String _tmpName_1 = cInfo.getString(ringtoneName);
                    String _tmpUrl_1 = cInfo.getString(ringtoneUrl);
                    _tmpRingtone = new Ringtone(_tmpId_4, _tmpName_1, _tmpUrl_1);
                }
                // Argument order follows the ThemeModel constructor, which takes contactList after
                // the category even though it was read earlier.
                _result.add(new ThemeModel(_tmpId, _tmpUpdatedAt, _tmpCreatedAt, _tmpThemeUrl, _tmpIsPremium,
                        _tmpThumbnailUrl, _tmpPlaceholder, _tmpIsLive, _tmpTag, _tmpButton, _tmpAvatar,
                        _tmpCategory, _tmpContactList, _tmpRingtone));
            }
        } finally {
            // Closing the cursor and then releasing the query happen even when mapping throws, so
            // neither is left open on failure.
            cInfo.close();
            sql.release();
        }
        return _result;
    }
}
