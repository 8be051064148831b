/*
 * Holds eighteen ComposableLambdaImpl wrappers, all built once in the static initializer. Each
 * pairs a distinct int key with one singleton lambda from a numbered sibling class and passes
 * false as the third argument. composableLambda1 wraps class $1, composableLambda2 to 9 wrap
 * classes $11 to $18, composableLambda10 wraps $2, and composableLambda11 to 18 wrap $3 to $10. A
 * field's number therefore matches its class's number only for 1.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The class is abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class ComposableSingletons$HofAddressUpdateKt {
    /**
     * The fields are declared in string order (1, 10, 11, …, 2, …) but assigned in numeric order
     * in the static block. Declaration order has no effect on which lambda a field holds.
     */
    public static final ComposableLambdaImpl composableLambda1;
    public static final ComposableLambdaImpl composableLambda10;
    public static final ComposableLambdaImpl composableLambda11;
    public static final ComposableLambdaImpl composableLambda12;
    public static final ComposableLambdaImpl composableLambda13;
    public static final ComposableLambdaImpl composableLambda14;
    public static final ComposableLambdaImpl composableLambda15;
    public static final ComposableLambdaImpl composableLambda16;
    public static final ComposableLambdaImpl composableLambda17;
    public static final ComposableLambdaImpl composableLambda18;
    public static final ComposableLambdaImpl composableLambda2;
    public static final ComposableLambdaImpl composableLambda3;
    public static final ComposableLambdaImpl composableLambda4;
    public static final ComposableLambdaImpl composableLambda5;
    public static final ComposableLambdaImpl composableLambda6;
    public static final ComposableLambdaImpl composableLambda7;
    public static final ComposableLambdaImpl composableLambda8;
    public static final ComposableLambdaImpl composableLambda9;

    static {
        // Class $1 is the only one read into a local first. The singleton field name varies
        // between classes (INSTANCE, instance or a descriptive name), so check each class before
        // changing a reference.
        ComposableSingletons$HofAddressUpdateKt$1 lambda1 = ComposableSingletons$HofAddressUpdateKt$1.INSTANCE;
        // All eighteen int keys in this block are distinct, so a new wrapper needs a key not
        // already listed here.
        composableLambda1 = new ComposableLambdaImpl(-942291382, lambda1, false);
        // Fields 2 through 9 take classes $11 through $18 in order, an offset of nine.
        composableLambda2 = new ComposableLambdaImpl(-1950610274, ComposableSingletons$HofAddressUpdateKt$11.instance, false);
        composableLambda3 = new ComposableLambdaImpl(2109741258, ComposableSingletons$HofAddressUpdateKt$12.instance, false);
        composableLambda4 = new ComposableLambdaImpl(-1828616202, ComposableSingletons$HofAddressUpdateKt$13.instance, false);
        composableLambda5 = new ComposableLambdaImpl(1708096342, ComposableSingletons$HofAddressUpdateKt$14.instance, false);
        composableLambda6 = new ComposableLambdaImpl(-100748092, ComposableSingletons$HofAddressUpdateKt$15.instance, false);
        composableLambda7 = new ComposableLambdaImpl(-975990138, ComposableSingletons$HofAddressUpdateKt$16.INSTANCE, false);
        composableLambda8 = new ComposableLambdaImpl(-1024173362, ComposableSingletons$HofAddressUpdateKt$17.INSTANCE, false);
        composableLambda9 = new ComposableLambdaImpl(1482313897, ComposableSingletons$HofAddressUpdateKt$18.INSTANCE, false);
        // composableLambda10 wraps class $2, which breaks the offset used by the fields before and
        // after it.
        composableLambda10 = new ComposableLambdaImpl(-1664236535, ComposableSingletons$HofAddressUpdateKt$2.INSTANCE, false);
        // From here the fields wrap the named singletons of classes $3 to $9: the continue text,
        // title, back icon, preview, accept, deny and advisory row.
        composableLambda11 = new ComposableLambdaImpl(778355732, ComposableSingletons$HofAddressUpdateKt$3.continueToUploadDocumentText, false);
        composableLambda12 = new ComposableLambdaImpl(1303654813, ComposableSingletons$HofAddressUpdateKt$4.addressUpdateTitle, false);
        composableLambda13 = new ComposableLambdaImpl(624266493, ComposableSingletons$HofAddressUpdateKt$5.backIcon, false);
        composableLambda14 = new ComposableLambdaImpl(-178339768, ComposableSingletons$HofAddressUpdateKt$6.previewText, false);
        composableLambda15 = new ComposableLambdaImpl(-1944278190, ComposableSingletons$HofAddressUpdateKt$7.acceptText, false);
        composableLambda16 = new ComposableLambdaImpl(49540814, ComposableSingletons$HofAddressUpdateKt$8.denyText, false);
        composableLambda17 = new ComposableLambdaImpl(1181141950, ComposableSingletons$HofAddressUpdateKt$9.documentAdvisoryRow, false);
        // The last field wraps class $10, completing the run from $3 that started at
        // composableLambda11.
        composableLambda18 = new ComposableLambdaImpl(-1175547087, ComposableSingletons$HofAddressUpdateKt$10.instance, false);
    }
}
