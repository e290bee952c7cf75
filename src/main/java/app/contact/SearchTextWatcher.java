/*
 * One TextWatcher serves three kinds of target, and kind chooses both the target's type and the
 * reaction. Kind 0 pushes every change in a ContactFragment's text into its view model's
 * searchQuery from onTextChanged. Kind 1 stores the finished text in a HakiCrashHandlerActivity's
 * message field. Any other kind writes the text to a RatingDialogFragment's feedbackFlow. All
 * other callbacks go to empty private methods.
 */
package app.contact;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.haki.system.HakiCrashHandlerActivity;
import com.ct3.screen.contact.ContactFragment;

import app.dialog.RatingDialogFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    /**
     * target must match kind, for example a ContactFragment for kind 0, or the casts in the
     * callbacks throw ClassCastException.
     */
    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onEditableNoop(Editable editable) {}

    private final void onTextChangedNoop1(int first, int second, int third, CharSequence text) {}

    private final void onTextChangedNoop2(int first, int second, int third, CharSequence text) {}

    private final void onTextChangedNoop3(int first, int second, int third, CharSequence text) {}

    private final void onTextChangedNoop4(int first, int second, int third, CharSequence text) {}

    private final void onTextChangedNoop5(int first, int second, int third, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // Kind 0 does nothing here because it already reacted in onTextChanged.
                break;
            case 1: {
                String newValue = String.valueOf(editable);
                ((HakiCrashHandlerActivity) target).message = newValue;
                break;
            }
            default: {
                MutableStateFlow feedbackFlow = ((RatingDialogFragment) target).feedbackFlow;
                String newValue = String.valueOf(editable);
                feedbackFlow.setValue(newValue);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // No kind does anything before the text changes; every branch calls an empty method.
        switch (kind) {
            case 0: onTextChangedNoop1(start, count, after, text); return;
            case 1: onTextChangedNoop2(start, count, after, text); return;
            default: onTextChangedNoop3(start, count, after, text); return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0: {
                ContactViewModel viewModel = (ContactViewModel) ((ContactFragment) target).viewModel.getValue();
                // A null CharSequence becomes "", so searchQuery never holds null.
                String query = text != null ? text.toString() : null;
                if (query == null) {
                    query = "";
                }
                MutableStateFlow flow = viewModel.searchQuery;
                flow.setValue(query);
                return;
            }
            // For kind 1 and every other non-zero kind, the per-keystroke callback does nothing;
            // they react only in afterTextChanged.
            default: onTextChangedNoop5(start, before, count, text); break;
        }
    }
}
