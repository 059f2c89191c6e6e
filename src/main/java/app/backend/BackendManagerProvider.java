/*
 * Provider that builds a new BackendManager on each get(). It takes the Context from one provider
 * and the BackendConfig from a BackendFactoryProvider, which must be built with id 0 so that its
 * get() yields a BackendConfig and not an n_2.
 */
package app.backend;

import android.content.Context;

public final class BackendManagerProvider implements n7.b_2 {
    public final mc.a_2 configProvider;
    public final mc.a_2 contextProvider;

    public BackendManagerProvider(n7.c_2 contextFactory, BackendFactoryProvider backendFactoryProvider) {
        this.contextProvider = contextFactory;
        this.configProvider = backendFactoryProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        BackendConfig backendConfig = (BackendConfig) this.configProvider.get();
        return new BackendManager(context, backendConfig);
    }
}
