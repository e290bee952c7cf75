/*
 * Describes a divider row for an Epoxy list: it inflates the divider layout, binds no data, and
 * identifies itself only by the id it was built with.
 */
package app.contact;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewDividerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDividerModel extends BaseEpoxyBindingModel {

    public final String contactId;

    public ContactDividerModel(String id) {
        // The id is also the Epoxy model id, so two dividers built with the same id count as the
        // same row.
        super(id, R.layout.view_divider);
        Intrinsics.checkNotNullParameter(id, "id");
        this.contactId = id;
    }

    @Override
    public void bindModelToView(ViewBinding binding) {
        // The divider layout shows nothing model-specific, so binding only checks that a binding
        // was passed.
        Intrinsics.checkNotNullParameter((ViewDividerBinding) binding, "binding");
    }

    @Override
    public ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDividerBinding binding = ViewDividerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    /**
     * Equality and hashCode both rest on contactId alone, which keeps them consistent for diffing.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactDividerModel)) return false;

        ContactDividerModel model = (ContactDividerModel) other;
        if (!Intrinsics.areEqual(this.contactId, model.contactId)) return false;

        return true;
    }

    public int hashCode() {
        return this.contactId.hashCode();
    }

    public String toString() {
        return "ContactDivider(id=" + this.contactId + ')';
    }
}
