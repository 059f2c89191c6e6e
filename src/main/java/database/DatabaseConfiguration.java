/*
 * Carries the settings needed to open a database: the context, the file name, the lifecycle
 * callback and two flags. Fields are set directly or through the full constructor. build() checks
 * them and returns a fresh copy.
 */
package database;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;
    public String name;
    public DatabaseCallback callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;

    public DatabaseConfiguration(Context context, String name, DatabaseCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * Throws when no callback is set, or when the no-backup directory is chosen without a
     * non-empty name, where null and "" both fail. The returned object is separate, so later
     * changes to this one's fields do not reach it.
     */
    public DatabaseConfiguration build() {
        DatabaseCallback callback = this.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.".toString());
        }
        if (this.useNoBackupDirectory) {
            String str = this.name;
            if (!(str != null && str.length() != 0)) {
                throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
            }
        }
        return new DatabaseConfiguration(this.context, this.name, callback, this.useNoBackupDirectory, this.allowDataLossOnRecovery);
    }

    /**
     * Leaves name and callback null and both flags false, so build() throws until a callback is
     * assigned.
     */
    public DatabaseConfiguration(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
