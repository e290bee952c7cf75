/*
 * Coroutine block that fills the finish screen's name, phone number and add-contact icon from a
 * looked-up Contact. invoke builds a fresh instance through create, storing the incoming Contact
 * in the contact field, then runs invokeSuspend directly; nothing in it suspends, so it always
 * completes with Unit. A null Contact stands for an unsaved number: the name falls back to the
 * unknown-caller string and the add-contact icon is shown.
 */
package app.callfinish;

import com.ct3.R;
import kotlin.Unit;
import contacts.core.entities.Contact;

import android.view.View;
import android.widget.TextView;

import com.ct3.data.model.CallLogModel;
import com.ct3.databinding.FragmentFinishBinding;
import com.ct3.screen.finish.CallFinishFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object contact;
    public final CallFinishFragment this$0;

    public ContactInfoBinder(CallFinishFragment callFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callFinishFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactInfoBinder contactInfoBinder = new ContactInfoBinder(this.this$0, continuation);
        // Each emission gets its own instance, so invokeSuspend reads the value this call was
        // created with rather than a later one.
        contactInfoBinder.contact = obj;
        return contactInfoBinder;
    }

    @Override
    public final Object invoke(Object contactEntry, Object continuation) {
        return ((ContactInfoBinder) create((Contact) contactEntry, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String phoneNumber;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        Contact contactEntry = (Contact) this.contact;
        FragmentFinishBinding fragmentFinishBinding = (FragmentFinishBinding) this.this$0.getBinding();
        // When getBinding returns null no view is touched, and the block still finishes with Unit.
        if (fragmentFinishBinding != null) {
            CallFinishFragment callFinishFragment = this.this$0;
            TextView textView = fragmentFinishBinding.tvName;
            String name = contactEntry != null ? contactEntry.displayNamePrimary : null;
            if (name == null) {
                name = callFinishFragment.getString(R.string.unknown_caller);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
            textView.setText(name);
            TextView textView2 = fragmentFinishBinding.tvPhoneNumber;
            CallLogModel callLog = callFinishFragment.getCallLog();
            // A missing call log or a missing number both show an empty string, so the field is
            // always overwritten.
            if (callLog == null || (phoneNumber = callLog.getPhoneNumber()) == null) {
                phoneNumber = "";
            }
            textView2.setText(phoneNumber);
            View ivAddContact = fragmentFinishBinding.ivAddContact;
            Intrinsics.checkNotNullExpressionValue(ivAddContact, "ivAddContact");
            // 0 is View.VISIBLE and 8 is View.GONE: the icon appears only when no contact was
            // found, and is hidden for a saved number.
            ivAddContact.setVisibility(contactEntry == null ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
