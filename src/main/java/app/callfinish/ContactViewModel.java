package app.callfinish;

import androidx.lifecycle.e0_2;

import com.ct3.MyApplication;

import app.data.remote.QueryClient;
import s9.P;
import s9.U_2;

/**
 * `contactState` starts as null. The context argument is null-checked but not stored.
 */
public final class ContactViewModel extends e0_2 {
    public final QueryClient contactRepository;
    public final U_2 contactState;

    public ContactViewModel(MyApplication context, QueryClient contactRepository) {
        W7.i_2.e(context, "context");
        W7.i_2.e(contactRepository, "contactRepository");
        this.contactRepository = contactRepository;
        this.contactState = P.a(null);
    }
}
