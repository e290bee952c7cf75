/*
 * Adapts Android text-change callbacks to one of two targets, chosen by the variant passed at
 * construction. Variant 0 expects primary to be the add-contact fragment and secondary its view
 * binding, and reacts only in onTextChanged. Other variants expect a MutableStateFlow and a
 * ViewActionHandler: the text goes to the handler in onTextChanged, then to the flow in
 * afterTextChanged, which the platform calls afterward.
 */
package app.addcontact;

import app.ui.callbacks.ViewActionHandler;

import android.text.Editable;
import android.text.TextWatcher;

import com.ct3.databinding.FragmentAddContactBinding;
import com.ct3.screen.addcontact.AddContactFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Variant 0 revalidates the add-contact form on every change; any other variant
 * forwards the current text to its flow and handler.
 */
public final class ContactTextWatcher implements TextWatcher {

    public final int variant;

    /**
     * Its runtime type must match the variant, since each callback casts it without checking; a
     * mismatch throws ClassCastException on the first edit.
     */
    public final Object primary;

    public final Object secondary;

    public ContactTextWatcher(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Unused no-op callbacks.
    private final void emptyAfterTextChanged(Editable editable) {}

    private final void emptyBeforeTextChanged(int start, int count, int after, CharSequence text) {}

    private final void emptyOnTextChanged(int start, int before, int count, CharSequence text) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                break;
            default:
                String text;
                // A null Editable, or a null string from it, stores an empty string, so the flow
                // is never set to null here.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                ((MutableStateFlow) this.primary).setValue(text);
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.variant) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.variant) {
            case 0:
                AddContactFragment addContactFragment = (AddContactFragment) this.primary;
                addContactFragment.getClass();
                // getClass() throws if the fragment is null; the update itself goes through the
                // companion with only the binding.
                AddContactFragment.Companion.updateDoneButton((FragmentAddContactBinding) this.secondary);
                break;
            default:
                ViewActionHandler viewActionHandler = (ViewActionHandler) this.secondary;
                String text;
                if (charSequence == null || (text = charSequence.toString()) == null) {
                    text = "";
                }
                viewActionHandler.invoke(text);
                break;
        }
    }
}
