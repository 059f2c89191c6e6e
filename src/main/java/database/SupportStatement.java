/*
 * A compiled statement, run as an insert that returns a long or as an update or delete that
 * returns an int count.
 */
package database;

public interface SupportStatement extends SupportProgram {
    long executeInsert();

    int executeUpdateDelete();
}
