/*
 * Room open-helper delegate at schema version 1. createAllTables creates the ButtonModel,
 * AvatarModel and ThemeModel tables, and dropAllTables removes the same three. onOpen hands each
 * opened database to AppDatabase_Impl.
 */
package listener;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ct3.data.AppDatabase_Impl;

/**
 * The open-helper delegate of AppDatabase_Impl (what Room generates inside createOpenHelper): the
 * schema of the three tables. Columns follow ThemeModelInsertAdapter (ThemeModel, with its button,
 * avatar, category and ringtone embedded under prefixes), ButtonModel and AvatarModel.
 */
public final class AdListener2 extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AdListener2(AppDatabase_Impl database) {
        // The schema version given to Room; it changes together with the table definitions below.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS means that running this against a database that already has the tables
        // leaves them unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ButtonModel` (`id` INTEGER NOT NULL, `acceptUrl` TEXT NOT NULL, `rejectUrl` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarModel` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Embedded objects are flattened into prefixed, nullable columns, so a theme without a
        // button stores NULL in all four button_ columns. category_categorySuggest keeps the whole
        // list in one TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeModel` (`id` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, "
                + "`themeUrl` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `thumbnailUrl` TEXT, `placeholder` TEXT, `isLive` INTEGER NOT NULL, "
                + "`tag` TEXT NOT NULL, `contactList` TEXT NOT NULL, `button_id` INTEGER, `button_acceptUrl` TEXT, `button_rejectUrl` TEXT, "
                + "`button_isPremium` INTEGER, `avatar_id` INTEGER, `avatar_url` TEXT, `category_id` INTEGER, `category_name` TEXT, "
                + "`category_nameId` TEXT, `category_thumbnailUrl` TEXT, `category_thumbnailHorizontalUrl` TEXT, `category_categorySuggest` TEXT, "
                + "`ringtone_id` INTEGER, `ringtone_name` TEXT, `ringtone_url` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // These statements have no foreign keys to respect, so the drop order is free.
        db.execSQL("DROP TABLE IF EXISTS `ButtonModel`");
        db.execSQL("DROP TABLE IF EXISTS `AvatarModel`");
        db.execSQL("DROP TABLE IF EXISTS `ThemeModel`");
    }

    /**
     * Nothing runs on first creation beyond the tables made by createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
