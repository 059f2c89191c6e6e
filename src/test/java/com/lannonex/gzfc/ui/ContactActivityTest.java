/*
 * Exercises the contacts screen: the expandable organisation tree, search by name in a popup, and
 * dialling a number. openContacts logs in and opens the contacts function from the Func tab. row
 * lays the RecyclerView out in a large fixed area so that a view holder is bound at the asked
 * position; textOf from AppTestSupport gives a row's fields separated by newlines. search types
 * into the search bar and fires the keyboard's search action, and its results appear in a popup or
 * as a toast. One test empties AreaData.organizations to cover the screen fetching the tree itself
 * and reloading it on pull-to-refresh.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.popup.ContactSearchAttachPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wisdomflood_v0.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Contacts: the organisation tree, search by name and dialling (jobs 46-48). */
public class ContactActivityTest extends AppTestSupport {

    @Test
    public void browseOrganisationTreeAndContacts() {
        ContactActivity contacts = openContacts();
        RecyclerView tree = contacts.getBinding().contactRV;
        assertEquals("通讯录", contacts.getTitleBinding().titleTV.getText().toString());
        // Only the root office shows at first; tapping it gives 4 rows: the root and three child
        // offices, with 花溪区 at position 2.
        assertEquals(1, tree.getAdapter().getItemCount());
        assertEquals("贵阳市防汛抗旱指挥部办公室\n", textOf(row(tree, 0)));

        // This expansion is asserted straight away, with no wait, while the next level uses
        // waitUntil because its contacts arrive asynchronously.
        click(row(tree, 0));
        assertEquals(4, tree.getAdapter().getItemCount());
        assertTrue(textOf(row(tree, 2)).contains("花溪区防汛抗旱指挥部办公室"));

        click(row(tree, 2));
        // Expanding 花溪区 inserts its two contacts right after it, taking the list from 4 rows to 6
        // and moving the 开阳县 office from position 3 to 5.
        waitUntil(() -> tree.getAdapter().getItemCount() == 6);
        assertEquals("张伟\n13800000001\n花溪区防办主任\n", textOf(row(tree, 3)));
        assertEquals("赵敏\n13900010006\n花溪区水务局工程师\n", textOf(row(tree, 4)));
        assertTrue(textOf(row(tree, 5)).contains("开阳县防汛抗旱指挥部办公室"));
    }

    @Test
    public void searchContactsByName() {
        ContactActivity contacts = openContacts();
        // The loading spinner shows while the search runs and goes once it ends.
        assertTrue(whileServerHolds(() -> {
            // The spaces around 王建 check that the query is trimmed, and a partial name still
            // matches 王建国.
            search(contacts, " 王建 ");
            return loadingShown(contacts);
        }));
        ContactSearchAttachPopupView popup = contacts.getSearchPopupView();
        waitUntil(popup::isShow);
        RecyclerView results = popup.findViewById(R.id.searchRecyclerView);
        assertEquals(1, results.getAdapter().getItemCount());
        assertOpaqueInPopup(results);
        assertEquals("王建国\n13900010001\n市防办主任\n", textOf(row(results, 0)));
        // idle lets the loading popup's dismissal run on the main looper before the spinner is
        // checked again.
        idle();
        assertFalse(loadingShown(contacts));

        // Tapping the contact's name, not just a phone field, starts the dialler.
        click(row(results, 0).findViewById(R.id.name));
        assertDialled(contacts, "tel:13900010001");
    }

    @Test
    public void callContactFromTree() {
        ContactActivity contacts = openContacts();
        RecyclerView tree = contacts.getBinding().contactRV;
        click(row(tree, 0));
        // The first child office is at position 1 after the root expands; its two contacts land at
        // positions 2 and 3, so row 3 is its second contact.
        click(row(tree, 1));
        waitUntil(() -> tree.getAdapter().getItemCount() == 6);
        click(row(tree, 3).findViewById(R.id.phone));
        assertDialled(contacts, "tel:13900010004");
    }

    @Test
    public void blankOrUnknownNameSearchShowsMessageOnly() {
        ContactActivity contacts = openContacts();
        // A name of only spaces counts as empty and is refused on the device, so the toast is read
        // without waiting.
        search(contacts, "   ");
        assertEquals("请输入要查询的人名", ShadowToast.getTextOfLatestToast());

        search(contacts, "欧阳");
        waitUntil(() -> "未查询到记录".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no match shows only the toast; the results popup is not opened.
        assertFalse(contacts.getSearchPopupView().isShow());
    }

    @Test
    public void treeNotYetLoadedIsFetchedAndPullToRefreshReloadsIt() {
        MainActivity main = launchLoggedIn();
        // as when the start-up fetch of the tree has not brought it
        AreaData.organizations.clear();
        ContactActivity contacts = openContacts(main);
        RecyclerView tree = contacts.getBinding().contactRV;
        waitUntil(() -> tree.getAdapter().getItemCount() == 1);
        click(row(tree, 0));
        assertEquals(4, tree.getAdapter().getItemCount());

        contacts.getBinding().smartRefreshLayout.autoRefresh();
        // The row count alone is not enough here, so isRefreshing confirms the pull-to-refresh
        // finished. The reloaded tree is shown collapsed to its root again, 1 row instead of 4.
        waitUntil(() -> tree.getAdapter().getItemCount() == 1 && !contacts.getBinding().smartRefreshLayout.isRefreshing());
        assertEquals("贵阳市防汛抗旱指挥部办公室\n", textOf(row(tree, 0)));
    }

    private ContactActivity openContacts() {
        return openContacts(launchLoggedIn());
    }

    private ContactActivity openContacts(MainActivity main) {
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func7));
        return next(main);
    }

    private void search(ContactActivity contacts, String name) {
        EditText bar = contacts.getBinding().searchBar;
        bar.setText(name);
        // Calling onEditorAction directly acts like the keyboard's search key, which is how this
        // screen starts a search.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static boolean loadingShown(ContactActivity contacts) {
        // Only direct children of the window's decor view are checked, so a loading popup attached
        // deeper down would not be found.
        ViewGroup decor = (ViewGroup) contacts.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LoadingPopupView) {
                return true;
            }
        }
        return false;
    }

    private static void assertDialled(ContactActivity contacts, String uri) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks a
        // newly started activity.
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }

    /** The row at position, after laying the list out tall enough to hold every row. */
    public static View row(RecyclerView list, int position) {
        // The exact 1080 × 6000 size and the layout pass below make the RecyclerView bind rows for
        // every position it can fit. Without them, findViewHolderForAdapterPosition returns null
        // for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
