// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime), with the minified members the decompiled callers use.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library interface names its members, such as startRestartGroup and changed; only these
 * short-named members exist here.
 */
public interface Composer {

    final class Companion {
        public static final Composer$Companion$Empty$1 a = new Composer$Companion$Empty$1();

        private Companion() {}
    }

    boolean getSkipping();

    void skipToGroupEnd();

    boolean E();

    void V();

    Composer d0(int key);

    ScopeUpdateScope t();

    void b0(int key);

    void p(boolean isNode);

    void q();

    void X();

    boolean B();

    Object P();

    void m0(Object value);

    boolean f(Object value);

    boolean d(int value);

    boolean g(boolean value);

    boolean h(Object value);

    Object j(CompositionLocal<?> local);

    PersistentCompositionLocalMap l();

    void f0();

    void k(Function0<?> factory);

    void p0();

    <V, T> void b(V value, Function2<T, V, kotlin.Unit> block);

    boolean S(int flags, boolean parametersChanged);
}
