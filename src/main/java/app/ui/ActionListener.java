package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.knowledge.KnowledgeItem;
import app.reservoir.RsvrPersonAdapter;
import app.warning2.WarnWeatherLoader;
import app.warning2.WarningLoader;
import app.warning2.WarningViewModel;

import com.baidu.mapapi.map.InfoWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.Knowledge;
import com.lannonex.gzfc.data.model.KnowledgeFile;
import com.lannonex.gzfc.data.model.MOInfoRiver;
import com.lannonex.gzfc.data.model.MOInfoRsvr;
import com.lannonex.gzfc.data.model.MOInfoWatershed;
import com.lannonex.gzfc.data.model.RsvrPerson;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.PicturePreviewerActivity;
import com.lannonex.gzfc.ui.WebActivity;
import com.lannonex.gzfc.ui.knowledge.KnowledgeActivity;
import com.lannonex.gzfc.ui.knowledge.KnowledgeAdapter;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrPersonActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves several callback types in one class. kind picks the branch, and target and payload are
 * cast to whatever that branch expects. A constructor call with the wrong argument types only
 * fails, with ClassCastException, when the callback fires.
 */
public final class ActionListener implements InfoWindow.OnInfoWindowClickListener,
        OnItemClickListener, OnItemChildClickListener, mb.b_2, s7.b_2 {

    public final Object payload;
    public final Object target;
    public final int kind;

    public ActionListener(int kind, Object target, Object payload){
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onInfoWindowClick() {
        // kind 0 treats the payload as a reservoir and kind 1 as a river station. Every other kind
        // is treated as a watershed.
        switch (kind){
            case 0:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoRsvr it = (MOInfoRsvr)payload;
                j8.a_2.p(that, "this$0");
                // Station name and code go in the "monm" and "mocd" extras, the keys the detail
                // screens read.
                q8.a_2.v(that, RsvrDetailActivity.class, new pc.f_2[]{new pc.f_2("monm", it.getMonm()), new pc.f_2("mocd", it.getMocd())});
                break;
            }
            case 1:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoRiver it = (MOInfoRiver)payload;
                j8.a_2.p(that, "this$0");
                // River stations open the process screen with "motype" fixed to "15", since the
                // river payload carries no type of its own.
                q8.a_2.v(that, RsvrProcessActivity.class, new pc.f_2[]{new pc.f_2("monm", it.getMonm()), new pc.f_2("motype", "15"), new pc.f_2("mocd", it.getMocd())});
                break;
            }
            default:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoWatershed it = (MOInfoWatershed)payload;
                j8.a_2.p(that, "this$0");
                q8.a_2.v(that, WatershedDetailActivity.class, new pc.f_2[]{new pc.f_2("monm", it.getMonm()), new pc.f_2("mocd", it.getMocd())});
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For this callback, target must be the person adapter and payload the activity.
        RsvrPersonAdapter personAdapter = (RsvrPersonAdapter)target;
        RsvrPersonActivity that = (RsvrPersonActivity)payload;

        j8.a_2.p(personAdapter, "$this_apply");
        j8.a_2.p(that, "this$0");
        j8.a_2.p(adapter, "<anonymous parameter 0>");
        j8.a_2.p(view, "<anonymous parameter 1>");
        RsvrPerson it = (RsvrPerson) personAdapter.getItem(position);
        // ACTION_DIAL only pre-fills the dialer and needs no call permission. A null phone is
        // concatenated as the text "null".
        that.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + it.getMobphone())));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter)target;
        KnowledgeActivity that = (KnowledgeActivity)payload;
        j8.a_2.p(knowledgeAdapter, "$this_apply");
        j8.a_2.p(that, "this$0");
        j8.a_2.p(adapter, "<anonymous parameter 0>");
        j8.a_2.p(view, "<anonymous parameter 1>");
        SectionEntity it = (SectionEntity) knowledgeAdapter.getItem(position);
        // Section headers do nothing when clicked; only knowledge items open a screen.
        if(!it.isHeader()) {

            Knowledge knowledge = ((KnowledgeItem)it).knowledge;
            List<KnowledgeFile> files = knowledge.getFile();
            // Only the first attached file is used. A null list gives no file, but an empty
            // non-null list throws from get(0).
            KnowledgeFile file = files!=null? files.get(0):null;
            String fname = file!=null?file.getName():null;
            String suffix = null;
            if(fname!=null){
                suffix = (String) qc.m_2.f0(jd.m_2.f0(0, fname, ".", false));
            }
            // The id is appended as text, so with no file the URL ends in "null".
            String url = "http://files.example/files/" + (file!=null? file.getId():null);
            // The suffix is lowercased with Locale.ROOT so "JPG" matches and the device locale
            // cannot change the result. Image suffixes open the picture previewer; anything else
            // opens the web view.
            if(qc.j_2.W(new String[]{"png","jpg","jpeg"}, suffix!=null? suffix.toLowerCase(Locale.ROOT):null)){
                q8.a_2.v(that, PicturePreviewerActivity.class, new pc.f_2[]{new pc.f_2("arg_pictures", q8.a_2.x(url))});
            } else {
                // The web view gets the knowledge name as its title.
                q8.a_2.v(that, WebActivity.class, new pc.f_2[]{new pc.f_2("title", knowledge.getName()), new pc.f_2("url", url)});
            }
        }
    }

    @Override
    public void f(SmartRefreshLayout it) {
        // Here target is the type code and payload the activity. Only whether the code is null
        // matters: non-null loads warnings, null loads weather warnings.
        String typeCode = (String)target;
        WarningRealityHistoryActivity that = (WarningRealityHistoryActivity)payload;
        j8.a_2.p(that, "this$0");
        j8.a_2.p(it, "it");
        pc.d_2 viewModelLazy = that.viewModelLazy;
        if(typeCode != null) {
            WarningViewModel viewModel = (WarningViewModel) viewModelLazy.getValue();
            // The loader runs in the view model's scope, which androidx cancels when the view
            // model is cleared.
            k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new WarningLoader(viewModel, null), 3);
        } else {
            WarningViewModel viewModel = (WarningViewModel) viewModelLazy.getValue();
            k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new WarnWeatherLoader(viewModel, null), 3);
        }
    }

    @Override
    public Object e() {
        // kind 6 deletes stored events by id. Every other kind records the count for each log
        // source.
        switch (kind){
            case 6:{
                q7.h_2 that = (q7.h_2)target;
                Iterable ids = (Iterable)payload;
                r7.k_2 eventStore = (r7.k_2) that.c;
                // An empty id set compiles and runs no statement.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + r7.k_2.K(ids);
                    eventStore.a().compileStatement(sql).execute();
                }
                return null;
            }
            default:{
                q7.h_2 that = (q7.h_2)target;
                Map<String,Integer> actions = (Map<String,Integer>)payload;

                for (Map.Entry<String, Integer> it : actions.entrySet()) {
                    // The int count is widened to long, and every entry is recorded with the
                    // INVALID_PAYLOD reason.
                    long count = it.getValue().intValue();
                    o7.c_2 reason = o7.c_2.INVALID_PAYLOD;
                    String logSource = it.getKey();
                    r7.k_2 metricsStore = (r7.k_2) that.i;
                    metricsStore.k(new n.p1_2(count, logSource, reason));
                }
                return null;
            }
        }
    }

}
