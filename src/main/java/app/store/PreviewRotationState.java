/*
 * Abstract ViewHolderBase subclass holding a public transform and rotation; its constructor passes
 * 0 and null to the base.
 */
package app.store;

import app.transform.Transform;

import app.view.ViewHolderBase;

public abstract class PreviewRotationState extends ViewHolderBase {
    public Transform transform;
    public int rotation;

    protected PreviewRotationState(){
        super(0, null);
    }
}
