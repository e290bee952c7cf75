/*
 * Coroutine body that reads the int array stored under "KEY_CONTACT" in the fragment's arguments
 * and hands it, as a list, to a ContactsLoader. The loader runs in the fragment's ContactViewModel
 * scope, and this body returns as soon as the loader is launched, without waiting for it.
 */
package app.contact;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.ct3.screen.contact.ContactFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class LoadContactsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactFragment fragment;

    public LoadContactsSuspend(ContactFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries only the fragment into the new instance; the scope argument is not kept.
        return new LoadContactsSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadContactsSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ContactFragment fragment = this.fragment;
        ContactViewModel viewModel = (ContactViewModel) fragment.viewModel.getValue();

        int[] arr = null;
        Bundle args = fragment.getArguments();
        if (args != null) {
            arr = args.getIntArray("KEY_CONTACT");
        }
        // Missing arguments and a missing key both fall back to an empty list, so the loader
        // always receives a non-null list.
        List list = arr != null ? ArraysKt.toList(arr) : null;

        if (list == null) list = CollectionsKt.emptyList();

        // Launching in the view model's scope on the IO dispatcher ties the load to the view
        // model's lifetime, not to this coroutine, which completes right away.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            new ContactsLoader(viewModel, list, null)
        );

        return Unit.INSTANCE;
    }
}
