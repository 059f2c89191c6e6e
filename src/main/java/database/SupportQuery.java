/*
 * A query that supplies its SQL and binds its arguments to a program.
 */
package database;

public interface SupportQuery {
    void bindTo(SupportProgram program);

    String getSql();
}
