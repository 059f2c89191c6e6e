package registry;

import codec.TypeFactory;

/**
 * Immutable holder tying an input class and an output class to a factory.
 */
public final class TypeBinding {
    public final Class inputType;
    public final Class outputType;
    public final TypeFactory factory;

    public TypeBinding(Class inputType, Class outputType, TypeFactory factory) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.factory = factory;
    }
}
