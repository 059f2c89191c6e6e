package activityresult;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher handed out for a registered key. Mode 0 comes from register (bound to a lifecycle),
 * mode 1 from registerCallback; both launch and unregister the same way.
 */
public final class RegisteredLauncher extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final int mode;

    public RegisteredLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int mode) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.mode = mode;
    }

    /**
     * Marks the key as launched, so its result is delivered to the callback, and asks the registry
     * to start the request under the key's request code. The options are not used.
     */
    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        Integer requestCode = (Integer) registry.keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered "
                    + "before calling launch().");
        }
        registry.launchedKeys.add(key);
        registry.onLaunch(requestCode, contract, input);
    }

    @Override
    public final void unregister() {
        registry.unregisterKey(key);
    }
}
