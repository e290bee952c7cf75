package app.data.remote

import io.github.jan.supabase.postgrest.query.Columns

/** Select lists for the content server's tables. */
object UIRefs {
    /** A themes_v2 row with the button, avatar, ringtone and category rows it refers to (see dto.ThemeDto). */
    fun themeColumns(): Columns =
        Columns.raw("*,button:ct3_button(*),avatar:ct3_avatar(*),ringtone:ct3_ringtone(*),category:ct3_categories(*)")
}
