/*
 * Holds one ComposableLambdaImpl for each of twenty registration-flow content singletons, as
 * static final fields that every reader shares. Each wrapper pairs a distinct int key with one
 * class's INSTANCE and the flag false. The static initializer assigns all twenty fields exactly
 * once, when the class is first initialized. Each assignment reads only its own singleton, so the
 * order of the assignments has no effect on any value.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and made up only of static members, so it is never instantiated; callers read the
 * fields directly.
 */
public abstract class ComposableSingletons$AadhaarRegistrationFlowKt {
    /**
     * Each aadhaarFlowLambdaN field wraps the class with suffix N. For example,
     * aadhaarFlowLambda14 wraps $14 and aadhaarFlowLambda1 wraps $1.
     */
    public static final ComposableLambdaImpl aadhaarFlowLambda1;
    public static final ComposableLambdaImpl aadhaarFlowLambda10;
    public static final ComposableLambdaImpl aadhaarFlowLambda11;
    public static final ComposableLambdaImpl aadhaarFlowLambda12;
    public static final ComposableLambdaImpl aadhaarFlowLambda13;
    public static final ComposableLambdaImpl aadhaarFlowLambda14;
    public static final ComposableLambdaImpl aadhaarFlowLambda15;
    public static final ComposableLambdaImpl aadhaarFlowLambda16;
    /**
     * The descriptively named fields below are listed alphabetically, not in assignment order.
     * Their pairing with classes is set in the static block.
     */
    public static final ComposableLambdaImpl aadhaarAlreadyAddedLambda;
    public static final ComposableLambdaImpl cancelButtonLambda;
    public static final ComposableLambdaImpl continueButtonLambda;
    public static final ComposableLambdaImpl emptyComposableLambda1;
    public static final ComposableLambdaImpl emptyComposableLambda2;
    public static final ComposableLambdaImpl invalidAadhaarNumberLambda;
    public static final ComposableLambdaImpl loginUsingVidLambda;
    public static final ComposableLambdaImpl mobileNumberLabelLambda;
    public static final ComposableLambdaImpl okButtonLambda;
    public static final ComposableLambdaImpl sendSmsButtonLambda;
    public static final ComposableLambdaImpl sendingDummySmsLambda;
    public static final ComposableLambdaImpl startAgainButtonLambda;

    static {
        // Each pair of lines reads one class's INSTANCE and then wraps it. All twenty keys in this
        // block are different from one another, and that uniqueness should hold for any entry
        // added.
        ComposableSingletons$AadhaarRegistrationFlowKt$1 instance1 = ComposableSingletons$AadhaarRegistrationFlowKt$1.INSTANCE;
        aadhaarFlowLambda1 = new ComposableLambdaImpl(-542468520, instance1, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$4 instance2 = ComposableSingletons$AadhaarRegistrationFlowKt$4.INSTANCE;
        // okButtonLambda wraps $4, the only label built from a literal string rather than an
        // R.string lookup.
        okButtonLambda = new ComposableLambdaImpl(46071660, instance2, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$14 instance3 = ComposableSingletons$AadhaarRegistrationFlowKt$14.INSTANCE;
        aadhaarFlowLambda14 = new ComposableLambdaImpl(1985222734, instance3, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$15 instance4 = ComposableSingletons$AadhaarRegistrationFlowKt$15.INSTANCE;
        aadhaarFlowLambda15 = new ComposableLambdaImpl(1754659664, instance4, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$16 instance5 = ComposableSingletons$AadhaarRegistrationFlowKt$16.INSTANCE;
        aadhaarFlowLambda16 = new ComposableLambdaImpl(-1360598257, instance5, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$17 instance6 = ComposableSingletons$AadhaarRegistrationFlowKt$17.INSTANCE;
        // invalidAadhaarNumberLambda and aadhaarAlreadyAddedLambda wrap $17 and $18. These are the
        // only two classes here whose invoke takes an AnimatedVisibilityScope.
        invalidAadhaarNumberLambda = new ComposableLambdaImpl(-1955417782, instance6, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$18 instance7 = ComposableSingletons$AadhaarRegistrationFlowKt$18.INSTANCE;
        aadhaarAlreadyAddedLambda = new ComposableLambdaImpl(902423347, instance7, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$19 instance8 = ComposableSingletons$AadhaarRegistrationFlowKt$19.INSTANCE;
        // $19 and $20 have identical bodies that make no content call, yet each gets its own
        // wrapper and key.
        emptyComposableLambda1 = new ComposableLambdaImpl(-1014508058, instance8, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$20 instance9 = ComposableSingletons$AadhaarRegistrationFlowKt$20.INSTANCE;
        emptyComposableLambda2 = new ComposableLambdaImpl(-1279155548, instance9, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$2 instance10 = ComposableSingletons$AadhaarRegistrationFlowKt$2.INSTANCE;
        // From here, $2, $3 and $5 through $9 are wrapped in numeric order. $7 and $8 are
        // Function2 with no scope, and the rest take a RowScope.
        continueButtonLambda = new ComposableLambdaImpl(-1953789925, instance10, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$3 instance11 = ComposableSingletons$AadhaarRegistrationFlowKt$3.INSTANCE;
        startAgainButtonLambda = new ComposableLambdaImpl(-1844253991, instance11, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$5 instance12 = ComposableSingletons$AadhaarRegistrationFlowKt$5.INSTANCE;
        sendSmsButtonLambda = new ComposableLambdaImpl(-265222400, instance12, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$6 instance13 = ComposableSingletons$AadhaarRegistrationFlowKt$6.INSTANCE;
        cancelButtonLambda = new ComposableLambdaImpl(152666302, instance13, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$7 instance14 = ComposableSingletons$AadhaarRegistrationFlowKt$7.INSTANCE;
        sendingDummySmsLambda = new ComposableLambdaImpl(1844720793, instance14, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$8 instance15 = ComposableSingletons$AadhaarRegistrationFlowKt$8.INSTANCE;
        mobileNumberLabelLambda = new ComposableLambdaImpl(1654720744, instance15, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$9 instance16 = ComposableSingletons$AadhaarRegistrationFlowKt$9.INSTANCE;
        loginUsingVidLambda = new ComposableLambdaImpl(1285043996, instance16, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$10 instance17 = ComposableSingletons$AadhaarRegistrationFlowKt$10.INSTANCE;
        // aadhaarFlowLambda10 through 13 are assigned last. Nothing in this class reads them, so
        // placing them after the other fields changes no value.
        aadhaarFlowLambda10 = new ComposableLambdaImpl(-1329594856, instance17, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$11 instance18 = ComposableSingletons$AadhaarRegistrationFlowKt$11.INSTANCE;
        aadhaarFlowLambda11 = new ComposableLambdaImpl(695364864, instance18, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$12 instance19 = ComposableSingletons$AadhaarRegistrationFlowKt$12.INSTANCE;
        aadhaarFlowLambda12 = new ComposableLambdaImpl(271272560, instance19, false);
        ComposableSingletons$AadhaarRegistrationFlowKt$13 instance20 = ComposableSingletons$AadhaarRegistrationFlowKt$13.INSTANCE;
        aadhaarFlowLambda13 = new ComposableLambdaImpl(-1560520276, instance20, false);
    }
}
