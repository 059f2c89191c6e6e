/*
 * Bridge callback that ignores the received string; for index 0 it only reads
 * JessibucaPlayerAct.DEFAULT_STATE, which initializes that class if needed, and other indexes do
 * nothing.
 */
package app.ui;

import com.lannonex.gzfc.ui.JessibucaPlayerAct;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public final  class IndexedStringCallback implements CallBackFunction {
    public final int index;

    public IndexedStringCallback(int index) {
        this.index = index;
    }

    @Override
    public final void onCallBack(String str) {
        switch (this.index) {
            case 0:
                int state = JessibucaPlayerAct.DEFAULT_STATE;
                return;
            default:
                return;
        }
    }
}
