/*
 * Holds a default id of 0, and loading the class calls Logger.tagWithPrefix once.
 */
package constraint;

import androidx.work.Logger;

public abstract class ConstraintTags {
    public static final int DEFAULT_ID = 0;

    static {
        Logger.tagWithPrefix("ConstraintTrkngWrkr");
    }
}
