package app.category

import com.airbnb.epoxy.EpoxyController

/**
 * Model builders of the category screen's list. Kind 22: no models, the list is emptied while
 * another category opens.
 */
class ModelsCallback(private val kind: Int) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
    }
}
