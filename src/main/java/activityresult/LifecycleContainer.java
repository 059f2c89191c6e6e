package activityresult;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * The lifecycle a key was registered against and the observers added to it for that key, so they
 * can all be removed when the key is unregistered.
 */
public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
