/*
 * Holds the caller's contact for the finish screen in a state flow that starts at null, next to
 * the repository it was built with.
 */
package app.callfinish;

import contacts.core.entities.Contact;
import kotlin.jvm.internal.Intrinsics;

import com.ct3.MyApplication;

import app.data.remote.QueryClient;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class ContactViewModel extends ViewModel {
    public final QueryClient contactRepository;
    public final MutableStateFlow contactState;

    /**
     * Both arguments are checked non-null first; a null one throws before any field is set.
     */
    public ContactViewModel(MyApplication context, QueryClient contactRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        this.contactRepository = contactRepository;
        // Starts null, the value ContactInfoBinder treats as an unsaved number, until something
        // stores a contact.
        this.contactState = StateFlowKt.MutableStateFlow(null);
    }

    /** The caller's contact (null: not a saved number), as the finish screen's Kotlin code reads it. */
    public final MutableStateFlow<Contact> get_contactState() {
        return contactState;
    }
}
