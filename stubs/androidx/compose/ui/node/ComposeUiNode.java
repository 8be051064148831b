// Stand-in for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose UI): the node interface and the
// setters that decompiled layouts pass to Updater.
package androidx.compose.ui.node;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.test.tree.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only four setters are declared; the library's node also carries density, layout direction and
 * view configuration.
 */
public interface ComposeUiNode {

    void setModifier(Modifier modifier);

    void setMeasurePolicy(MeasurePolicy policy);

    void setCompositionLocalMap(PersistentCompositionLocalMap map);

    void setCompositeKeyHash(int hash);

    Companion T3 = new Companion();

    Function0<ComposeUiNode> b = Companion.b;
    Function2<ComposeUiNode, Modifier, Unit> d = Companion.d;
    Function2<ComposeUiNode, PersistentCompositionLocalMap, Unit> e = Companion.e;
    Function2<ComposeUiNode, MeasurePolicy, Unit> f = Companion.f;
    Function2<ComposeUiNode, Integer, Unit> g = Companion.g;
    Function1<ComposeUiNode, Unit> h = Companion.h;

    final class Companion {
        /**
         * This builds a test-tree Node named Layout, where the library's constructor builds a
         * LayoutNode; nothing is measured or drawn.
         */
        public static final Function0<ComposeUiNode> b = () -> new Node("Layout");

        public static final Function2<ComposeUiNode, Modifier, Unit> d = (node, modifier) -> {
            node.setModifier(modifier);
            return Unit.INSTANCE;
        };

        public static final Function2<ComposeUiNode, PersistentCompositionLocalMap, Unit> e = (node, map) -> {
            node.setCompositionLocalMap(map);
            return Unit.INSTANCE;
        };

        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = (node, policy) -> {
            node.setMeasurePolicy(policy);
            return Unit.INSTANCE;
        };

        public static final Function2<ComposeUiNode, Integer, Unit> g = (node, hash) -> {
            node.setCompositeKeyHash(hash);
            return Unit.INSTANCE;
        };

        public static final Function1<ComposeUiNode, Unit> h = node -> {
            if (!(node instanceof Node)) {
                throw new IllegalStateException("not a node of this composition: " + node);
            }
            return Unit.INSTANCE;
        };

        Companion() {}
    }
}
