package app;

import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.data.model.Organization;
import com.lannonex.gzfc.data.model.User;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AreaData {
    public static final ArrayList<Adcd> adcdList;

    /**
     * Starts as a User with every field at its default, so it is non-null until reassigned.
     */
    public static User currentUser;
    public static final ArrayList<Organization> filteredAdcds;
    public static final ArrayList rootAdcds;

    /** The organisation tree (getOrganizationDirTree): the same list as filteredAdcds. */
    public static final ArrayList<Organization> organizations;

    static {
        currentUser = new User();
        adcdList = new ArrayList<>();
        filteredAdcds = new ArrayList<>();
        rootAdcds = new ArrayList<>();
        organizations = filteredAdcds;
    }

    /**
     * The city and its districts, as the region tabs and pickers list them (see getAreaList).
     */
    public static final java.util.List<Adcd> getCityAdcds() {
        return getAreaList();
    }

    /**
     * Builds a fresh list each call, so callers may change it without touching adcdList.
     */
    public static final ArrayList getAreaList() {
        ArrayList result = new ArrayList();
        ArrayList areas = adcdList;
        Object found = null;
        Iterator it = areas.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The first entry with this code wins; later duplicates are ignored.
                if (kotlin.jvm.internal.Intrinsics.areEqual("520100000000000", ((Adcd) next).getAdcd())) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        Adcd adcd = (Adcd) found;
        // When found, the result is that entry followed by its subdata; otherwise it is a copy of
        // all of adcdList.
        if (adcd != null) {
            int screenWidth = ViewUtilsKt.screenWidth;
            result.clear();
            result.add(adcd);
            result.addAll(adcd.getSubdata());
        } else {
            ViewUtilsKt.replaceAll(result, areas);
        }
        return result;
    }
}
