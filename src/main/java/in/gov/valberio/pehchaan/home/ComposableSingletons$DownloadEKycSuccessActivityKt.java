/*
 * Holds seven static final ComposableLambdaImpl fields, each pairing a fixed integer key with one
 * stateless content object and the flag false. Java runs the lambda$88021022 initializer first and
 * then the static block from top to bottom. The first access to any field therefore initializes
 * all seven and loads the classes $2 through $7, and each of those classes creates its shared
 * instance.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract, so it cannot be instantiated directly. Callers only read its static fields.
 */
public abstract class ComposableSingletons$DownloadEKycSuccessActivityKt {

    /**
     * Built from the INSTANCE field of the $1 class, while the $2 through $7 classes expose their
     * singleton under the name instance.
     */
    public static final ComposableLambdaImpl lambda$88021022 = new ComposableLambdaImpl(88021022, ComposableSingletons$DownloadEKycSuccessActivityKt$1.INSTANCE, false);

    /**
     * Wraps the $2 block, which passes the language_change drawable to IconKt.a.
     */
    public static final ComposableLambdaImpl languageIcon;

    public static final ComposableLambdaImpl extractEKycZipText;

    public static final ComposableLambdaImpl homeText;

    public static final ComposableLambdaImpl openText;

    public static final ComposableLambdaImpl cancelText;

    /**
     * Wraps the $7 block, the only one here that styles its text through a TextStyle.
     */
    public static final ComposableLambdaImpl enterShareCodeTitle;

    static {
        // Each singleton is read into a local and then wrapped. Each final field is assigned
        // exactly once, and all seven integer keys are distinct.
        ComposableSingletons$DownloadEKycSuccessActivityKt$2 composableSingletons$DownloadEKycSuccessActivityKt$2 = ComposableSingletons$DownloadEKycSuccessActivityKt$2.instance;
        languageIcon = new ComposableLambdaImpl(-2076900715, composableSingletons$DownloadEKycSuccessActivityKt$2, false);
        ComposableSingletons$DownloadEKycSuccessActivityKt$3 composableSingletons$DownloadEKycSuccessActivityKt$3 = ComposableSingletons$DownloadEKycSuccessActivityKt$3.instance;
        extractEKycZipText = new ComposableLambdaImpl(733546180, composableSingletons$DownloadEKycSuccessActivityKt$3, false);
        ComposableSingletons$DownloadEKycSuccessActivityKt$4 composableSingletons$DownloadEKycSuccessActivityKt$4 = ComposableSingletons$DownloadEKycSuccessActivityKt$4.instance;
        homeText = new ComposableLambdaImpl(-777411711, composableSingletons$DownloadEKycSuccessActivityKt$4, false);
        ComposableSingletons$DownloadEKycSuccessActivityKt$5 composableSingletons$DownloadEKycSuccessActivityKt$5 = ComposableSingletons$DownloadEKycSuccessActivityKt$5.instance;
        openText = new ComposableLambdaImpl(163948069, composableSingletons$DownloadEKycSuccessActivityKt$5, false);
        ComposableSingletons$DownloadEKycSuccessActivityKt$6 composableSingletons$DownloadEKycSuccessActivityKt$6 = ComposableSingletons$DownloadEKycSuccessActivityKt$6.instance;
        cancelText = new ComposableLambdaImpl(-1579002252, composableSingletons$DownloadEKycSuccessActivityKt$6, false);
        ComposableSingletons$DownloadEKycSuccessActivityKt$7 composableSingletons$DownloadEKycSuccessActivityKt$7 = ComposableSingletons$DownloadEKycSuccessActivityKt$7.instance;
        enterShareCodeTitle = new ComposableLambdaImpl(692337465, composableSingletons$DownloadEKycSuccessActivityKt$7, false);
    }
}
