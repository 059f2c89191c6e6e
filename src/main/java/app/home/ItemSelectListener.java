/*
 * Routes a popup list selection to one of three screens, chosen by kind. The selected position
 * picks an element of items, which is handed to the owner. Kind 0 sets the weather region label
 * and reloads photos for the chosen region code. Kind 1 plays the chosen video channel. Any other
 * kind updates a page counter, records the position in the report view model and loads the chosen
 * report directory. owner and items must match the kind, or the casts throw.
 */
package app.home;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.data.model.DpChannel;
import com.lannonex.gzfc.data.model.ReportDir;
import com.lannonex.gzfc.databinding.FragmentWeatherBinding;
import com.lannonex.gzfc.ui.VideoPlayerAct;
import com.lannonex.gzfc.ui.report.ReportActivity;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportViewModel;
import app.weather.PhotoViewModel;

import com.lxj.xpopup.interfaces.OnSelectListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements OnSelectListener {
    public final int kind;
    public final List items;
    public final Object owner;

    /**
     * The argument order differs from the field order: owner first, then the list, then kind.
     */
    public ItemSelectListener(Object obj, List list, int i10) {
        this.kind = i10;
        this.owner = obj;
        this.items = list;
    }

    @Override
    public final void onSelect(int i10, String str) {
        switch (this.kind) {
            case 0: {
                WeatherFragment fragment = (WeatherFragment) this.owner;
                ViewBinding binding = fragment.getBinding();
                // Throws if the fragment has no binding at the moment of selection.
                Intrinsics.checkNotNull(binding);
                ((FragmentWeatherBinding) binding).region.setText(str);
                ((PhotoViewModel) fragment.getViewModel()).load(((Adcd) ((ArrayList) this.items).get(i10)).getAdcd());
                return;
            }
            case 1: {
                VideoPlayerAct act = (VideoPlayerAct) this.owner;
                Object item = this.items.get(i10);
                act.playChannel((DpChannel) item);
                return;
            }
            default: {
                ReportActivity activity = (ReportActivity) this.owner;
                TextView pages = activity.getBinding().pages;
                ArrayList list = (ArrayList) this.items;
                // Shows the 1-based position over the list size. For example, index 2 of 5 items
                // gives "(3 / 5)" followed by a fixed suffix.
                pages.setText("(" + (i10 + 1) + " / " + list.size() + ")\u4efd");
                ReportViewModel reportViewModel = activity.getReportViewModel();
                // currentIndex changes only when the index lies within the view model's dirs. The
                // report is loaded from items either way.
                if (i10 >= 0) {
                    if (i10 < reportViewModel.dirs.size()) {
                        reportViewModel.currentIndex = i10;
                    }
                }
                Object item = list.get(i10);
                activity.loadReport((ReportDir) item);
                return;
            }
        }
    }
}
