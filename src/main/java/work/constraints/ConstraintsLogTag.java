/*
 * Holds a constant index, and when the class loads it builds the WorkManager
 * "WorkConstraintsTracker" log tag and checks that it is not null.
 */
package work.constraints;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintsLogTag {
    public static final int index;

    static {
        index = 0;
        String tag = "WorkConstraintsTracker";
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix(tag), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }
}
