package app.search

import com.ct3.data.model.TagModel
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder

/**
 * The theme search's row filter on the server (the filter of ads.admob.ViewActionHandler kind 4, which is
 * not in the build yet): themes whose tags contain any of [tags] (ilike, or) and every word of [query]
 * (ilike, and). No tags and a blank query filter nothing.
 */
class SearchFilter(private val query: String, private val tags: List<TagModel>) : (PostgrestRequestBuilder) -> Unit {
    override fun invoke(builder: PostgrestRequestBuilder) {
        val terms = query.trim().split(" ").filter { it.isNotEmpty() }
        builder.filter {
            if (tags.isNotEmpty()) or { tags.forEach { ilike("tags", "%${it.name}%") } }
            if (terms.isNotEmpty()) and { terms.forEach { ilike("tags", "%$it%") } }
        }
    }
}
