/*
 * Supplies one Function1 object for each of many small callbacks: a caller picks a behaviour by
 * constructing the dispatcher with an id, and each invoke call casts its single argument to the
 * type that id expects and runs that id's body. Some bodies return a value, such as two-digit hex
 * text for a byte, a PEM block for a certificate, a key string for an update item or a visibility
 * flag for a sheet value. The others act on the argument and return Unit. The id is final, so one
 * instance always runs the same body, and any exception raised inside is rethrown unchanged.
 */
package in.gov.valberio.pehchaan.crypto;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.StringNavType;

import in.gov.valberio.pehchaan.home.DocumentBasedUpdate;
import in.gov.valberio.pehchaan.home.MainActivity;
import in.gov.valberio.pehchaan.home.TotpActivity;
import in.gov.valberio.pehchaan.model.UpdateItem;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared Function1 implementation; the constructor argument selects which body runs
public final class CertificateLambdaDispatcher implements Function1 {
    /**
     * Chooses the switch branch. Ids 0 to 28 have their own bodies, and any other value, negative
     * ones included, takes the default SheetValue test. An argument of the wrong type for the
     * chosen id fails with ClassCastException.
     */
    public final int lambdaId;

    public CertificateLambdaDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Always false, so the SheetValue branches answer false exactly when the value is
            // Hidden.
            boolean notShown = false;
            // Read before the switch on every call, even for ids that never use it; ids 5, 7 to 12
            // and 19 to 21 store it into their builder.
            StringNavType stringType = NavType.i;
            Unit unit = Unit.INSTANCE;
            switch (lambdaId) {
                // Formats one byte as two lowercase hex digits. Formatter adds 256 to a negative
                // Byte, so (byte) -1 gives "ff" and (byte) 10 gives "0a". The byteValue call
                // throws NullPointerException for a null argument before any formatting happens.
                case 0:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte byteValue = (Byte) arg;
                        formatArgs[0] = byteValue;
                        byteValue.byteValue();
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 1:
                    {
                        // Hands the header, the Base64 of the certificate's DER encoding and the
                        // footer to a.A. The basic java.util encoder inserts no line breaks, so
                        // the body is one unbroken line. getEncoded can throw the checked
                        // CertificateEncodingException.
                        Certificate certificate = (X509Certificate) arg;
                        return androidx.camera.core.impl.utils.a.A("-----BEGIN CERTIFICATE-----\n",
                                Base64.getEncoder().encodeToString(certificate.getEncoded()),
                                "\n-----END CERTIFICATE-----");
                    }
                case 2:
                    SemanticsPropertiesKt.d((SemanticsPropertyReceiver) arg, "Contact card");
                    return unit;
                case 3:
                    {
                        // A null argument is not Hidden, so it yields true here, as do Expanded
                        // and PartiallyExpanded.
                        SheetValue value = (SheetValue) arg;
                        return value != SheetValue.Hidden ? true : notShown;
                    }
                case 4:
                    {
                        SheetValue value = (SheetValue) arg;
                        return value != SheetValue.Hidden ? true : notShown;
                    }
                case 5:
                    {
                        // Writes stringType into field a of the builder's a; ids 7 and 19 to 21
                        // make the same single assignment.
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        builder.a.a = stringType;
                        return unit;
                    }
                case 6:
                    {
                        // Only the cast has an effect, so a non-String argument throws
                        // ClassCastException; id 13 behaves the same.
                        String value = (String) arg;
                        return unit;
                    }
                case 7:
                    {
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        builder.a.a = stringType;
                        return unit;
                    }
                case 8:
                    {
                        // Besides the type, this also sets b to an empty string and c to true; ids
                        // 9 to 12 repeat this body exactly.
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        NavArgument.Builder argumentBuilder = builder.a;
                        argumentBuilder.a = stringType;
                        argumentBuilder.b = "";
                        argumentBuilder.c = true;
                        return unit;
                    }
                case 9:
                    {
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        NavArgument.Builder argumentBuilder = builder.a;
                        argumentBuilder.a = stringType;
                        argumentBuilder.b = "";
                        argumentBuilder.c = true;
                        return unit;
                    }
                case 10:
                    {
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        NavArgument.Builder argumentBuilder = builder.a;
                        argumentBuilder.a = stringType;
                        argumentBuilder.b = "";
                        argumentBuilder.c = true;
                        return unit;
                    }
                case 11:
                    {
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        NavArgument.Builder argumentBuilder = builder.a;
                        argumentBuilder.a = stringType;
                        argumentBuilder.b = "";
                        argumentBuilder.c = true;
                        return unit;
                    }
                case 12:
                    {
                        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
                        NavArgument.Builder argumentBuilder = builder.a;
                        argumentBuilder.a = stringType;
                        argumentBuilder.b = "";
                        argumentBuilder.c = true;
                        return unit;
                    }
                case 13:
                    {
                        String value = (String) arg;
                        return unit;
                    }
                case 14:
                    ((FocusProperties) arg).a();
                    return unit;
                case 15:
                    return (SheetValue) arg != SheetValue.Hidden ? true : notShown;
                // The getClass call below only forces a null check, so a null Integer throws
                // NullPointerException and any other value returns Unit; id 24 does the same for a
                // Boolean.
                case 16:
                    {
                        ((Integer) arg).getClass();
                        return unit;
                    }
                case 17:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte byteValue = (Byte) arg;
                        formatArgs[0] = byteValue;
                        byteValue.byteValue();
                        // Cases 17, 18 and 25 format
                        // exactly like case 0.
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 18:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte byteValue = (Byte) arg;
                        formatArgs[0] = byteValue;
                        byteValue.byteValue();
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 19:
                    ((NavArgumentBuilder) arg).a.a = stringType;
                    return unit;
                case 20:
                    ((NavArgumentBuilder) arg).a.a = stringType;
                    return unit;
                case 21:
                    ((NavArgumentBuilder) arg).a.a = stringType;
                    return unit;
                case 22:
                    {
                        // Passes a route to builder.a, then sets d to -1 and f from a fresh
                        // PopUpToBuilder; id 23 differs only in the route string.
                        NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                        builder.a("new_email_screen");
                        builder.d = -1;
                        builder.f = new PopUpToBuilder().a;
                        return unit;
                    }
                case 23:
                    {
                        NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                        builder.a("new_number_screen");
                        builder.d = -1;
                        builder.f = new PopUpToBuilder().a;
                        return unit;
                    }
                case 24:
                    {
                        ((Boolean) arg).getClass();
                        return unit;
                    }
                case 25:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte byteValue = (Byte) arg;
                        formatArgs[0] = byteValue;
                        byteValue.byteValue();
                        return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                    }
                case 26:
                    return (SheetValue) arg != SheetValue.Hidden ? true : notShown;
                case 27:
                    {
                        // Joins three fields with underscores, so srn "S1", date "D" and title "T"
                        // give "S1_D_T". Items that agree in all three fields map to the same
                        // string, and concatenation turns a null field into "null".
                        UpdateItem item = (UpdateItem) arg;
                        return item.getSrn() + "_" + item.getDate() + "_" + item.getTitle();
                    }
                case 28:
                    {
                        // Calls DrawScope.c0 with the scope and a color that ColorKt.c builds from
                        // a fixed packed value.
                        DrawScope scope = (DrawScope) arg;
                        DrawScope.c0(scope, ColorKt.c(4292613180L), 0.0F, 0L, null, 126);
                        return unit;
                    }
                default:
                    // Ids without their own case also reach this test, so they act like ids 3, 4,
                    // 15 and 26 rather than failing.
                    return (SheetValue) arg != SheetValue.Hidden ? true : notShown;
            }
        } catch (Throwable error) {
            // invoke cannot declare checked exceptions, so this lets the
            // CertificateEncodingException from id 1 escape without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is what gets thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) for flow
        // analysis.
        throw (T) thrown;
    }
}
