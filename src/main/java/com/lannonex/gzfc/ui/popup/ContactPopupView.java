/*
 * Centered popup for choosing a contact to report to, shown as an organization tree in a
 * RecyclerView. setData turns organizations into OrganizationNode parents whose children are
 * EmptyOrganizationNode entries for sub-organizations flagged isNew. replaceNodeChildren later
 * swaps the children of the node at userViewModel.page. The confirm path dismisses the popup and
 * hands the adapter's selected contact, or null, to confirmListener. The adapter is built lazily,
 * so setData and onCreate share one instance whichever runs first.
 */
package com.lannonex.gzfc.ui.popup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.Contact;
import com.lannonex.gzfc.data.model.Organization;
import com.lannonex.gzfc.ui.ContactAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.wisdomflood_v0.R;

import app.ui.ContactViewModel;
import app.ui.ContactNode;
import app.ui.EmptyOrganizationNode;
import app.ui.OrganizationNode;

import popups.ContactButtonListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class ContactPopupView extends CenterPopupView {
    public static final int INITIAL_INDEX = 0;
    public final Lazy contactAdapterLazy;
    public final ContactViewModel userViewModel;
    public Function1 confirmListener;

    public ContactPopupView(AbsActivity activity, ContactViewModel userViewModel) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        // Built on first access with an empty list and the shared view model.
        this.contactAdapterLazy = LazyKt.lazy(() -> new ContactAdapter(userViewModel, new ArrayList(), true));
        this.userViewModel = userViewModel;
    }

    private final ContactAdapter getContactAdapter() {
        return (ContactAdapter) this.contactAdapterLazy.getValue();
    }

    /**
     * Dismisses before reading the selection. With no selected node, the listener gets null; with
     * no listener set, nothing is reported.
     */
    public static void onConfirmClick(ContactPopupView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        ContactNode selectedNode = this$0.getContactAdapter().contactNode;
        Contact contact = selectedNode != null ? selectedNode.contact : null;
        Function1 listener = this$0.confirmListener;
        if (listener != null) {
            listener.invoke(contact);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_contact;
    }

    @Override
    public final void onCreate() {
        Intrinsics.checkNotNull(findViewById(R.id.title), "findViewById(id)");
        ((TextView) findViewById(R.id.title)).setText("请选择上报对象");
        Intrinsics.checkNotNull(findViewById(R.id.cancel), "findViewById(id)");
        ((SuperButton) findViewById(R.id.cancel)).setOnClickListener(new ContactButtonListener(this, 0));
        Intrinsics.checkNotNull(findViewById(R.id.confirm), "findViewById(id)");
        ((SuperButton) findViewById(R.id.confirm)).setOnClickListener(new ContactButtonListener(this, 1));
        Intrinsics.checkNotNull(findViewById(R.id.recyclerView), "findViewById(id)");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getContactAdapter());
    }

    public final void setConfirmListener(Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "listener");
        confirmListener = onConfirm;
    }

    public final void setData(List<Organization> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ContactAdapter contactAdapter = getContactAdapter();
        ArrayList arrayList = new ArrayList(data.size());
        Iterator<Organization> it = data.iterator();
        while (it.hasNext()) {
            Organization next = it.next();


                    // Only sub-organizations with isNew true become children. For example, three
                    // subs with one flagged gives one child; empty subdata gives a parent with no
                    // children.
                    Iterable subdata = next.getSubdata();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : subdata) {
                        if (((Organization) obj).isNew()) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = arrayList2;
                    ArrayList arrayList4 = new ArrayList(arrayList3.size());
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        // Each child wraps only its organization; replaceNodeChildren can replace
                        // these children later.
                        arrayList4.add(new EmptyOrganizationNode((Organization) it3.next()));
                    }
                    arrayList.add(new OrganizationNode(next, arrayList4));

        }
        // Replaces the whole tree. Parents keep the order of data.
        contactAdapter.setList(arrayList);
    }

    public final void replaceNodeChildren(List data) {
        // userViewModel.page indexes the adapter's current data list. An out-of-range page makes
        // get throw, and the element must be a BaseNode.
        BaseNode baseNode = (BaseNode) getContactAdapter().getData().get(userViewModel.page);
        getContactAdapter().nodeReplaceChildData(baseNode, data);
    }
}
