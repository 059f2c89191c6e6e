/*
 * Abstract holder exposing one public, mutable Transform field for subclasses.
 */
package app.store;

import app.transform.Transform;

public abstract class TransformHolder {
    public Transform transform;
}
