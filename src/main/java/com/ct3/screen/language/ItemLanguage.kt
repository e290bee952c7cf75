/*
 * Describes one row of a language list. The model takes a language entry and a click callback, and
 * passes the locale name as the row's key and item_language as its layout to its base class. On
 * bind, it fills the row's views from that entry.
 */
package com.ct3.screen.language

import android.view.View
import androidx.annotation.Keep
import com.ct3.R
import com.ct3.base.BaseEpoxyBindingModel
import com.ct3.databinding.ItemLanguageBinding
import com.ct3.utils.LanguageUtils.LanguageModel

@Keep
data class ItemLanguage(
    val language: LanguageModel,
    val onClick: (LanguageModel) -> Unit
) : BaseEpoxyBindingModel<ItemLanguageBinding>(
    language.language.nameLocale,
    R.layout.item_language
) {
    override fun createBinding(view: View) =
        ItemLanguageBinding.bind(view)

    /**
     * The checkbox and the row's selected state are both set from isSelected. A tap anywhere on
     * the row calls onClick with this entry.
     */
    override fun bindModelToView(binding: ItemLanguageBinding) {
        binding.tvLanguage.text = language.language.nameLocale
        binding.root.setOnClickListener { onClick.invoke(language) }
        binding.ivLanguage.setImageResource(language.language.flagImg)
        binding.cbSelected.isChecked = language.isSelected
        binding.root.isSelected = language.isSelected
    }

    companion object {
        /** A tap on the row: hands the row's language to its click handler. */
        @JvmStatic
        fun handleClick(item: ItemLanguage, view: View?) = item.onClick.invoke(item.language)
    }
}
