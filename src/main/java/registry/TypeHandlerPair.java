/*
 * Pairs a class with a Glide Encoder in two final fields, without checking that they match.
 */
package registry;

import com.bumptech.glide.load.Encoder;

public final class TypeHandlerPair {
    public final Class type;
    public final Encoder handler;

    public TypeHandlerPair(Class type, Encoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
