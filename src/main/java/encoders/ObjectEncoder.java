package encoders;

import java.io.IOException;

/**
 * Writes the fields of one object into an ObjectEncoderContext (passed as context).
 */
public interface ObjectEncoder {
    void encode(Object obj, Object context) throws IOException;
}
