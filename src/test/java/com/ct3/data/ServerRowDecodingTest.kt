package com.ct3.data

import com.ct3.data.model.CategoryModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Rows of the content server's ct3_categories table decode into the app's CategoryModel. */
class ServerRowDecodingTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun categoryRowDecodesWithDefaults() {
        val row = """{"id":7,"name":"Love","nameId":"love","thumbnailHorizontalUrl":"http://h/t.png","extra":1}"""
        val category = json.decodeFromString(CategoryModel.serializer(), row)
        assertEquals(CategoryModel(7, "Love", "love", null, "http://h/t.png", emptyList()), category)
        // built-in categories keep their own negative ids
        assertNotEquals(CategoryModel.hotCategory.id, CategoryModel.vipCategory.id)
    }
}
