/*
 * Static one-line wrappers over Android framework calls. They cover runtime permission checks and
 * requests, non-blocking timed audio writes, output device listing, and builder setters for media
 * descriptions and text layout. Each method only forwards its arguments, adding fixed constants
 * where the framework call needs them.
 */
package android.support.v4.media;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import java.nio.ByteBuffer;

public abstract class l_2 {
    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the video-read
     * permission, and the other check methods follow the same contract.
     */
    public static int C(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
    }

    public static int D(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static int a(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int d(final AudioTrack audioTrack, final ByteBuffer byteBuffer, final int sizeInBytes, final long timestamp) {
        // Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the result may be fewer bytes than
        // sizeInBytes, or a negative error code.
        return audioTrack.write(byteBuffer, sizeInBytes, 1, timestamp);
    }

    public static PlaybackParams i() {
        return new PlaybackParams();
    }

    public static void n(final Activity activity, final String[] permissions) {
        // Request code 0 is the code the activity's permission result callback receives.
        activity.requestPermissions(permissions, 0);
    }

    public static void q(final MediaDescription.Builder builder, final Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void t(final StaticLayout.Builder builder, final TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static AudioDeviceInfo[] y(final AudioManager audioManager) {
        // Flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are returned.
        return audioManager.getDevices(2);
    }

    public static int z(final Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO");
    }
}
