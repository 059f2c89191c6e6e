package constraint;

import app.work.s_2;

/**
 * Loading this class runs the static block below once, on first use.
 */
public abstract class ConstraintTags {
    public static final int DEFAULT_ID = 0;

    static {
        s_2.b("ConstraintTrkngWrkr");
    }
}
