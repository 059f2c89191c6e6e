/*
 * Exposes the system wall-clock time in milliseconds as a callable function.
 */
package app.lifecycle

object CurrentTimeMillisFunction:()-> Long {

    override operator fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
