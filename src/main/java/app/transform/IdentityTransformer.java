/*
 * Transformer that returns the Glide resource it is given unchanged and ignores the options; one
 * shared instance is kept in INSTANCE.
 */
package app.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Resource transform(Resource input, Options options) {
        return input;
    }
}
