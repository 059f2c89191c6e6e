/*
 * Base for database lifecycle callbacks. A subclass carries the schema version and implements the
 * configure, create, open, upgrade and downgrade hooks, each of which is handed the
 * SupportDatabase. deleteDatabase removes a database file by path, skips in-memory and blank
 * names, and swallows any failure.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import kotlin.text.StringsKt;

public abstract class DatabaseCallback {
    public final int version;

    public abstract void onConfigure(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onDowngrade(SupportDatabase db, int oldVersion, int newVersion);

    public abstract void onOpen(SupportDatabase db);

    public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public static void deleteDatabase(String name) {
        // ":memory:" in any letter case names an SQLite in-memory database, which has no file to
        // delete.
        if (StringsKt.equals(name, ":memory:", true)) {
            return;
        }
        // Skip names that are blank once surrounding whitespace is trimmed
        int end = name.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Characters with codes up to 32, meaning space and control characters, count as
            // blank. start moves forward to the first non-blank character, and then end moves back
            // to the last one.
            boolean blank = kotlin.jvm.internal.Intrinsics.compare(name.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!blank) {
                    break;
                } else {
                    end--;
                }
            } else if (!blank) {
                startFound = true;
            } else {
                start++;
            }
        }
        if (name.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        // Any exception from the delete is caught and dropped, so the caller gets no sign that it
        // failed.
        try {
            SQLiteDatabase.deleteDatabase(new File(name));
        } catch (Exception ignored) {
        }
    }
}
