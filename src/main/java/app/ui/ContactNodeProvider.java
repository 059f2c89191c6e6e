/*
 * Draws and handles clicks for two kinds of row in a node-based list, and the constructor used
 * sets the kind. Kind 0 is a contact row and kind 1 is an indented content row, and every override
 * switches on kind, so one instance serves only one kind. A contact list either works as a
 * single-choice list, where a row tap moves the check mark, or as a phone list, where tapping the
 * number opens the dialer. Content rows show text and a source view that opens the warning detail
 * screen when the row's item is a WarnInfo.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannonex.gzfc.data.model.Contact;
import com.lannonex.gzfc.data.model.WarnInfo;
import com.lannonex.gzfc.ui.ContactAdapter;
import com.lannonex.gzfc.ui.warning.ItemCell3Provider$onChildClick$$inlined$toJson$default$1;
import com.lannonex.gzfc.ui.warning.WarningDetailActivity;
import com.google.gson.Gson;
import com.wisdomflood_v0.R;

import app.warning2.ItemContentNode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.nav.ActivityLauncher;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Type;
import java.util.Iterator;

public final class ContactNodeProvider extends BaseNodeProvider {
    /**
     * 0 for contact rows and 1 for content rows; the constructor sets it and every override reads
     * it.
     */
    public final int kind;
    /**
     * For contact rows, true makes row taps select; for content rows, true shows the source view
     * and enables its click.
     */
    public final boolean selectable;

    public ContactNodeProvider(boolean selectable) {
        this.kind = 0;
        this.selectable = selectable;
        // Only a non-selectable contact list registers the phone view, so only there do taps on
        // the number reach handleChildClick.
        if (!selectable) {
            addChildClickViewIds(R.id.phone);
        }
    }

    public ContactNodeProvider(String type) {
        this.kind = 1;
        // Any type other than "weather", null included, makes the rows selectable.
        this.selectable = !Intrinsics.areEqual(type, "weather");
        if (this.selectable) {
            addChildClickViewIds(R.id.source);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        switch (this.kind) {
            case 0:
                ContactNode contactNode = (ContactNode) baseNode;
                Contact contact = contactNode.contact;
                boolean z = true;
                BaseViewHolder text = baseViewHolder.setText(R.id.name, contact.getBcrnm()).setText(R.id.phone, contact.getMobphone());
                String depart = contact.getDepart();
                String title = contact.getTitle();
                String str;
                if (title != null) {
                    str = title.toString();
                } else {
                    str = "";
                }
                BaseViewHolder text2 = text.setText(R.id.description, depart + str);
                // The check mark shows only on the selected contact of a selectable list
                if (this.selectable && contactNode.checked) {
                    z = false;
                }
                // setGone hides the check view when z is true, so it is hidden unless both flags
                // hold.
                text2.setGone(R.id.check, z);
                return;
            default:
                SpannableString spannableString = new SpannableString("\u7f29\u8fdb" + ((ItemContentNode) baseNode).content);
                Context context = getContext();
                // The two leading characters are drawn transparent to act as an indent
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), 0, 2, 17);
                // The source view is hidden exactly when the constructor did not register its
                // click.
                baseViewHolder.setText(R.id.content, spannableString).setGone(R.id.source, !this.selectable);
                return;
        }
    }

    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        switch (this.kind) {
            case 0:
                if (this.selectable) {
                    BaseNodeAdapter adapter = getAdapter();
                    ContactAdapter contactAdapter = null;
                    // If the adapter is not a ContactAdapter, the tap changes nothing.
                    if (adapter instanceof ContactAdapter) {
                        contactAdapter = (ContactAdapter) adapter;
                    }
                    if (contactAdapter != null) {
                        // Every contact's flag is cleared first, so at most one stays checked
                        // after the tap.
                        Iterator<BaseNode> it = contactAdapter.getData().iterator();
                        while (it.hasNext()) {
                            BaseNode next = it.next();
                            ContactNode contactNode = next instanceof ContactNode ? (ContactNode) next : null;
                            if (contactNode != null) {
                                contactNode.checked = false;
                            }
                        }
                        // The node is looked up by adapter position i, and a non-ContactNode item
                        // leaves the selection null with nothing checked. Example: tapping
                        // position 3 after position 1 clears 1, checks 3 and stores 3 as the
                        // adapter's contactNode.
                        Object item = contactAdapter.getItem(i);
                        ContactNode contactNode2 = item instanceof ContactNode ? (ContactNode) item : null;
                        contactAdapter.contactNode = contactNode2;
                        if (contactNode2 != null) {
                            contactNode2.checked = true;
                        }
                        // A full refresh redraws every row, because convert reads checked to show
                        // or hide each check mark.
                        contactAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onClick(baseViewHolder, view, baseNode, i);
                return;
        }
    }

    @Override
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        switch (this.kind) {
            case 0:
                handleChildClick(baseViewHolder, view, baseNode, i);
                return;
            default:
                handleChildClick(baseViewHolder, view, baseNode, i);
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        switch (this.kind) {
            case 0:
                // These values tell the adapter which provider builds a row, so the two kinds must
                // keep different values.
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.kind) {
            case 0:
                return R.layout.listitem_contact;
            default:
                return R.layout.listitem_exp_content;
        }
    }

    public final void handleChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        switch (this.kind) {
            case 0:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                if (!this.selectable && view.getId() == R.id.phone) {
                    getContext().startActivity(new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + ((ContactNode) baseNode).contact.getMobphone())));
                    return;
                }
                return;
            default:
                super.onChildClick(baseViewHolder, view, baseNode, i);
                // item can be any object; only a WarnInfo opens the detail screen, and other items
                // get nothing beyond the super call.
                Object obj = ((ItemContentNode) baseNode).item;
                if (obj instanceof WarnInfo) {
                    Context context = getContext();
                    Pair<String, Object>[] pairArr = new Pair[1];
                    Gson gson = new Gson();
                    Type type = new ItemCell3Provider$onChildClick$$inlined$toJson$default$1().getType();
                    // The WarnInfo reaches the detail screen as a JSON string under the extra key
                    // "json", serialized with the Type that the imported helper class supplies.
                    String json = gson.toJson(obj, type);
                    pairArr[0] = new Pair<>("json", json);
                    ActivityLauncher.start(context, WarningDetailActivity.class, pairArr);
                    return;
                }
                return;
        }
    }
}
