/*
 * Callback built by d_2 whose X hook only dereferences d_2's bar, throwing if that reference is
 * null.
 */
package app;

public final class c_2 extends x.h_2 {
    public final d_2 b;

    public c_2(d_2 b) {
        this.b = b;
    }

    @Override
    public final void X() {
        BottomAppBar bottomAppBar = this.b.c;
        int unused = BottomAppBar.d1;
        bottomAppBar.getClass();
    }
}
