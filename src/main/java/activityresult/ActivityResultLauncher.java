package activityresult;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Launcher for a call registered with an {@link ActivityResultRegistry}.
 */
public abstract class ActivityResultLauncher {

    /**
     * Launches with the given {@code input} and no options.
     *
     * @param input the input for the contract.
     */
    public void launch(@SuppressLint("UnknownNullness") Object input) {
        // Subclasses only need to implement the two-argument form. This overload always passes
        // null options.
        launch(input, null);
    }

    /**
     * Launches with the given {@code input} and {@code options}.
     *
     * @param input   the input for the contract.
     * @param options additional options for starting the activity, may be null.
     */
    public abstract void launch(Object input,
                                ActivityOptionsCompat options);

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();
}
