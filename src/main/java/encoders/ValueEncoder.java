package encoders;

import java.io.IOException;

/**
 * Writes one object as a single value into a ValueEncoderContext (passed as context).
 */
public interface ValueEncoder {
    void encode(Object obj, Object context) throws IOException;
}
