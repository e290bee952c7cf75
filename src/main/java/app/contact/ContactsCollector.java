/*
 * Coroutine body that receives each emitted map and rebuilds the contact RecyclerView's Epoxy
 * models from it. create copies the binding and fragment into a fresh instance and stores the map
 * there. invoke then runs that instance at once, so each emission gets its own state. The body
 * never suspends and returns Unit after a single pass.
 */
package app.contact;

import com.ct3.databinding.FragmentContactBinding;
import com.ct3.screen.contact.ContactFragment;

import java.util.Map;

import ads.admob.ViewActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactFragment fragment;
    public final FragmentContactBinding binding;
    /**
     * Set only by create; it holds the emitted map for the one run of invokeSuspend.
     */
    public Object contactMap;

    public ContactsCollector(Continuation continuation, FragmentContactBinding fragmentContactBinding, ContactFragment fragmentContact) {
        super(2, continuation);
        this.binding = fragmentContactBinding;
        this.fragment = fragmentContact;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContactsCollector collector = new ContactsCollector(continuation, this.binding, this.fragment);
        collector.contactMap = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ContactsCollector) create((Map) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resumption before any view work starts.
        ResultKt.throwOnFailure(result);

        Map map = (Map) this.contactMap;
        FragmentContactBinding binding = this.binding;
        // withModels rebuilds the list through a ViewActionHandler built with code 14, the map and
        // the fragment, so the shown rows follow the latest emitted map.
        binding.rvContacts.withModels((kotlin.jvm.functions.Function1) new ViewActionHandler(14, map, this.fragment));
        return Unit.INSTANCE;
    }
}
