/*
 * Provider whose get() builds one of two objects from the same three injected providers, chosen by
 * id. With id 0 the providers are read as Context, wall clock and monotonic clock and combined
 * into a BackendConfig. Otherwise they are read as Context, String and Integer and passed to the
 * n_2 constructor. Each get() call queries all three providers again and returns a new instance.
 */
package app.backend;

import android.content.Context;

import r7.n_2;

import xd.m_2;

public final class BackendFactoryProvider implements n7.b_2 {
    // selects what get() builds: 0 a BackendConfig, anything else an n_2
    public final int id;
    public final mc.a_2 contextProvider;
    public final mc.a_2 firstProvider;
    public final mc.a_2 secondProvider;

    public BackendFactoryProvider(mc.a_2 contextProvider, m_2 firstProvider, m_2 secondProvider, int i) {
        this.id = i;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int selector = this.id;
        mc.a_2 second = this.secondProvider;
        mc.a_2 first = this.firstProvider;
        mc.a_2 contextSource = this.contextProvider;
        switch (selector) {
            case 0:
                Context context = (Context) contextSource.get();
                t7.a_2 wallClock = (t7.a_2) first.get();
                t7.a_2 monotonicClock = (t7.a_2) second.get();
                return new BackendConfig(context, wallClock, monotonicClock);
            default:
                Context context2 = (Context) contextSource.get();
                String str = (String) first.get();
                // Unboxing on the next line throws NullPointerException if the second provider
                // yields null.
                Integer num = (Integer) second.get();
                // The Integer is passed before the String here, which is the reverse of the
                // provider order.
                return new n_2(context2, num.intValue(), str);
        }
    }
}
