/*
 * Reports focus gains on the add-contact screen's three entry fields. Each instance is built with
 * the fragment and a field index. onFocusChange picks a fixed event name from that index and
 * passes it to y_2.s with a null second argument. Losing focus sends nothing.
 */
package app.addcontact;

import android.view.View;

import androidx.media3.exoplayer.y_2;

import app.analytics.EventLogger;
import app.core.HakiAdManager;

import com.ct3.screen.addcontact.AddContactFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Logs a click event when one of the add-contact input fields gains focus. */
public final class AddContactFocusListener implements View.OnFocusChangeListener {

    /** 0 = phone, 1 = first name, anything else = last name. */
    public final int fieldIndex;

    /**
     * Held only to be null-checked on each callback. The check runs before hasFocus is read, so a
     * null fragment makes every onFocusChange throw, even on focus loss.
     */
    public final AddContactFragment fragment;

    public AddContactFocusListener(AddContactFragment addContactFragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = addContactFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AddContactFragment addContactFragment = this.fragment;
        switch (this.fieldIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(addContactFragment, "this$0");
                // Moving from the phone field to the first-name field gives two callbacks: phone
                // with false, then first name with true. Only scContactCreate_FirstName_CLICK is
                // sent.
                if (hasFocus) {
                    HakiAdManager.INSTANCE.getClass();
                    ArrayList arrayList = EventLogger.listeners;
                    y_2.s("scContactCreate_Phone_CLICK", null);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addContactFragment, "this$0");
                if (hasFocus) {
                    HakiAdManager.INSTANCE.getClass();
                    ArrayList arrayList2 = EventLogger.listeners;
                    y_2.s("scContactCreate_FirstName_CLICK", null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(addContactFragment, "this$0");
                if (hasFocus) {
                    HakiAdManager.INSTANCE.getClass();
                    ArrayList arrayList3 = EventLogger.listeners;
                    y_2.s("scContactCreate_LastName_CLICK", null);
                    return;
                }
                return;
        }
    }
}
