/*
 * Lets one class act as several bound Kotlin function references. The receiver set at construction
 * is a screen, and kind picks the handler that runs on the single argument. Kinds 1 and 2 both
 * open a category's detail screen on a CategoryFragment. Kind 3 launches a coroutine on the
 * contact screen's view model that runs ToggleContactSuspend with the given ContactAction. Other
 * kinds throw, and every throwable leaves invoke unwrapped.
 */
package app.ui.callbacks;

import android.net.Uri;

import kotlin.Unit;

import com.canhub.cropper.CropImageActivity;
import com.ct3.data.model.CategoryModel;
import com.ct3.screen.category.CategoryFragment;
import com.ct3.screen.contact.ContactFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;


import app.contact.ContactAction;
import app.contact.ContactViewModel;
import app.contact.ToggleContactSuspend;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

public final class ReferenceDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the switch branch in invoke and is fixed at construction.
     */
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, and getBoundReceiver in invoke returns
     * the receiver given here.
     */
    public ReferenceDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            int index = 0;
            Enum found = null;
            Object obj2 = getBoundReceiver();
            switch (this.kind) {
                case 1: {
                    CategoryModel category = (CategoryModel) obj;
                    CategoryFragment.openCategoryDetail((CategoryFragment) obj2, category);
                    return unit;
                }
                case 2: {
                    CategoryModel category = (CategoryModel) obj;
                    CategoryFragment.openCategoryDetail((CategoryFragment) obj2, category);
                    return unit;
                }
                case 3: {
                    ContactAction action = (ContactAction) obj;
                    ContactFragment contactFragment = (ContactFragment) obj2;
                    // getClass forces a NullPointerException here if the bound receiver is null,
                    // before its view model is read.
                    contactFragment.getClass();
                    ContactViewModel contactViewModel = (ContactViewModel) contactFragment.viewModel.getValue();
                    // The work runs on the view model's scope with the IO dispatcher, so invoke
                    // returns Unit before the toggle finishes, and the job is cancelled when that
                    // scope ends.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(contactViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleContactSuspend(contactViewModel, action, null));
                    return unit;
                }
                default: {
                    // Kind 0 and kinds 4 to 11 and the old default were library lambdas (the cropper's picker, a path
                    // resolver, OkHttp timeouts, a coroutine, contacts-android enum lookups); they stand in
                    // ReferenceDispatcherLibraryKinds.java, outside the build.
                    throw new IllegalStateException("kind " + this.kind);
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave invoke as themselves rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from temp file creation) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is while the
        // compiler sees only an unchecked type.
        throw (T) thrown;
    }
}
