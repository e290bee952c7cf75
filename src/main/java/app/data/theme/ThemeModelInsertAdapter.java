/*
 * Turns a ThemeModel into the 25 bound arguments of a Room insert statement. The embedded button,
 * avatar, category and ringtone objects are flattened into prefixed columns. The column list in
 * createQuery and the indexes in bind must stay in the same order, because Room binds arguments by
 * position.
 */
package app.data.theme;

import kotlin.jvm.internal.Intrinsics;

import com.ct3.data.AppDatabase_Impl;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.ThemeModel;

import converter.Converters;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeModelInsertAdapter extends EntityInsertionAdapter {
    /**
     * Holder whose converters object is used to serialise the contact list.
     */
    public final DatabaseHolder dao;

    public ThemeModelInsertAdapter(DatabaseHolder coreComponent, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = coreComponent;
    }

    @Override
    public final String createQuery() {
        // Column order here defines the placeholder indexes used in bind. Adding a column means
        // adding a placeholder and shifting every later index. OR REPLACE makes a conflicting row
        // get replaced rather than fail the insert.
        return "INSERT OR REPLACE INTO `ThemeModel` (`id`,`updatedAt`,`createdAt`,`themeUrl`,`isPremium`,`thumbnailUrl`,`placeholder`,`isLive`,`tag`,`contactList`,`button_id`,`button_acceptUrl`,`button_rejectUrl`,`button_isPremium`,`avatar_id`,`avatar_url`,`category_id`,`category_name`,`category_nameId`,`category_thumbnailUrl`,`category_thumbnailHorizontalUrl`,`category_categorySuggest`,`ringtone_id`,`ringtone_name`,`ringtone_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ThemeModel themeModel = (ThemeModel) obj;
        // SQLite argument indexes start at 1, so index 1 is id and index 25 is ringtone_url.
        statement.bindLong(1, themeModel.getId());
        statement.bindLong(2, themeModel.getUpdatedAt());
        statement.bindString(3, themeModel.getCreatedAt());
        statement.bindString(4, themeModel.getThemeUrl());
        // Booleans are stored as integers, 1 for true and 0 for false.
        statement.bindLong(5, themeModel.isPremium() ? 1L : 0L);
        // Nullable text columns bind an explicit null; other strings are bound directly.
        if (themeModel.getThumbnailUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, themeModel.getThumbnailUrl());
        }
        if (themeModel.getPlaceholder() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, themeModel.getPlaceholder());
        }
        statement.bindLong(8, themeModel.isLive() ? 1L : 0L);
        statement.bindString(9, themeModel.getTag());
        // Lists are stored as comma-separated text through the DAO's converters.
        Converters converters = (Converters) this.dao.converters;
        List<Long> contactList = themeModel.getContactList();
        converters.getClass();
        // A null contact list fails here before anything is bound for column 10.
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        // The limit of -1 means the list is never truncated. For example, [3, 7] becomes "3,7",
        // and an empty list becomes the empty string, not null.
        statement.bindString(10, CollectionsKt.joinToString(contactList, ",", "", "", -1, "...", null));
        ButtonModel button = themeModel.getButton();
        // When an embedded object is absent, all of its columns are bound null. This keeps every
        // placeholder bound, so stale arguments are not left in a reused statement.
        if (button != null) {
            statement.bindLong(11, button.getId());
            statement.bindString(12, button.getAcceptUrl());
            statement.bindString(13, button.getRejectUrl());
            statement.bindLong(14, button.isPremium() ? 1L : 0L);
        } else {
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
        }
        AvatarModel avatar = themeModel.getAvatar();
        if (avatar != null) {
            statement.bindLong(15, avatar.getId());
            statement.bindString(16, avatar.getUrl());
        } else {
            statement.bindNull(15);
            statement.bindNull(16);
        }
        CategoryModel category = themeModel.getCategory();
        if (category != null) {
            statement.bindLong(17, category.getId());
            statement.bindString(18, category.getName());
            statement.bindString(19, category.getNameId());
            if (category.getThumbnailUrl() == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, category.getThumbnailUrl());
            }
            statement.bindString(21, category.getThumbnailHorizontalUrl());
            // A null suggestion list stays null in column 22, while an empty list becomes the
            // empty string. This keeps "no list" distinguishable from "empty list".
            String joinedSuggest = category.getCategorySuggest() == null ? null : CollectionsKt.joinToString(category.getCategorySuggest(), ",", "", "", -1, "...", null);
            if (joinedSuggest == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, joinedSuggest);
            }
        } else {
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
        }
        // The ringtone fills the last three placeholders, 23 to 25.
        Ringtone ringtone = themeModel.getRingtone();
        if (ringtone != null) {
            statement.bindLong(23, ringtone.getId());
            statement.bindString(24, ringtone.getName());
            statement.bindString(25, ringtone.getUrl());
        } else {
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }
    }
}
