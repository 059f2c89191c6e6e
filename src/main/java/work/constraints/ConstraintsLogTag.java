package work.constraints;

import app.work.ConfigHolder;
import checks.NullChecks;

public abstract class ConstraintsLogTag {
    public static final int index;

    static {
        // index is always 0; the static block only builds the tag and checks it is non-null.
        index = 0;
        String tag = "WorkConstraintsTracker";
        NullChecks.checkNotNullExpressionValue(ConfigHolder.tagWithPrefix(tag), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }
}
