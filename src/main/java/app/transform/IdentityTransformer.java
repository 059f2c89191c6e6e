package app.transform;

import b5.e0_2;

import z4.k_2;

public final class IdentityTransformer implements Transformer {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final e0_2 transform(e0_2 input, k_2 options) {
        return input;
    }
}
