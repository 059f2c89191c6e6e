/*
 * Value encoder that writes a String when kind is 0 and a Boolean for any other kind, as one bare
 * value through the ValueEncoderContext; an object of the wrong type fails the cast.
 */
package json;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) context).addString((String) obj);
                return;
            default:
                ((ValueEncoderContext) context).addBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
