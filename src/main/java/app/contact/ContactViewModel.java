/*
 * Holds the contacts screen state as state flows and, on creation, launches a coroutine on the IO
 * dispatcher in its own scope to load contacts.
 */
package app.contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.remote.QueryClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ContactViewModel extends ViewModel {

    public final QueryClient repository;

    /**
     * Writable list of ContactAction entries that starts empty; readOnlyContacts exposes the same
     * flow without setters.
     */
    public final MutableStateFlow contacts;
    public final StateFlow readOnlyContacts;

    /**
     * These start as an empty map and an empty query. Coroutines and the search text watcher later
     * replace their values.
     */
    public final MutableStateFlow groupedContacts;
    public final MutableStateFlow searchQuery;

    public ContactViewModel(QueryClient contactRepository) {
        Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");

        this.repository = contactRepository;

        this.contacts = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.readOnlyContacts = FlowKt.asStateFlow(this.contacts);

        this.groupedContacts = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.searchQuery = StateFlowKt.MutableStateFlow("");

        // Because it runs in viewModelScope, the load is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactLoadCoroutine(this, null));
    }
}
