package database;

import m2.t_2;

/**
 * Supplies SQL text and binds its argument values through bindTo.
 */
public interface SupportQuery {
    void bindTo(t_2 program);

    String getSql();
}
