/*
 * Contract for turning one Glide Resource into another, given the load's Options.
 */
package app.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface Transformer {
    Resource transform(Resource input, Options transportContext);
}
