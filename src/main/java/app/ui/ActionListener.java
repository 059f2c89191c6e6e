/*
 * Turns taps and refreshes on several screens into navigation or data reloads. One class serves as
 * a map info-window listener, an item-click and child-click listener for quick adapters, and a
 * pull-to-refresh listener. The constructor stores kind, target and payload, and each callback
 * casts target and payload to the screen and data types it expects. An instance therefore has to
 * be built with the pair that matches the callback it is registered for. Only the info-window
 * callback reads kind.
 */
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every callback checks its captured objects with Kotlin's null-check intrinsics first, so a null
 * activity or adapter throws at once rather than partway through navigation.
 */
public final class ActionListener implements InfoWindow.OnInfoWindowClickListener,
        OnItemClickListener, OnItemChildClickListener, OnRefreshListener {

    /**
     * The data object of the action: a map station record, the person screen, the knowledge screen
     * or the warning screen, depending on the callback.
     */
    public final Object payload;
    /**
     * The object the action works through: the map screen, a list adapter, or a type code string
     * whose null-ness alone picks the refresh path.
     */
    public final Object target;
    /**
     * Picks the info-window destination: 0 reservoir detail, 1 river process screen, and any other
     * value watershed detail.
     */
    public final int kind;

    public ActionListener(int kind, Object target, Object payload){
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onInfoWindowClick() {
        // All three branches pass the station name under "monm" and its code under "mocd"; they
        // differ in the screen opened and in the extra keys.
        switch (kind){
            case 0:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoRsvr it = (MOInfoRsvr)payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
                app.nav.ActivityLauncher.start(that, RsvrDetailActivity.class, new kotlin.Pair[]{new kotlin.Pair("monm", it.getMonm()), new kotlin.Pair("mocd", it.getMocd())});
                break;
            }
            case 1:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoRiver it = (MOInfoRiver)payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
                // The river branch opens the process screen and adds a fixed "motype" of "15" to
                // the name and code.
                app.nav.ActivityLauncher.start(that, RsvrProcessActivity.class, new kotlin.Pair[]{new kotlin.Pair("monm", it.getMonm()), new kotlin.Pair("motype", "15"), new kotlin.Pair("mocd", it.getMocd())});
                break;
            }
            default:{
                MapStationLocationActivity that = (MapStationLocationActivity)target;
                MOInfoWatershed it = (MOInfoWatershed)payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
                // Only the watershed branch also passes the station code "stcd".
                app.nav.ActivityLauncher.start(that, WatershedDetailActivity.class, new kotlin.Pair[]{new kotlin.Pair("monm", it.getMonm()), new kotlin.Pair("mocd", it.getMocd()), new kotlin.Pair("stcd", it.getStcd())});
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RsvrPersonAdapter personAdapter = (RsvrPersonAdapter)target;
        RsvrPersonActivity that = (RsvrPersonActivity)payload;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personAdapter, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The person at the tapped position is read from the captured adapter, not from the
        // adapter argument, which is only null-checked.
        RsvrPerson it = (RsvrPerson) personAdapter.getItem(position);
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        that.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + it.getMobphone())));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter)target;
        KnowledgeActivity that = (KnowledgeActivity)payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(knowledgeAdapter, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        SectionEntity it = (SectionEntity) knowledgeAdapter.getItem(position);
        // Section headers are ignored, so only real knowledge rows open anything.
        if(!it.isHeader()) {

            Knowledge knowledge = ((KnowledgeItem)it).knowledge;
            List<KnowledgeFile> files = knowledge.getFile();
            // Only the first attached file is used. A null or empty list gives no file.
            KnowledgeFile file = files!=null && !files.isEmpty()? files.get(0):null;
            String fname = file!=null?file.getName():null;
            String suffix = null;
            if(fname!=null){
                // The suffix is the text after the last dot, so "flood.Report.JPG" gives "JPG",
                // and a name with no dot gives the whole name.
                suffix = (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(fname, new String[]{"."}, false, 0));
            }
            // The file is addressed by its id under the server's "files/" path, whatever its type.
            String url = app.work.ServiceLocator.serverUrl("files/" + (file!=null? file.getId():null));
            // The match ignores case, so "JPG" counts as "jpg" and opens the picture previewer
            // with a one-item list. Any other suffix, or no file at all, opens the web screen
            // titled with the knowledge name.
            if(kotlin.collections.ArraysKt.contains(new String[]{"png","jpg","jpeg"}, suffix!=null? suffix.toLowerCase(Locale.ROOT):null)){
                app.nav.ActivityLauncher.start(that, PicturePreviewerActivity.class, new kotlin.Pair[]{new kotlin.Pair("arg_pictures", kotlin.collections.CollectionsKt.arrayListOf(url))});
            } else {
                app.nav.ActivityLauncher.start(that, WebActivity.class, new kotlin.Pair[]{new kotlin.Pair("title", knowledge.getName()), new kotlin.Pair("url", url)});
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        // Only whether this is null matters: a non-null code reloads the warning list and null
        // reloads the weather warnings. The code itself is not passed on.
        String typeCode = (String)target;
        WarningRealityHistoryActivity that = (WarningRealityHistoryActivity)payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(that, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        WarningViewModel warningViewModel = that.getViewModel();
        if(typeCode != null) {
            WarningViewModel viewModel = warningViewModel;
            viewModel.loadWarning();
        } else {
            WarningViewModel viewModel = warningViewModel;
            viewModel.loadWeatherWarn();
        }
    }

}
