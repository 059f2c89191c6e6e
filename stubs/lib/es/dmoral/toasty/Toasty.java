// Stand-in for Toasty (com.github.GrenderG:Toasty), which the registry does not serve: only the
// members this app calls. Toasts are plain Android toasts placed by the configured gravity.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {

    private static int toastGravity = -1;

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (toastGravity != -1) {
            toast.setGravity(toastGravity, 0, 0);
        }
        return toast;
    }

    /**
     * A toast with its own icon, background tint and text colour; the stand-in shows the message
     * as a plain toast of the given duration.
     */
    public static Toast custom(Context context, CharSequence message, android.graphics.drawable.Drawable icon,
                               int tintColor, int textColor, int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        if (toastGravity != -1) {
            toast.setGravity(toastGravity, 0, 0);
        }
        return toast;
    }

    public static final class Config {
        private int gravity = toastGravity;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public void apply() {
            toastGravity = gravity;
        }
    }
}
