/*
 * Describes a section header row that shows one letter in upper case. The letter sets the Epoxy
 * id, equality and hashCode, so each distinct letter yields one header identity.
 */
package app.contact;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.databinding.ViewFirstLetterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLetterGroupModel extends BaseEpoxyBindingModel {

    public final String letter;

    public FirstLetterGroupModel(String letter) {
        // The id is "first_letter_" plus the letter. An empty letter gives plain "first_letter_",
        // which every empty-letter header shares.
        super("first_letter_" + letter, R.layout.view_first_letter);
        Intrinsics.checkNotNullParameter(letter, "char");
        this.letter = letter;
    }

    @Override
    public void bindModelToView(ViewBinding binding) {
        ViewFirstLetterBinding letterBinding = (ViewFirstLetterBinding) binding;
        Intrinsics.checkNotNullParameter(letterBinding, "binding");

        String value = this.letter;
        // An empty letter returns early and leaves the view's existing text unchanged instead of
        // setting empty text.
        String nonEmpty = value.length() > 0 ? value : null;

        if (nonEmpty == null) return;

        // toUpperCase uses the default locale; for example, "a" becomes "A".
        String up = nonEmpty.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(up, "toUpperCase(...)");
        // The binding's root is the text view itself, so the letter is set on it directly.
        letterBinding.getRoot().setText(up);
    }

    @Override
    public ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewFirstLetterBinding binding = ViewFirstLetterBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    /**
     * Returns the same layout that the constructor passes to the base model.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.view_first_letter;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstLetterGroupModel)) return false;

        FirstLetterGroupModel model = (FirstLetterGroupModel) other;
        if (!Intrinsics.areEqual(this.letter, model.letter)) return false;

        return true;
    }

    /**
     * Follows equals, so both depend on the letter alone.
     */
    public int hashCode() {
        return this.letter.hashCode();
    }

    public String toString() {
        return "ContactFirstLetterGroup(char=" + this.letter + ')';
    }
}
