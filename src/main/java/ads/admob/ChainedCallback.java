package ads.admob;

import kotlin.jvm.internal.Intrinsics;
import com.ct3.databinding.FragmentAddContactBinding;
import com.ct3.screen.addcontact.AddContactFragment;
import com.hjq.permissions.OnPermissionCallback;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.callbacks.ViewActionHandler;
import app.addcontact.AddContactAction;
import app.addcontact.AddContactViewModel;
import app.ui.LogUtils;
import text.StringHashUtils;
import androidx.lifecycle.ViewModelKt;

/**
 * The add-contact screen's permission callback (ChainedCallback(8, fragment, binding) from the Done click): once
 * the contacts permissions are granted it adds the contact from the fields. The minifier merged library callbacks
 * into this class too; they stand in ChainedCallbackLibraryKinds.java, outside the build.
 */
public final class ChainedCallback implements OnPermissionCallback {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ChainedCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean z) {
        AddContactFragment addContactFragment = (AddContactFragment) this.primary;
        Intrinsics.checkNotNullParameter(addContactFragment, "this$0");
        FragmentAddContactBinding fragmentAddContactBinding = (FragmentAddContactBinding) this.secondary;
        Intrinsics.checkNotNullParameter(fragmentAddContactBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        // Nothing is added when the boolean is false. The field texts are read at grant time, not
        // when the request started.
        if (z) {
            AddContactViewModel addContactViewModel = addContactFragment.getViewModel();
            String valueOf = String.valueOf(fragmentAddContactBinding.etFirstName.getText());
            String valueOf2 = String.valueOf(fragmentAddContactBinding.etLastName.getText());
            String valueOf3 = String.valueOf(fragmentAddContactBinding.etPhone.getText());
            ViewActionHandler viewActionHandler = new ViewActionHandler(addContactFragment, 3);
            StringBuilder message = StringHashUtils.concat("addContact: firstName: ", valueOf, ", lastName: ", valueOf2, ", phoneNumber: ");
            message.append(valueOf3);
            LogUtils.logInfo(addContactViewModel.logTag, message.toString());
            // The add runs on the background dispatcher in the view model's scope. The handler
            // built above receives the result.
            BuildersKt.launch(ViewModelKt.getViewModelScope(addContactViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddContactAction(addContactViewModel, valueOf, valueOf2, valueOf3, viewActionHandler, null));
        }
    }
}
