package sqlprogram;

import android.database.sqlite.SQLiteProgram;

import database.SupportProgram;

/**
 * A SupportProgram that binds straight into a framework SQLiteProgram (the cursor factory of
 * SelectionConfirmListener binds a query's arguments through it).
 */
public final class QueryProgram implements SupportProgram {
    private final SQLiteProgram delegate;

    public QueryProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
