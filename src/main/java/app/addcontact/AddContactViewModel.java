/*
 * Holds the add-contact screen's QueryClient and a fixed log tag. The constructor rejects a null
 * client, and no other behavior is defined here.
 */
package app.addcontact;

import androidx.lifecycle.ViewModel;

import app.data.remote.QueryClient;

import kotlin.jvm.internal.Intrinsics;

public final class AddContactViewModel extends ViewModel {

    public final QueryClient contactRepository;

    public final String logTag;

    public AddContactViewModel(QueryClient queryClient) {
        super();
        Intrinsics.checkNotNullParameter(queryClient, "contactRepository");
        this.contactRepository = queryClient;
        this.logTag = "AddContactViewModel";
    }
}
