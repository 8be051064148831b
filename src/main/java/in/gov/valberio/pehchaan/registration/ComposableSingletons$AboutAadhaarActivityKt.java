/*
 * Holds nine static ComposableLambdaImpl wrappers, one for each of the lambda classes $1 through
 * $9. The static initializer creates them once, the first time the class is initialised. Each
 * wrapper pairs a fixed int key with the stateless INSTANCE of its class and passes false as the
 * third argument. Because the fields are final and built only once, each read returns the same
 * wrapper object.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The class is abstract and has only static members, so it is used only through its fields.
 */
public abstract class ComposableSingletons$AboutAadhaarActivityKt {
    /**
     * Wraps $1, the column content with the card text and the image.
     */
    public static final ComposableLambdaImpl aadhaarCardInfoContent;
    public static final ComposableLambdaImpl misplacedCardTitle;
    public static final ComposableLambdaImpl enterFullNameText;
    public static final ComposableLambdaImpl enterAadhaarLinkedText;
    public static final ComposableLambdaImpl verifyWithOtpText;
    public static final ComposableLambdaImpl aadhaarSentToYouText;
    public static final ComposableLambdaImpl didNotReceiveOtpTitle;
    /**
     * Wraps $8, the column content holding the bold help text.
     */
    public static final ComposableLambdaImpl recheckMobileNumberContent;
    public static final ComposableLambdaImpl doNotHaveAnTitle;

    static {
        // The nine int keys in this block are all distinct from one another. The fields are
        // assigned in the same order as classes $1 to $9.
        aadhaarCardInfoContent = new ComposableLambdaImpl(1799605665, ComposableSingletons$AboutAadhaarActivityKt$1.INSTANCE, false);
        misplacedCardTitle = new ComposableLambdaImpl(653231033, ComposableSingletons$AboutAadhaarActivityKt$2.INSTANCE, false);
        enterFullNameText = new ComposableLambdaImpl(1662093930, ComposableSingletons$AboutAadhaarActivityKt$3.INSTANCE, false);
        enterAadhaarLinkedText = new ComposableLambdaImpl(-1589085397, ComposableSingletons$AboutAadhaarActivityKt$4.INSTANCE, false);
        verifyWithOtpText = new ComposableLambdaImpl(-545297428, ComposableSingletons$AboutAadhaarActivityKt$5.INSTANCE, false);
        aadhaarSentToYouText = new ComposableLambdaImpl(498490541, ComposableSingletons$AboutAadhaarActivityKt$6.INSTANCE, false);
        didNotReceiveOtpTitle = new ComposableLambdaImpl(512957442, ComposableSingletons$AboutAadhaarActivityKt$7.INSTANCE, false);
        // Besides aadhaarCardInfoContent, this is the only wrapper here whose lambda takes a
        // ColumnScope; the other seven take only a Composer and a flag.
        recheckMobileNumberContent = new ComposableLambdaImpl(-1566044653, ComposableSingletons$AboutAadhaarActivityKt$8.INSTANCE, false);
        doNotHaveAnTitle = new ComposableLambdaImpl(-759248469, ComposableSingletons$AboutAadhaarActivityKt$9.INSTANCE, false);
    }
}
