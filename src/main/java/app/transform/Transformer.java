package app.transform;

import b5.e0_2;

import z4.k_2;

public interface Transformer {
    /**
     * Implementations may return the input itself unchanged.
     */
    e0_2 transform(e0_2 input, k_2 transportContext);
}
