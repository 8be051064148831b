/*
 * Holds eight static ComposableLambdaImpl fields. Each one pairs a fixed integer key with a
 * callback instance and the flag false. Every wrapper is therefore built once, during class
 * initialization, and then read from these fields. Four fields wrap callbacks from this package's
 * numbered classes, and three wrap values from classes $1 to $3.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$HofReceiverActivityKt {
    public static final ComposableLambdaImpl approveButtonLambda;
    public static final ComposableLambdaImpl agreeButtonLambda = new ComposableLambdaImpl(1214099628, ComposableSingletons$HofReceiverActivityKt$6.INSTANCE, false);
    public static final ComposableLambdaImpl cancelButtonLambda = new ComposableLambdaImpl(542064106, ComposableSingletons$HofReceiverActivityKt$7.INSTANCE, false);
    public static final ComposableLambdaImpl okButtonLambda = new ComposableLambdaImpl(-1408756917, ComposableSingletons$HofReceiverActivityKt$8.INSTANCE, false);
    public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(2116820289, ComposableSingletons$HofReceiverActivityKt$1.maskedNumberText, false);
    public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(1773936480, ComposableSingletons$HofReceiverActivityKt$2.sLabelText, false);
    public static final ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(1187826598, ComposableSingletons$HofReceiverActivityKt$3.understandText, false);
    public static final ComposableLambdaImpl declineButtonLambda = new ComposableLambdaImpl(849243610, ComposableSingletons$HofReceiverActivityKt$5.INSTANCE, false);

    static {
        // approveButtonLambda is the only field assigned in the static block. Java runs field
        // initializers and static blocks in source order, so it is set after the seven inline
        // fields. It is still null if read while those fields are being initialized.
        approveButtonLambda = new ComposableLambdaImpl(-35973220, ComposableSingletons$HofReceiverActivityKt$4.INSTANCE, false);
    }
}
