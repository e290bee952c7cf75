/*
 * Dependency factory with two products, chosen by which constructor built it. Kind 0 builds a
 * SessionDataRepository, and kind 1 builds an AppInfoService. Both take the coroutine context from
 * the holder's instance field.
 */
package firebase.sessions;

import app.datastore.PrefStore;
import app.di.Factory;
import app.di.InstanceHolder;
import app.provider.InstanceProvider;
import app.service.AppInfoService;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final InstanceHolder dispatcherProvider;
    public final InstanceProvider provider;

    /**
     * Provider first selects kind 1; the provider must yield an AppInfo.
     */
    public ProviderFactory(InstanceProvider provider, InstanceHolder dispatcherProvider) {
        this.kind = 1;
        this.provider = provider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Holder first selects kind 0; the provider must yield a PrefStore.
     */
    public ProviderFactory(InstanceHolder dispatcherProvider, InstanceProvider provider) {
        this.kind = 0;
        this.dispatcherProvider = dispatcherProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Every get call constructs a new object rather than returning a cached one.
                CoroutineContext context = (CoroutineContext) this.dispatcherProvider.instance;
                PrefStore store = (PrefStore) this.provider.get();
                return new SessionDataRepository(context, store);
            }
            default: {
                AppInfo appInfo = (AppInfo) this.provider.get();
                CoroutineContext context = (CoroutineContext) this.dispatcherProvider.instance;
                return new AppInfoService(appInfo, context);
            }
        }
    }
}
