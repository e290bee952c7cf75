package app.contact;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.ct3.screen.contact.ContactFragment;

import java.util.List;

/**
 * Coroutine body that reads contact ids from the fragment arguments and hands loading to the view
 * model's scope.
 */
public final class LoadContactsSuspend extends O7.i_2 implements V7.c_2 {

    public final ContactFragment fragment;

    public LoadContactsSuspend(ContactFragment fragment, M7.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        return new LoadContactsSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadContactsSuspend) create((p9.A_2) scope, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 suspended = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);

        ContactFragment fragment = this.fragment;
        ContactViewModel viewModel = (ContactViewModel) fragment.viewModel.getValue();

        int[] arr = null;
        // Missing arguments and a missing "KEY_CONTACT" array both give the fallback list below,
        // never null.
        Bundle args = fragment.getArguments();
        if (args != null) {
            arr = args.getIntArray("KEY_CONTACT");
        }
        List list = arr != null ? J7.i_2.C0(arr) : null;

        if (list == null) list = J7.s_2.a;

        // The work runs in the view model's scope, so it belongs to the view model rather than to
        // this coroutine.
        p9.C_2.w(
            ViewModelKt.getViewModelScope(viewModel),
            p9.L_2.c,
            null,
            new ContactsLoader(viewModel, list, null),
            2
        );

        return I7.x_2.a;
    }
}
