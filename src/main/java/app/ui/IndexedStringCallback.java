package app.ui;

import com.lannonex.gzfc.ui.JessibucaPlayerAct;
import callbacks.StringCallback;

public final  class IndexedStringCallback implements StringCallback {
    public final int index;

    public IndexedStringCallback(int index) {
        this.index = index;
    }

    /**
     * The result string is never read; only index 0 touches JessibucaPlayerAct.
     */
    @Override
    public final void onResult(String str) {
        switch (this.index) {
            case 0:
                int state = JessibucaPlayerAct.DEFAULT_STATE;
                return;
            default:
                return;
        }
    }
}
