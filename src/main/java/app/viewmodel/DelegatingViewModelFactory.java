/*
 * Routes view model creation by class: classes present in the Hilt map go to a kind-0 switching
 * factory built from the view model builder, and all others go to the fallback factory. Only the
 * two-argument create can serve Hilt classes, because they need the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import builder.ViewModelBuilder;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

public final class DelegatingViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Extras key under which a creation callback for assisted view models is looked up by the
     * switching factory.
     */
    public static final CreationExtras.Key keyType = HiltViewModelFactory.CREATION_CALLBACK_KEY;
    public final Map hiltMap;
    public final SwitchingViewModelFactory hiltFactory;
    public final androidx.lifecycle.ViewModelProvider.Factory fallback;

    public DelegatingViewModelFactory(Map keyMap, androidx.lifecycle.ViewModelProvider.Factory fallbackFactory, ViewModelBuilder builder) {
        this.hiltMap = keyMap;
        this.fallback = fallbackFactory;
        this.hiltFactory = new SwitchingViewModelFactory(builder, 0);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Hilt classes cannot be built without extras, so the one-argument form rejects them
        // instead of passing them to the fallback.
        if (this.hiltMap.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallback.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        ViewModel viewModel;
        // Keys are Class objects, so the lookup matches on the exact class, not on a superclass.
        if (this.hiltMap.containsKey(cls)) {
            viewModel = this.hiltFactory.create(cls, extras);
        } else {
            viewModel = this.fallback.create(cls, extras);
        }
        return viewModel;
    }
}
