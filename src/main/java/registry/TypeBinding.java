/*
 * Holds an input class, an output class and their Glide ModelLoaderFactory in final fields;
 * nothing here checks that the three agree.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class TypeBinding {
    public final Class inputType;
    public final Class outputType;
    public final ModelLoaderFactory factory;

    public TypeBinding(Class inputType, Class outputType, ModelLoaderFactory factory) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.factory = factory;
    }
}
