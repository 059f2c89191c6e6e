/*
 * Static helpers that build MediaCodec encryption patterns and compare a LocaleList with an
 * arbitrary object.
 */
package android.support.v4.media;

import android.media.MediaCodec;
import android.os.LocaleList;

public abstract class n_2 {
    public static void m() {
    }

    public static MediaCodec.CryptoInfo.Pattern b() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern c(final int blocksToEncrypt, final int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static boolean z(final Object o, final LocaleList list) {
        // Calling equals on the list means a null o does not throw; it just gives false.
        return list.equals(o);
    }
}
