package support;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;

import app.AreaData;
import app.home.ItemSelectListener;
import app.home.WeatherFragment;

import click.ClickGuard;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.Adcd;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Click listener with the 300 ms double-click guard. Kind 0 is the title bar's back button, which
 * closes its screen. Kind 1 is the region of the weather page (owner a WeatherFragment): it lists
 * the city's districts under the view, and a picked district is shown and its weather loaded
 * (ItemSelectListener kind 0).
 */
public final class BackClickListener implements View.OnClickListener {

    public final View view;
    public final Object owner;
    public final int kind;

    public BackClickListener(View view, Object owner, int kind) {
        this.view = view;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - ClickGuard.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ClickGuard.setLastClickTime(now, view);
            switch (kind) {
                case 1: {
                    WeatherFragment fragment = (WeatherFragment) owner;
                    List<Adcd> areas = AreaData.getCityAdcds();
                    String[] names = new String[areas.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = areas.get(i).getAdnm();
                    }
                    new XPopup.Builder(fragment.requireContext())
                            .atView(view)
                            .asAttachList(names, null, new ItemSelectListener(fragment, areas, 0))
                            .show();
                    break;
                }
                default:
                    ((AbsActivity) owner).finish();
                    break;
            }
        }
    }
}
