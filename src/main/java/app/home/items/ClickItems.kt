package app.home.items

import com.ct3.data.model.CategoryModel

/** A click that hands [value] to [onClick] (ActionDispatcher kind 9). */
class ValueClickItem(val onClick: (Any?) -> Any?, val value: Any?)

/** A click that runs [onClick] (ActionDispatcher kind 10). */
class UnitClickItem(val onClick: () -> Any?)

/** An action that hands [value] to [onAction] (ActionDispatcher kind 11). */
class ValueActionItem(val onAction: (Any?) -> Any?, val value: Any?)

/** A click on a category cell; a null category ignores it (ActionDispatcher kind 12). */
class CategoryClickItem(val category: CategoryModel?, val onClick: (CategoryModel) -> Any?)

/** An action on a category cell; a null category ignores it (ActionDispatcher kind 13). */
class CategoryActionItem(val category: CategoryModel?, val onAction: (CategoryModel) -> Any?)
