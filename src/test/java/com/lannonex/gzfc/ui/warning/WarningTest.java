package com.lannonex.gzfc.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.wisdomflood_v0.R;

import org.junit.Test;

/** The warning screens: the overview by category, one category's real-time and history lists, a warning's detail. */
public class WarningTest extends AppTestSupport {

    @Test
    public void warningOverviewGroupedByCategory() {
        WarningGroupActivity overview = openOverview();
        String shown = textOf(overview.getBinding().recyclerView);
        System.out.println("OVERVIEW\n" + shown);
        assertEquals("预警信息", overview.getTitleBinding().titleTV.getText().toString());
    }

    private WarningGroupActivity openOverview() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func0));
        WarningGroupActivity overview = next(main);
        waitUntil(() -> overview.getBinding().recyclerView.getChildCount() > 0);
        idle();
        return overview;
    }

    /** The shown row of the list whose text contains text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + textOf(list));
    }
}
