package app.contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.remote.QueryClient;
import s9.K_2;
import s9.P;
import s9.U_2;

public final class ContactViewModel extends ViewModel {

    public final QueryClient repository;

    public final U_2 contacts;
    public final K_2 readOnlyContacts;

    public final U_2 groupedContacts;
    public final U_2 searchQuery;

    public ContactViewModel(QueryClient contactRepository) {
        W7.i_2.e(contactRepository, "contactRepository");

        this.repository = contactRepository;

        // Contacts start as the empty list. readOnlyContacts wraps the same flow for readers.
        this.contacts = P.a(J7.s_2.a);
        this.readOnlyContacts = new K_2(this.contacts);

        this.groupedContacts = P.a(J7.t_2.a);
        this.searchQuery = P.a("");

        // Loading starts as soon as the view model is built and runs in its own scope.
        p9.C_2.w(ViewModelKt.getViewModelScope(this), p9.L_2.c, null, new ContactLoadCoroutine(this, null), 2);
    }
}
