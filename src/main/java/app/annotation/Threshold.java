/*
 * Runtime-retained annotation carrying one double value, readable through reflection.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Threshold {
    double value();
}
