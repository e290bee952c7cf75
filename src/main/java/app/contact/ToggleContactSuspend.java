/*
 * Coroutine body that flips the selected flag of one contact in the view model's contacts flow. It
 * builds a new list in the same order and replaces each entry whose model equals the given
 * contact's model with a new ContactAction carrying the negated flag. It then sets that list as
 * the flow's value.
 */
package app.contact;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleContactSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactViewModel viewModel;
    public final ContactAction contact;

    public ToggleContactSuspend(ContactViewModel contactViewModel, ContactAction contact, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactViewModel;
        this.contact = contact;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes the view model and contact on to the new instance; the scope argument is not
        // used.
        return new ToggleContactSuspend(this.viewModel, this.contact, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleContactSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MutableStateFlow flow = this.viewModel.contacts;
        Iterable contacts = (Iterable) flow.getValue();
        ContactAction contact = this.contact;

        Collection toggledContacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (Object item : contacts) {
            ContactAction action = (ContactAction) item;

            // Entries are matched by model equality, not by the selected flag, so the passed
            // contact's own flag has no effect. Every entry with an equal model is flipped.
            if (action.model.equals(contact.model)) {
                boolean negated = action.selected ? false : true;
                // A new ContactAction replaces the old one rather than changing it in place. For
                // example, [(A,false),(B,true)] toggled on B becomes [(A,false),(B,false)].
                action = new ContactAction(action.model, negated);
            }

            toggledContacts.add(action);
        }

        // If no entry matched, the new list equals the old one by content, and the state flow
        // emits nothing because it ignores equal values.
        flow.setValue(toggledContacts);
        return Unit.INSTANCE;
    }
}
