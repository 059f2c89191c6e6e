/*
 * Keeps its own started and destroyed flags in a LifecycleState and fans each start, stop and
 * destroy callback out to that state's listeners, iterating over a copy of the listener list. On
 * attach it climbs to the top-most ancestor fragment and passes that ancestor's manager to
 * connectRequestManager, which looks up a parent RequestManagerFragment and enters this fragment
 * in that parent's child set. Destroy and detach undo the link. connectRequestManager drops any
 * earlier link first, so repeated attaches leave the fragment in at most one parent's set.
 */
package app.requestmanager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashSet;

import snapshot.SnapshotUtils;

public class RequestManagerFragment extends Fragment {
    public final LifecycleState lifecycleState;
    public final FragmentTreeNode treeNode;
    /**
     * Filled only by child fragments registering themselves and emptied as they destroy, detach or
     * reconnect elsewhere.
     */
    public final HashSet childRequestManagerFragments;
    public Fragment parentFragment;
    public RequestManagerFragment parentRequestManagerFragment;
    public com.bumptech.glide.m_2 requestManager;

    /**
     * Unlinks from any previous parent before the lookup, so a fragment never sits in two parents'
     * child sets at once.
     */
    public final void connectRequestManager(Context context, FragmentManager manager) {
        RequestManagerFragment parent = this.parentRequestManagerFragment;
        if (parent != null) {
            parent.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }

        // The field is assigned only if the lookup returns normally; if it throws, the field stays
        // null after the unlink above.
        this.parentRequestManagerFragment = com.bumptech.glide.b_2.b(context).f.e(manager, null);
        // Register as a child unless the root fragment is this one.
        if (!this.equals(this.parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Fragment ancestor;
        super.onAttach(context);

        // Walk up to the top-most parent fragment.
        ancestor = this;
        // Ends at the outermost fragment, or at this one when it has no parent fragment.
        do {
            if (ancestor.getParentFragment() == null) {
                break;
            }
            ancestor = ancestor.getParentFragment();
        } while (true);

        FragmentManager manager;
        manager = ancestor.getFragmentManager();
        // A fragment not added to any manager is left unlinked.
        if (manager == null) {
            return;
        }

        // If the lookup throws IllegalStateException, attach still completes, with the fragment
        // holding no parent link.
        try {
            this.connectRequestManager(this.getContext(), manager);
        } catch (IllegalStateException ignored) {
            return;
        }
    }

    @Override
    public final String toString() {
        // A parent fragment from the framework wins, and the parentFragment field is only the
        // fallback.
        Fragment parent = this.getParentFragment();
        if (parent == null) {
            parent = this.parentFragment;
        }

        return super.toString() + "{parent=" + parent + "}";
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleState state = this.lifecycleState;
        // The flag is set before dispatch, so listeners that read the state during onStart see it
        // as started.
        state.isStarted = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) SnapshotUtils.snapshotOf(state.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleState state = this.lifecycleState;
        state.isStarted = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) SnapshotUtils.snapshotOf(state.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleState state = this.lifecycleState;
        state.isDestroyed = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) SnapshotUtils.snapshotOf(state.listeners)) {
            listener.onDestroy();
        }
        // Listeners are notified before the parent link is cleared. onDetach repeats the unlink,
        // and whichever runs second finds the field null and does nothing.
        RequestManagerFragment parent = this.parentRequestManagerFragment;
        if (parent != null) {
            parent.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.parentFragment = null;
        RequestManagerFragment it = this.parentRequestManagerFragment;
        if (it != null) {
            it.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }

    }

    public RequestManagerFragment() {
        super();
        this.treeNode = new FragmentTreeNode(1, this);
        this.lifecycleState = new LifecycleState();
        this.childRequestManagerFragments = new HashSet();
    }
}
