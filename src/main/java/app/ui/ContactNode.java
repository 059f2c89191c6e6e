/*
 * Wraps one contact as a tree leaf with a checked flag for selection.
 */
package app.ui;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lannonex.gzfc.data.model.Contact;

import java.util.List;

public final class ContactNode extends BaseNode {

    public final Contact contact;
    @Override
    public List getChildNode() {
        // Null children marks the node as having no subtree.
        return null;
    }

    /**
     * Starts false and can change, and it takes part in equals and hashCode. A node must not be
     * toggled while it sits in a hash set or serves as a map key.
     */
    public boolean checked;

    public ContactNode(Contact it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "contact");
        this.contact = it;
        this.checked = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactNode)) {
            return false;
        }
        ContactNode other = (ContactNode) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contact, other.contact)) {
            return false;
        }
        return checked == other.checked;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // matches a Kotlin data class with these two fields.
        return contact.hashCode() * 31 + (checked ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Contact3(contact=" + contact + ", checked=" + checked + ")";
    }

}
