/*
 * Holds static ComposableLambdaImpl fields, each wrapping the INSTANCE of one sibling lambda
 * class, with a distinct integer key per field. The fields are set once at class load in
 * declaration order. Every wrapped class shown has no fields, so sharing one wrapper across
 * screens carries no per-caller data.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Shared composable lambda instances used by the document based update screens
public abstract class ComposableSingletons$DocumentBasedUpdateKt {
    /**
     * Each field wraps one lambda with an integer key and false.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(440111451, ComposableSingletons$DocumentBasedUpdateKt$1.INSTANCE, false);

    /**
     * Wraps the lambda that passes the I_understand_proceed string with FontWeight.j.
     */
    public static final ComposableLambdaImpl iUnderstandProceedText = new ComposableLambdaImpl(-481607276, ComposableSingletons$DocumentBasedUpdateKt$6.INSTANCE, false);

    /**
     * Wraps the lambda for the i_understand string, the only button text lambda in this group that
     * passes an explicit size, 16.
     */
    public static final ComposableLambdaImpl iUnderstandText = new ComposableLambdaImpl(-497609708, ComposableSingletons$DocumentBasedUpdateKt$7.INSTANCE, false);

    /**
     * Wraps the outlined button text lambda for fill_details10.
     */
    public static final ComposableLambdaImpl fillDetailsText = new ComposableLambdaImpl(1444110627, ComposableSingletons$DocumentBasedUpdateKt$8.INSTANCE, false);

    /**
     * Wraps a snackbar lambda whose body matches firstSnackbar's, so either field gives the same
     * shape and colours.
     */
    public static final ComposableLambdaImpl secondSnackbar = new ComposableLambdaImpl(507094971, ComposableSingletons$DocumentBasedUpdateKt$9.INSTANCE, false);

    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(-421539143, ComposableSingletons$DocumentBasedUpdateKt$10.INSTANCE, false);

    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(417246587, ComposableSingletons$DocumentBasedUpdateKt$11.INSTANCE, false);

    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(747947027, ComposableSingletons$DocumentBasedUpdateKt$12.INSTANCE, false);

    /**
     * Wraps the button text lambda for proceed_to_face_auth in FontWeight.i.
     */
    public static final ComposableLambdaImpl proceedToFaceAuthText = new ComposableLambdaImpl(759093115, ComposableSingletons$DocumentBasedUpdateKt$13.INSTANCE, false);

    /**
     * Wraps the snackbar lambda with the rounded 10 shape and AadhaarColors.f.
     */
    public static final ComposableLambdaImpl firstSnackbar = new ComposableLambdaImpl(-881858077, ComposableSingletons$DocumentBasedUpdateKt$2.INSTANCE, false);

    /**
     * Wraps the ic_delete icon lambda, tinted with Color.g and passing no size modifier.
     */
    public static final ComposableLambdaImpl deleteIcon = new ComposableLambdaImpl(-1359718166, ComposableSingletons$DocumentBasedUpdateKt$3.INSTANCE, false);

    /**
     * Wraps the close icon lambda, sized 28 and tinted with Color.f.
     */
    public static final ComposableLambdaImpl closeIcon = new ComposableLambdaImpl(1558704456, ComposableSingletons$DocumentBasedUpdateKt$4.INSTANCE, false);

    /**
     * Wraps the ColumnScope lambda that emits the upload-success row of icon, spacer and text.
     */
    public static final ComposableLambdaImpl uploadSuccessRow = new ComposableLambdaImpl(-1784373397, ComposableSingletons$DocumentBasedUpdateKt$5.INSTANCE, false);
}
