/*
 * Object encoder chosen by kind. Kind 1 writes a Map.Entry as two fields, its key under KEY_FIELD
 * and its value under VALUE_FIELD, both through addValue, so each goes through the context's own
 * value handling. Every other kind throws EncodingException naming the object's class.
 */
package json;

import java.io.IOException;
import java.util.Map;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import proto.MapEntryFields;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                encoderContext.addValue(MapEntryFields.KEY_FIELD, entry.getKey());
                encoderContext.addValue(MapEntryFields.VALUE_FIELD, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
