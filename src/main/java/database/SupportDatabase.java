/*
 * Operations a wrapped database exposes: transactions, SQL execution, statement compilation and
 * cursor queries, one of which takes a CancellationSignal. Closeable adds close().
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    void beginTransaction();

    void endTransaction();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    void closeDatabase();

    Cursor query(SupportQuery supportQuery);

    boolean isOpen();

    void execSQL(String sql);

    SupportStatement compileStatement(String sql);

    Cursor query(SupportQuery supportQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
