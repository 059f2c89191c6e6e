/*
 * Receives the images picked in the gallery and shows them in the upload screen's list.
 */
package app.ui;

import com.lannonex.gzfc.ui.UploadActivity;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class UploadResultCallback implements OnResultCallbackListener {

    public final UploadActivity activity;

    public UploadResultCallback(UploadActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(ArrayList result) {
        // setList replaces the list instead of appending, so picking again drops the earlier
        // selection.
        activity.getUploadAdapter().setList(result);
    }

}
