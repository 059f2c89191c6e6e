package encoders;

import java.io.IOException;

/**
 * Receives the named fields of the object being encoded.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext addValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
