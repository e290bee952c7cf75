package app.callfinish;

import I7.x_2;
import app.contact.ContactEntry;

import android.view.View;
import android.widget.TextView;

import com.ct3.data.model.CallLogModel;
import com.ct3.databinding.FragmentFinishBinding;
import com.ct3.screen.finish.CallFinishFragment;

/**
 * Coroutine body that fills the name, number and add-contact icon from a contact lookup whose
 * result may be null.
 */
public final class ContactInfoBinder extends O7.i_2 implements V7.c_2 {
    public Object contact;
    public final CallFinishFragment this$0;

    public ContactInfoBinder(CallFinishFragment callFinishFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = callFinishFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        ContactInfoBinder contactInfoBinder = new ContactInfoBinder(this.this$0, continuation);
        // The value passed to `create` is kept so that `invokeSuspend` can read it as the contact.
        contactInfoBinder.contact = obj;
        return contactInfoBinder;
    }

    @Override
    public final Object invoke(Object contactEntry, Object continuation) {
        return ((ContactInfoBinder) create((ContactEntry) contactEntry, (M7.d_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String phoneNumber;
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(obj);
        ContactEntry contactEntry = (ContactEntry) this.contact;
        FragmentFinishBinding fragmentFinishBinding = (FragmentFinishBinding) this.this$0.getBinding();
        // With no binding, nothing is updated.
        if (fragmentFinishBinding != null) {
            CallFinishFragment callFinishFragment = this.this$0;
            TextView textView = fragmentFinishBinding.tvName;
            String name = contactEntry != null ? contactEntry.name : null;
            // A missing contact, or a contact whose name is null, shows a string resource instead.
            if (name == null) {
                name = callFinishFragment.getString(2132017702);
                W7.i_2.d(name, "getString(...)");
            }
            textView.setText(name);
            TextView textView2 = fragmentFinishBinding.tvPhoneNumber;
            CallLogModel callLog = callFinishFragment.getCallLog();
            // A missing call log or number shows an empty string.
            if (callLog == null || (phoneNumber = callLog.getPhoneNumber()) == null) {
                phoneNumber = "";
            }
            textView2.setText(phoneNumber);
            View ivAddContact = fragmentFinishBinding.ivAddContact;
            W7.i_2.d(ivAddContact, "ivAddContact");
            // The add-contact icon is VISIBLE (0) only when no contact was found, and GONE (8)
            // otherwise.
            ivAddContact.setVisibility(contactEntry == null ? 0 : 8);
        }
        return x_2.a;
    }
}
