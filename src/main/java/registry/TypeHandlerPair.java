package registry;

import codec.TypeHandler;

/**
 * Immutable pairing of a class with its handler.
 */
public final class TypeHandlerPair {
    public final Class type;
    public final TypeHandler handler;

    public TypeHandlerPair(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
