package app.contact;

import com.ct3.databinding.FragmentContactBinding;
import com.ct3.screen.contact.ContactFragment;

import java.util.Map;

import ads.admob.ViewActionHandler;

/**
 * Runs once for each contact map that is emitted.
 */
public final class ContactsCollector extends O7.i_2 implements V7.c_2 {

    public final ContactFragment fragment;
    public final FragmentContactBinding binding;
    public Object contactMap;

    public ContactsCollector(M7.d_2 continuation, FragmentContactBinding fragmentContactBinding, ContactFragment fragmentContact) {
        super(2, continuation);
        this.binding = fragmentContactBinding;
        this.fragment = fragmentContact;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        ContactsCollector collector = new ContactsCollector(continuation, this.binding, this.fragment);
        // The emitted map is kept here so invokeSuspend can read it after create.
        collector.contactMap = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ContactsCollector) create((Map) value, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 suspended = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);

        Map map = (Map) this.contactMap;
        FragmentContactBinding binding = this.binding;
        // Each new map builds a new ViewActionHandler of kind 14 for rvContacts, carrying the map
        // and the fragment.
        binding.rvContacts.i(new ViewActionHandler(14, map, this.fragment));
        return I7.x_2.a;
    }
}
