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
import com.lxj.xpopup.core.BasePopupView;

import app.AreaData;
import app.PictureImageEngine;
import app.ViewUtilsKt;
import app.util.ClickGuard;

import java.util.ArrayList;

/**
 * kind 0 opens the organization picker and kind 1 opens the gallery. Any other kind submits the
 * upload.
 */
public final class ClickHandler implements View.OnClickListener {

    public final View view;
    public final UploadActivity activity;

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
                // A click within 300 ms of the last accepted click on the same view is dropped.
                // Checkable views skip this check so their toggle state is never ignored.
                // elapsedRealtime is monotonic, so wall-clock changes do not affect the check.
                if (now - ClickGuard.getLastClickTime(view) > 300L || (view instanceof Checkable)) {
                    ClickGuard.setLastClickTime(now, view);
                    ArrayList<Organization> data = new ArrayList<>();
                    // Only organizations flagged as new are offered.
                    for (Object element : AreaData.organizations) {
                        if (((Organization) element).isNew()) {
                            data.add((Organization) element);
                        }
                    }
                    // No data means the list has not loaded yet. A reload starts and a message is
                    // shown instead of the popup, so the user has to tap again.
                    if(data.isEmpty()){
                        UploadActivity._access$getUserViewModel(that).loadData();
                        com.bumptech.glide.d_2.F(that, "正在加载数据请稍后再试");
                    }else {
                        UploadActivity._access$getContactPopupView(that).setData(data);
                        va.a_2 builder = new va.a_2(that.getActivity());
                        BasePopupView popupView = UploadActivity._access$getContactPopupView(that);
                        builder.d(popupView);
                        popupView.p();
                    }
                }
                break;
            }
            case 1:{
                that = activity;
                long now2 = SystemClock.elapsedRealtime();
                if (now2 - ClickGuard.getLastClickTime(view) > 300L || (view instanceof Checkable)) {
                    ClickGuard.setLastClickTime(now2, view);
                    // Picked images are compressed by the shared ImageCompressor and handed to
                    // UploadResultCallback.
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
                    EditText content = UploadActivity.access$getBinding(that).content;
                    j8.a_2.o(content, "content");
                    // The content is trimmed before it is stored and validated.
                    uploadObj.setContent(ViewUtilsKt.getTrimmedText(content));
                    StatusViewModel uploadViewModel = UploadActivity._access$getUploadViewModel(that);
                    UploadObj uploadObj2 = that.uploadObj;
                    Iterable data = UploadActivity._access$getUploadAdapter(that).getData();
                    ArrayList<String> list = new ArrayList<>(ad.a_2.S(data));
                    for (LocalMedia item : (Iterable<LocalMedia>) data) {
                        list.add(item.getPath());
                    }
                    j8.a_2.p(uploadObj2, "uploadObj");
                    // The upload only starts when both the object id and the content pass this
                    // check. Otherwise a message status is posted and nothing is sent.
                    if (!jd.m_2.T(uploadObj2.getObjectid()) && !jd.m_2.T(uploadObj2.getContent())) {
                        k8.b_2.R(ViewModelKt.getViewModelScope(uploadViewModel), null, new FileUploader(list, uploadViewModel, uploadObj2, null), 3);
                    } else {
                        uploadViewModel.status.setValue(new NetStatus.Message("请选择上报对象并且填写上报内容"));
                    }
                }
            }
        }
    }


}
