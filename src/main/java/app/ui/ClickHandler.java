/*
 * Handles three clicks on the upload screen, chosen by kind. Kind 0 shows the organisation picker,
 * kind 1 opens the gallery picker, and any other kind submits the report. Each action is debounced
 * per view through ClickGuard's stored last-click time, and every branch does its work only when
 * the click passes that check.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.data.model.Organization;
import com.lannonex.gzfc.data.model.UploadObj;
import com.lannonex.gzfc.ui.UploadActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.AreaData;
import app.PictureImageEngine;
import app.ViewUtilsKt;
import click.ClickGuard;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {

    public final View view;
    public final UploadActivity activity;

    /**
     * 0 is the organisation picker, 1 the image picker, and any other value the submit button.
     */
    public final int kind;

    public ClickHandler(TextView v, UploadActivity activity, int kind){
        super();
        this.kind = kind;
        this.view = v;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UploadActivity that;
        switch (kind){
            case 0:{
                that = activity;
                long now = SystemClock.elapsedRealtime();
                // A click counts only if more than 300 ms have passed since the last accepted one
                // on this view: with the last click at 1000 and now 1250 it is dropped, and at
                // 1301 it runs. Checkable views always pass. The stored time moves only on
                // accepted clicks.
                if (now - ClickGuard.getLastClickTime(view) > 300L || (view instanceof Checkable)) {
                    ClickGuard.setLastClickTime(now, view);
                    ArrayList<Organization> data = new ArrayList<>();
                    // Only organisations flagged new are offered in the picker.
                    for (Object element : AreaData.organizations) {
                        if (((Organization) element).isNew()) {
                            data.add((Organization) element);
                        }
                    }
                    // With no such organisations yet, the click starts a reload and tells the user
                    // to retry, so a later click can find the list filled.
                    if(data.isEmpty()){
                        that.getUserViewModel().loadData();
                        app.util.ToastsKt.showToast(that, "正在加载数据请稍后再试");
                    }else {
                        // The screen keeps a single popup; its data is replaced before each show.
                        that.getContactPopupView().setData(data);
                        XPopup.Builder builder = new XPopup.Builder(that.getActivity());
                        BasePopupView popupView = that.getContactPopupView();
                        builder.asCustom(popupView);
                        popupView.show();
                    }
                }
                break;
            }
            case 1:{
                that = activity;
                long now2 = SystemClock.elapsedRealtime();
                if (now2 - ClickGuard.getLastClickTime(view) > 300L || (view instanceof Checkable)) {
                    ClickGuard.setLastClickTime(now2, view);
                    // Picked images pass through ImageCompressor and end up in
                    // UploadResultCallback, which replaces the upload adapter's list.
                    PictureSelector.create(that.getActivity()).openGallery(0).setImageEngine(new PictureImageEngine()).setCompressEngine(ImageCompressor.instance).forResult(new UploadResultCallback(that));
                }
                break;
            }
            default:{
                that = activity;
                long now3 = SystemClock.elapsedRealtime();
                if (now3 - ClickGuard.getLastClickTime(view) > 300L || (view instanceof Checkable)) {
                    ClickGuard.setLastClickTime(now3, view);
                    UploadObj uploadObj = that.uploadObj;
                    EditText content = that.getBinding().content;
                    Intrinsics.checkNotNullExpressionValue(content, "content");
                    // The content is trimmed and stored before validation, so whitespace-only text
                    // counts as blank below.
                    uploadObj.setContent(ViewUtilsKt.getTrimmedText(content));
                    StatusViewModel uploadViewModel = that.getUploadViewModel();
                    UploadObj uploadObj2 = that.uploadObj;
                    Iterable data = that.getUploadAdapter().getData();
                    // Collects the real file path of each selected image, in adapter order.
                    ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (LocalMedia item : (Iterable<LocalMedia>) data) {
                        list.add(item.getRealPath());
                    }
                    Intrinsics.checkNotNullParameter(uploadObj2, "uploadObj");
                    // Uploading needs both a chosen object id and non-blank content. Otherwise
                    // only a status message is posted. The upload runs in the view model's scope,
                    // so it is cancelled when that view model is cleared.
                    if (!StringsKt.isBlank(uploadObj2.getObjectid()) && !StringsKt.isBlank(uploadObj2.getContent())) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(uploadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FileUploader(list, uploadViewModel, uploadObj2).upload(continuation));
                    } else {
                        uploadViewModel.status.setValue(new NetStatus.Message("请选择上报对象并且填写上报内容"));
                    }
                }
            }
        }
    }


}
