/*
 * Ties one registry key's callback to a lifecycle. On ON_START it installs the callback in the
 * registry and flushes any results that were parked while it was absent. On ON_STOP it removes the
 * callback, so dispatchResult parks new results instead of delivering them. On ON_DESTROY it has
 * the registry unregister the key, which also detaches this observer. All other events are
 * ignored.
 */
package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * LifecycleEventObserver that automatically cleans up resources for activity result registrations
 * owned by the {@link LifecycleOwner} when the lifecycle is destroyed.
 */
public final class RegistryLifecycleObserver implements LifecycleEventObserver {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public RegistryLifecycleObserver(ActivityResultRegistry registry, String key,
                      ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycle, Lifecycle.Event state) {
        if (Lifecycle.Event.ON_START.equals(state)) {
            // A parsed pending result is delivered before a parked raw one, which is first parsed
            // through this observer's contract; each entry is removed before its callback runs.
            registry.pendingCallbacks.put(key, new CallbackAndContract(contract, callback)); // 回调添加到对应的key里面
            if (registry.pendingResults.containsKey(key)) {
                final Object pre = registry.pendingResults.get(key); // 将pendingResults中key对应的value取出来
                registry.pendingResults.remove(key);
                callback.onActivityResult(pre);
            }
            final ActivityResult par = (ActivityResult) registry.pendingActivityResults.getParcelable(key);
            if (par != null) {
                registry.pendingActivityResults.remove(key);
                callback.onActivityResult(contract.parseResult(par.getResultCode(), par.getData()));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(state)) {
            // With the callback gone, results that arrive between stop and the next start are
            // stored and delivered at ON_START.
            registry.pendingCallbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(state)) {
            registry.unregisterKey(key);
        }
    }
}
