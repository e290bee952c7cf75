/*
 * Looks up the most recently updated theme through Room, running the query as a suspending call
 * and returning null when no row matches.
 */
package app.data.remote

import android.os.CancellationSignal
import app.data.theme.DatabaseHolder
import app.data.theme.ThemeQueryCallable
import com.ct3.MyApplication
import com.ct3.data.AppDatabase_Impl
import com.ct3.data.model.ThemeModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class ThemeRepository(context: MyApplication, val database: DatabaseHolder) {

    // With a contact id, matches it inside the comma-separated contactList; otherwise takes the theme with no contacts.
    suspend fun findLatestTheme(remoteContactId: Int?): ThemeModel? {
        val db = this.database.db as AppDatabase_Impl
        if (remoteContactId != null) {
            // Wrapping contactList in commas makes only whole ids match. For "3,12" the text
            // becomes ",3,12,", so id 12 matches the pattern ",12," and id 1 does not match ",1,".
            val roomSQLiteQuery = RoomSQLiteQuery.acquire(
                    "SELECT * FROM ThemeModel WHERE ',' || contactList || ',' LIKE '%,' || ? || ',%' ORDER BY updatedAt DESC LIMIT 1", 1)
            roomSQLiteQuery.bindLong(1, remoteContactId.toLong())
            return (CoroutinesRoom.execute(db, false, CancellationSignal(), ThemeQueryCallable(database, roomSQLiteQuery, 2)) as List<*>)
                .getOrNull(0) as ThemeModel?
        }
        // IS '' matches only an empty contactList, so rows whose contactList is NULL are not
        // selected.
        val roomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM ThemeModel WHERE contactList is '' ORDER BY updatedAt DESC LIMIT 1", 0)
        return (CoroutinesRoom.execute(db, false, CancellationSignal(), ThemeQueryCallable(database, roomSQLiteQuery, 0)) as List<*>)
            .getOrNull(0) as ThemeModel?
    }
}
