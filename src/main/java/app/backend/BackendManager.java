/*
 * Creates one backend per name on first request and caches it. getBackend returns any cached entry
 * first. Otherwise it asks the registry built from the Context for a CctBackendFactory, wraps the
 * stored config plus the name in a c_2, and caches whatever the factory returns.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.backend.c_2;
import app.backend.i_2;
import app.holder.l_2;

public final class BackendManager {
    public final HashMap backends = new HashMap();
    public final BackendConfig config;
    public final l_2 factoryRegistry;

    public BackendManager(Context context, BackendConfig backendConfig) {
        l_2 registry = new l_2(context, 18);
        this.factoryRegistry = registry;
        this.config = backendConfig;
    }

    /**
     * Synchronized, so concurrent callers asking for the same name share one cached instance. An
     * unknown name returns null and caches nothing, so it is looked up again on the next call.
     */
    public final synchronized i_2 getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (i_2) this.backends.get(backendName);
        }
        CctBackendFactory factory = this.factoryRegistry.p(backendName);
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        c_2 creationContext = new c_2(backendConfig.context, backendConfig.wallClock, backendConfig.monotonicClock, backendName);
        i_2 backend = factory.create(creationContext);
        this.backends.put(backendName, backend);
        return backend;
    }
}
