package app.data.theme;

import D0.z_2;

import W0.E_2;

import X0.t_2;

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

/**
 * Maps every row of the query into a ThemeModel, with nested button, avatar, category and ringtone
 * objects.
 */
public final class ThemeQueryCallable implements Callable {
    // Kind of query; every kind maps the rows the same way.
    public final int queryType;
    public final DatabaseHolder database;
    public final z_2 sqlQuery;

    public ThemeQueryCallable(DatabaseHolder database, z_2 sqlQuery, int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        DatabaseHolder database = this.database;
        z_2 sql = this.sqlQuery;
        // The holder's db must be an AppDatabase_Impl, or the cast throws ClassCastException.
        Cursor cInfo = t_2.w((AppDatabase_Impl) database.db, sql);
        ArrayList<ThemeModel> _result;
        try {
            // Column indices are looked up once, before the loop, rather than per row.
            int id = E_2.u(cInfo, "id");
            int updatedAt = E_2.u(cInfo, "updatedAt");
            int createdAt = E_2.u(cInfo, "createdAt");
            int themeUrl = E_2.u(cInfo, "themeUrl");
            int isPremium = E_2.u(cInfo, "isPremium");
            int thumbnailUrl = E_2.u(cInfo, "thumbnailUrl");
            int placeholder = E_2.u(cInfo, "placeholder");
            int isLive = E_2.u(cInfo, "isLive");
            int tag = E_2.u(cInfo, "tag");
            int contactList = E_2.u(cInfo, "contactList");
            int buttonId = E_2.u(cInfo, "button_id");
            int buttonAcceptUrl = E_2.u(cInfo, "button_acceptUrl");
            int buttonRejectUrl = E_2.u(cInfo, "button_rejectUrl");
            int buttonIsPremium = E_2.u(cInfo, "button_isPremium");
            int avatarId = E_2.u(cInfo, "avatar_id");
            int avatarUrl = E_2.u(cInfo, "avatar_url");
            int categoryId = E_2.u(cInfo, "category_id");
            int categoryName = E_2.u(cInfo, "category_name");
            int categoryNameId = E_2.u(cInfo, "category_nameId");
            int categoryThumbnailUrl = E_2.u(cInfo, "category_thumbnailUrl");
            int categoryThumbnailHorizontalUrl = E_2.u(cInfo, "category_thumbnailHorizontalUrl");
            int categorySuggest = E_2.u(cInfo, "category_categorySuggest");
            int ringtoneId = E_2.u(cInfo, "ringtone_id");
            int ringtoneName = E_2.u(cInfo, "ringtone_name");
            int ringtoneUrl = E_2.u(cInfo, "ringtone_url");
            // Presized to the row count, so an empty result gives an empty list, not null.
            _result = new ArrayList<>(cInfo.getCount());
            while (cInfo.moveToNext()) {
                long _tmpId = cInfo.getLong(id);
                long _tmpUpdatedAt = cInfo.getLong(updatedAt);
                String _tmpCreatedAt = cInfo.getString(createdAt);
                String _tmpThemeUrl = cInfo.getString(themeUrl);
                // Any nonzero integer reads as true.
                boolean _tmpIsPremium = cInfo.getInt(isPremium) != 0;
                String _tmpThumbnailUrl = cInfo.isNull(thumbnailUrl) ? null : cInfo.getString(thumbnailUrl);
                String _tmpPlaceholder = cInfo.isNull(placeholder) ? null : cInfo.getString(placeholder);
                boolean _tmpIsLive = cInfo.getInt(isLive) != 0;
                String _tmpTag = cInfo.getString(tag);
                String _tmp = cInfo.getString(contactList);
                // Unlike categorySuggest, this column is converted without a null check.
                ArrayList _tmpContactList = Converters.stringToList(_tmp);
                ButtonModel _tmpButton;
                // A nested object is null only when all of its columns are null. If even one is
                // set, the rest are read as they are, null or not.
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
                    if (cInfo.isNull(categorySuggest)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cInfo.getString(categorySuggest);
                    }
                    // A null suggestion column stays null instead of becoming a list.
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
                _result.add(new ThemeModel(_tmpId, _tmpUpdatedAt, _tmpCreatedAt, _tmpThemeUrl, _tmpIsPremium,
                        _tmpThumbnailUrl, _tmpPlaceholder, _tmpIsLive, _tmpTag, _tmpButton, _tmpAvatar,
                        _tmpCategory, _tmpContactList, _tmpRingtone));
            }
        } finally {
            // The cursor is closed and the query released even when mapping throws; the cursor is
            // closed first.
            cInfo.close();
            sql.release();
        }
        return _result;
    }
}
