package app.dialog;

import W7.i_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.g0_2;

/**
 * Supplies the hosting activity's ViewModel store (mode 0), its default creation extras (mode 1)
 * or its default factory (other modes). The dialog thus shares view models with its activity.
 * requireActivity throws if the fragment is not attached.
 */
public final class ActivityViewModelProvider extends W7.k implements V7.a_2 {
    public final int mode;
    public final RatingDialogFragment dialog;

    public ActivityViewModelProvider(RatingDialogFragment ratingDialogFragment, int i) {
        super(0);
        this.mode = i;
        this.dialog = ratingDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                j0_2 viewModelStore = dialog.requireActivity().getViewModelStore();
                i_2.d(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                p0.b_2 defaultViewModelCreationExtras = dialog.requireActivity().getDefaultViewModelCreationExtras();
                i_2.d(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                g0_2 defaultViewModelProviderFactory = dialog.requireActivity().getDefaultViewModelProviderFactory();
                i_2.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
