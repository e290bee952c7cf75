/*
 * Content-free Epoxy model for two static search states: kind 0 binds the no-results layout, and
 * any other kind binds the "great fit" view. The caller supplies both the id and the layout
 * resource. createBinding picks the binding class by kind, so the layout passed in must match the
 * kind for the cast in bindModelToView to succeed. Binding only casts and null-checks, because
 * neither layout has data to fill.
 */
package app.home.items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.LayoutSearchNoItemBinding;
import com.ct3.databinding.ViewItemGreatFitBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateItem extends BaseEpoxyBindingModel {

    // 0: no search results, otherwise the "great fit" view
    public final int kind;

    /**
     * str becomes the Epoxy id and layoutRes the layout to inflate; the layout must be the one the
     * kind's binding class expects.
     */
    public SearchStateItem(String str, int layoutRes, int kind) {
        super(str, layoutRes);
        this.kind = kind;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        switch (this.kind) {
            case 0:
                // There is nothing to fill in; the cast and the check only confirm that the
                // binding has the expected type.
                LayoutSearchNoItemBinding layoutSearchNoItemBinding = (LayoutSearchNoItemBinding) binding;
                Intrinsics.checkNotNullParameter(layoutSearchNoItemBinding, "binding");
                return;
            default:
                ViewItemGreatFitBinding viewItemGreatFitBinding = (ViewItemGreatFitBinding) binding;
                Intrinsics.checkNotNullParameter(viewItemGreatFitBinding, "binding");
                return;
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    LayoutSearchNoItemBinding noItemBinding = LayoutSearchNoItemBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(noItemBinding, "bind(...)");
                    return noItemBinding;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    ViewItemGreatFitBinding greatFitBinding = ViewItemGreatFitBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(greatFitBinding, "bind(...)");
                    return greatFitBinding;
                }
        }
    }
}
