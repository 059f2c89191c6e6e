/*
 * Answers whether camera flash features apply, using one flashSupported flag that whichever
 * constructor runs sets, and rewrites capture configs so flash is off. a() and b() return that
 * flag unchanged. hasAutoFlash and isTorchEnabled require the flag and their active argument
 * before they scan the requests. Nothing in this class assigns the static instance field, so it
 * starts null.
 */
package app;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import q.a0_2;
import q.d0_2;
import q.k_2;

import t.u1_2;

import v.c0_2;
import v.w_2;

public final class CameraFlashHelper implements f4.j_2 {
    public static CameraFlashHelper instance = null;
    public boolean flashSupported;

    public CameraFlashHelper(m.c_2 quirks) {
        this.flashSupported = quirks.b(d0_2.class);
    }

    /**
     * Copies captureConfig into a fresh builder: its c value, each of its surfaces and its b
     * options go in first, and an options set holding FLASH_MODE 0 (FLASH_MODE_OFF) is added last.
     */
    public static w_2 withFlashOff(w_2 captureConfig) {
        u1_2 builder = new u1_2();
        builder.a = captureConfig.c;
        for (Object surface : Collections.unmodifiableList(captureConfig.a)) {
            builder.m((c0_2) surface);
        }
        builder.l(captureConfig.b);
        m.a_2 options = new m.a_2(0);
        options.d(CaptureRequest.FLASH_MODE, 0);
        builder.l(options.b());
        return builder.n();
    }

    @Override
    public final boolean a() {
        return this.flashSupported;
    }

    @Override
    public final boolean b(b4.h_2 value) {
        return this.flashSupported;
    }

    /**
     * True when the flag and active both hold and a request's auto-exposure mode is 2 or 3
     * (CONTROL_AE_MODE_ON_AUTO_FLASH or ON_ALWAYS_FLASH). The first match ends the scan, and an
     * empty list gives false.
     */
    public final boolean hasAutoFlash(ArrayList requests, boolean active) {
        if (this.flashSupported && active) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                int intValue = ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Type 1 checks k_2.a.d(q.c0_2.class), type 3 checks b0.a_2.a.d(b0.d_2.class) and every other
     * type checks k_2.a.d(a0_2.class). The flag is true when that lookup is non-null.
     */
    public CameraFlashHelper(int type) {
        if (type != 1) {
            if (type != 3) {
                this.flashSupported = k_2.a.d(a0_2.class) != null;
                return;
            }
            this.flashSupported = b0.a_2.a.d(b0.d_2.class) != null;
            return;
        }
        this.flashSupported = k_2.a.d(q.c0_2.class) != null;
    }

    /**
     * True when the flag and active both hold and some request has FLASH_MODE 2
     * (FLASH_MODE_TORCH). Requests with no flash mode set are skipped.
     */
    public final boolean isTorchEnabled(ArrayList requests, boolean active) {
        if (this.flashSupported && active) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public CameraFlashHelper(boolean flashSupported) {
        this.flashSupported = flashSupported;
    }

    /**
     * Leaves flashSupported false.
     */
    public CameraFlashHelper() {
    }
}
