package app.data.theme

import androidx.room.CoroutinesRoom
import com.ct3.data.AppDatabase_Impl
import com.ct3.data.model.ThemeModel
import converter.Converters

/**
 * The DAO of AppDatabase (what Room generates as the DAO's _Impl). Applied themes are written
 * here; the queries that read them run through ThemeQueryCallable (ThemeRepository, ThemeLoader).
 */
class DatabaseHolder(@JvmField val db: AppDatabase_Impl) {
    @JvmField
    val converters = Converters()

    /** The insert adapter for ThemeModel rows. */
    @JvmField
    val factory = ThemeModelInsertAdapter(this, db)

    /**
     * Saves an applied theme with its contactList (empty = the theme for everyone); a row with the
     * same id is replaced.
     */
    suspend fun insert(theme: ThemeModel) {
        CoroutinesRoom.execute(db, true, DaoCallable(0, this, theme))
    }
}
