package app.contact;

import java.util.ArrayList;
import java.util.Collection;

import s9.U_2;

/**
 * Toggles selected on every contact whose model equals the given one. It builds a new list instead
 * of changing entries in place.
 */
public final class ToggleContactSuspend extends O7.i_2 implements V7.c_2 {

    public final ContactViewModel viewModel;
    public final ContactAction contact;

    public ToggleContactSuspend(ContactViewModel contactViewModel, ContactAction contact, M7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = contactViewModel;
        this.contact = contact;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        return new ToggleContactSuspend(this.viewModel, this.contact, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleContactSuspend) create((p9.A_2) scope, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 suspended = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);

        U_2 flow = this.viewModel.contacts;
        Iterable contacts = (Iterable) flow.h();
        ContactAction contact = this.contact;

        Collection toggledContacts = new ArrayList(J7.m_2.c0(contacts, 10));
        for (Object item : contacts) {
            ContactAction action = (ContactAction) item;

            // Matching uses the model only, so the passed action's own selected flag is ignored;
            // the stored flag is the one flipped.
            if (action.model.equals(contact.model)) {
                boolean negated = action.selected ? false : true;
                // Only matched entries are replaced, and with a new ContactAction; all other
                // entries are reused as they are.
                action = new ContactAction(action.model, negated);
            }

            toggledContacts.add(action);
        }

        // The rebuilt list replaces the whole flow value.
        flow.j(null, toggledContacts);
        return I7.x_2.a;
    }
}
