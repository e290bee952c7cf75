package app.data.remote

import android.os.CancellationSignal
import app.data.theme.DatabaseHolder
import app.data.theme.ThemeQueryCallable
import com.ct3.MyApplication
import com.ct3.data.AppDatabase_Impl
import com.ct3.data.model.ThemeModel
import room.RoomCoroutineHelper
import room.RoomSqlQuery

class ThemeRepository(context: MyApplication, val database: DatabaseHolder) {

    // With a contact id, matches it inside the comma-separated contactList; otherwise takes the theme with no contacts.
    suspend fun findLatestTheme(remoteContactId: Int?): ThemeModel? {
        val db = this.database.db as AppDatabase_Impl
        if (remoteContactId != null) {
            // Wrapping contactList in commas matches whole items only: id 12 matches "3,12,7" but
            // not "112".
            val roomSQLiteQuery = RoomSqlQuery.acquire(1,
                    "SELECT * FROM ThemeModel WHERE ',' || contactList || ',' LIKE '%,' || ? || ',%' ORDER BY updatedAt DESC LIMIT 1")
            roomSQLiteQuery.bindInt(1, remoteContactId)
            // Returns the newest row by updatedAt, or null when nothing matches.
            return (RoomCoroutineHelper.execute(db, CancellationSignal(), ThemeQueryCallable(database, roomSQLiteQuery, 2)) as List<*>)
                .getOrNull(0) as ThemeModel?
        }
        // IS '' matches only an empty contactList, not NULL.
        val roomSQLiteQuery = RoomSqlQuery.acquire(0,
            "SELECT * FROM ThemeModel WHERE contactList is '' ORDER BY updatedAt DESC LIMIT 1")
        return (RoomCoroutineHelper.execute(db, CancellationSignal(), ThemeQueryCallable(database, roomSQLiteQuery, 0)) as List<*>)
            .getOrNull(0) as ThemeModel?
    }
}
