package encoders;

import java.io.IOException;

/**
 * Receives the single value an object is encoded as.
 */
public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
