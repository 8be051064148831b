/*
 * Holds seven ComposableLambdaImpl wrappers, each built once in the static initializer. Each one
 * wraps a ComposableSingletons$ShareIdActivityKt$N singleton with a fixed int key and false as its
 * last argument. Loading this class therefore also loads every wrapped class and its INSTANCE.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ShareIdActivityKt {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;

    static {
        // Every key is a distinct constant, and the assignments run in order from lambda1 to
        // lambda7.
        lambda1 = new ComposableLambdaImpl(1861831223, ComposableSingletons$ShareIdActivityKt$1.INSTANCE, false);
        lambda2 = new ComposableLambdaImpl(-1893507395, ComposableSingletons$ShareIdActivityKt$2.INSTANCE, false);
        lambda3 = new ComposableLambdaImpl(-1722332890, ComposableSingletons$ShareIdActivityKt$3.INSTANCE, false);
        lambda4 = new ComposableLambdaImpl(1537603336, ComposableSingletons$ShareIdActivityKt$4.INSTANCE, false);
        lambda5 = new ComposableLambdaImpl(-1278804429, ComposableSingletons$ShareIdActivityKt$5.INSTANCE, false);
        lambda6 = new ComposableLambdaImpl(-1246977622, ComposableSingletons$ShareIdActivityKt$6.INSTANCE, false);
        lambda7 = new ComposableLambdaImpl(-1641381461, ComposableSingletons$ShareIdActivityKt$7.INSTANCE, false);
    }
}
