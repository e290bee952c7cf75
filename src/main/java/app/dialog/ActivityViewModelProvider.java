/*
 * Returns one of three objects from the host activity of the rating dialog, chosen by the mode
 * fixed at construction: 0 gives the ViewModelStore, 1 the default CreationExtras and any other
 * value the default ViewModelProvider.Factory. Because these objects come from the activity rather
 * than the fragment, view models resolved through them are stored at activity scope.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int mode;
    public final RatingDialogFragment dialog;

    public ActivityViewModelProvider(RatingDialogFragment ratingDialogFragment, int i) {
        super(0);
        this.mode = i;
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Each branch calls requireActivity, which throws IllegalStateException if the fragment is
        // not attached. So invoke is only valid while the dialog has a host activity.
        switch (mode) {
            case 0:
                ViewModelStore viewModelStore = dialog.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = dialog.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = dialog.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
