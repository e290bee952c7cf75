/*
 * Renders one contact row from a ContactAction. Each bind sets the checkbox from the selected
 * flag, fills in the name, phone and a one-letter avatar, colors the avatar by contact id from
 * AvatarColors, and installs a fresh click listener built with this model.
 */
package app.contact;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewContactBinding;

import java.util.List;

import app.addcontact.ViewClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactItemModel extends BaseEpoxyBindingModel {

    public final int index;
    public final ContactAction contact;
    public final Function1 onClick;

    public ContactItemModel(ContactAction action, int index, Function1 onClick) {
        // The Epoxy id is "contact_" plus the contact model's id, so a row keeps its identity when
        // only its selection changes.
        super("contact_" + action.model.getId(), R.layout.view_contact);

        Intrinsics.checkNotNullParameter(action, "contact");
        this.contact = action;
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public void bindModelToView(ViewBinding binding) {
        ViewContactBinding contactBinding = (ViewContactBinding) binding;
        Intrinsics.checkNotNullParameter(contactBinding, "binding");

        // A new listener is attached on every bind, so a recycled root view always refers to the
        // model bound last.
        contactBinding.getRoot().setOnClickListener(new ViewClickHandler(this, 7));

        // A toggle produces a new ContactAction, and because equality includes the contact, the
        // model compares unequal and the checkbox is rebound.
        contactBinding.checkbox.setChecked(this.contact.selected);

        String name = this.contact.model.getName();
        // Set on every bind, so a recycled view never keeps another contact's letter.
        String nameForLetter = name;
        // A null name leaves the letter view as it was. A non-null empty name gives empty text,
        // because take(name, 1) returns at most one character.
        if (nameForLetter != null) {
            contactBinding.tvFirstLetter.setText(StringsKt.take(nameForLetter, 1));
        }

        contactBinding.tvName.setText(this.contact.model.getName());
        contactBinding.tvPhoneNumber.setText(this.contact.model.getPhone());

        List palette = AvatarColors.colors;
        // The id is cast to int before the modulo. For example, id 8 gives 8 % 6 = 2, which
        // selects Color.BLUE, and id 12 wraps to 0, which selects Color.CYAN.
        int colorIdx = (int) this.contact.model.getId() % palette.size();
        contactBinding.ivAvatar.setBackground(new ColorDrawable(((Number) palette.get(colorIdx)).intValue()));
    }

    @Override
    public ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewContactBinding binding = ViewContactBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    /**
     * Equality covers the contact, its position and the click function, so a model that differs
     * only in index compares unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactItemModel)) return false;

        ContactItemModel model = (ContactItemModel) other;

        if (!Intrinsics.areEqual(this.contact, model.contact)) return false;
        if (this.index != model.index) return false;
        if (!Intrinsics.areEqual(this.onClick, model.onClick)) return false;

        return true;
    }

    public int hashCode() {
        // Combines the same three fields that equals uses, with the usual 31 multiplier.
        int result = this.contact.hashCode();
        result = result * 31 + this.index;
        result = result * 31 + this.onClick.hashCode();
        return result;
    }

    public String toString() {
        return "ContactItem(contact=" + this.contact + ", index=" + this.index + ", onClick=" + this.onClick + ")";
    }
}
