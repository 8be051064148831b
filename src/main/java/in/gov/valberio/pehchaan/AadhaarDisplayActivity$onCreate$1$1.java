/*
 * Lays out the main screen: a full-size gradient background box, then a column that turns the
 * scanned QR data into an AadharResponse, renders it through AadhaarCard, and shows two pill
 * buttons under it. Two states are remembered and owned here: a Boolean that controls whether the
 * email dialog is shown, starting false, and the email text, starting empty. Both buttons and the
 * dialog's dismiss handler are built around the Boolean. The dialog content receives both states,
 * so the inner card and text field edit the same objects this screen holds. Without QR data, every
 * text field of the response falls back to N/A.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import in.gov.valberio.pehchaan.model.AadharControls;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ComposeStringUtils;

final class AadhaarDisplayActivity$onCreate$1$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Scanned data handed over from the activity. It is null when the intent carried no qrCodeData
     * extra.
     */
    public final QRCodeData $qrCodeData;

    public AadhaarDisplayActivity$onCreate$1$1(QRCodeData qRCodeData) {
        this.$qrCodeData = qRCodeData;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer skippableComposer;
        if ((changed.intValue() & 11) == 2 && (skippableComposer = (GapComposer) composer).E()) {
            skippableComposer.V();
        } else {
            // One fill-size modifier, reused for both the background and the main column.
            FillElement fillMaxSize = SizeKt.c;
            Color[] gradientColors = new Color[2];
            long startColor = ColorKt.c(4293911762L);
            gradientColors[0] = new Color(startColor);
            long endColor = ColorKt.c(4293781705L);
            gradientColors[1] = new Color(endColor);
            // Makes a two-stop gradient from the two colors above and draws it behind a box that
            // fills the screen. The box gets 16 of padding applied after the background and has no
            // children.
            Modifier backgroundModifier = BackgroundKt.a(fillMaxSize, Brush.Companion.c(CollectionsKt.listOf(gradientColors)), null, 6);
            float f = 16;
            BoxKt.a(PaddingKt.g(backgroundModifier, f), composer, 6);
            GapComposer composer2 = (GapComposer) composer;
            // Remember group for the dialog flag. P returns the stored slot, and only when it
            // equals the empty marker is a new MutableState(false) made and saved with m0. This
            // keeps the flag across recompositions.
            composer2.b0(-753344531);
            Object objP = composer2.P();
            Object empty = Composer.Companion.a;
            if (objP == empty) {
                objP = SnapshotStateKt.g(Boolean.FALSE);
                composer2.m0(objP);
            }
            MutableState mutableState = (MutableState) objP;
            // The helper's result is handled like P above. When it is the empty marker, a new
            // MutableState holding the empty string is stored, which gives the email text its
            // starting value.
            Object objApplyFlagAndGetResult = ComposeStringUtils.applyFlagAndGetResult(composer2, false, -753342326);
            if (objApplyFlagAndGetResult == empty) {
                objApplyFlagAndGetResult = SnapshotStateKt.g("");
                composer2.m0(objApplyFlagAndGetResult);
            }
            MutableState mutableState2 = (MutableState) objApplyFlagAndGetResult;
            composer2.p(false);
            // The main column uses the same fill-size modifier. The nodes emitted before the final
            // p(true) become its children.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g, Alignment.Companion.m, composer2, 6);
            int compoundKeyHash = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap localMap = composer2.l();
            Modifier columnModifier = ComposedModifierKt.c(composer2, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Opens the main column node. A new node is made from the ComposeUiNode factory when S
            // is set; otherwise p0 is called. The Updater calls then write the policy, locals, key
            // hash and modifier.
            composer2.f0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.p0();
            }
            Updater.b(composer2, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer2, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer2, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer2, ComposeUiNode.Companion.h);
            Updater.b(composer2, columnModifier, ComposeUiNode.Companion.d);
            QRCodeData qRCodeData = this.$qrCodeData;
            AadharResponse aadharResponse;
            if (qRCodeData != null) {
                // A null reference id becomes N/A. Unlike name and dob, a blank reference id is
                // kept as it is.
                String referenceId = qRCodeData.getReferenceId();
                if (referenceId == null) {
                    referenceId = "N/A";
                }
                String name = qRCodeData.getName();
                String displayName = name == null ? "N/A" : name;
                // Name and dob fall back to N/A when null or blank, so a value of "  " is shown as
                // N/A.
                if (StringsKt.isBlank(displayName)) {
                    displayName = "N/A";
                }
                String dob = qRCodeData.getDob();
                String displayDob = dob == null ? "N/A" : dob;
                if (StringsKt.isBlank(displayDob)) {
                    displayDob = "N/A";
                }
                String gender = qRCodeData.getGender();
                // Gender falls back to N/A only on null; a blank value passes through.
                String displayGender = gender == null ? "N/A" : gender;
                String[] addressParts = new String[11];
                String careOf = qRCodeData.getCareOf();
                // A blank careOf is turned into null so the filter below drops it. The other ten
                // parts are dropped only when null, so an empty one still produces a separator.
                if (careOf == null || StringsKt.isBlank(careOf)) {
                    careOf = null;
                }
                addressParts[0] = careOf;
                addressParts[1] = qRCodeData.getBuilding();
                addressParts[2] = qRCodeData.getStreet();
                addressParts[3] = qRCodeData.getLocality();
                addressParts[4] = qRCodeData.getLandmark();
                addressParts[5] = qRCodeData.getVtcName();
                addressParts[6] = qRCodeData.getSubDistrict();
                addressParts[7] = qRCodeData.getDistrict();
                addressParts[8] = qRCodeData.getPoName();
                addressParts[9] = qRCodeData.getState();
                addressParts[10] = qRCodeData.getPincode();
                // Joins the non-null parts with ", ", with no prefix, suffix or limit. For
                // example, careOf "  ", district "D", state "S" and all other parts null give "D,
                // S". If every part is null, the join is empty and the address becomes null.
                String address = CollectionsKt.joinToString(ArraysKt.filterNotNull(addressParts), ", ", "", "", -1, "...", null);
                if (StringsKt.isBlank(address)) {
                    address = null;
                }
                String photo = qRCodeData.getPhoto();
                // A 12-digit reference id is shown with only its last four digits
                String maskedReferenceId = referenceId;
                // Only a 12-character all-digit id is masked: "123456789012" becomes
                // "XXXX-XXXX-9012". Any other length, or any non-digit, leaves the id shown in
                // full, and N/A stays N/A. Character.isDigit also accepts non-ASCII digits.
                if (referenceId.length() == 12) {
                    boolean allDigits = true;
                    for (int index = 0; index < referenceId.length(); index++) {
                        if (!Character.isDigit(referenceId.charAt(index))) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits) {
                        maskedReferenceId = "XXXX-XXXX-".concat(StringsKt.takeLast(referenceId, 4));
                    }
                }
                String maskedMobile = qRCodeData.getMaskedMobile();
                String displayMobile = maskedMobile == null ? "N/A" : maskedMobile;
                String maskedEmailOrHash = qRCodeData.getMaskedEmailOrHash();
                String displayEmail = maskedEmailOrHash == null ? "N/A" : maskedEmailOrHash;
                // The masked id goes into one position, while the raw referenceId fills two others
                // and the photo fills two. Address may be null here.
                aadharResponse = new AadharResponse(photo, displayName, displayDob, displayGender, address, maskedReferenceId, referenceId, displayMobile, displayEmail, referenceId, photo);
            } else {
                // Without QR data, every text field, address included, is N/A, and both photo
                // positions are null.
                aadharResponse = new AadharResponse(null, "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", "N/A", null);
            }
            // Shows the card with the UnMasked control state.
            AadhaarCardKt.AadhaarCard(aadharResponse, AadharControls.ControlType.MaskState.UnMasked.INSTANCE);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierD2 = PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0F, f, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy buttonsPolicy = ColumnKt.a(Arrangement.g(f), Alignment.Companion.n, composer2, 54);
            int buttonsKeyHash = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap buttonsLocalMap = composer2.l();
            Modifier modifierD3 = ComposedModifierKt.c(composer2, modifierD2);
            Function0 buttonsNodeFactory = ComposeUiNode.Companion.b;
            composer2.f0();
            if (composer2.S) {
                composer2.k(buttonsNodeFactory);
            } else {
                composer2.p0();
            }
            Updater.b(composer2, buttonsPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer2, buttonsLocalMap, ComposeUiNode.Companion.e);
            Updater.b(composer2, buttonsKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer2, ComposeUiNode.Companion.h);
            Updater.b(composer2, modifierD3, ComposeUiNode.Companion.d);
            // Each button is 280 wide, with 8 of padding applied through PaddingKt.i.
            float buttonWidth = 280;
            Modifier widthModifier = SizeKt.p(companion, buttonWidth);
            float horizontalPadding = 8;
            Modifier firstButtonModifier = PaddingKt.i(widthModifier, horizontalPadding, 0.0F, 2);
            ButtonColors buttonColorsA = ButtonDefaults.a(ColorKt.c(4292660403L), 0L, 0L, 0L, composer2, 14);
            float cornerPercent = 50;
            RoundedCornerShape roundedCornerShapeB = RoundedCornerShapeKt.b(cornerPercent);
            // Remembered click handler for the first button, built once around the dialog flag
            // with selector 0. The second button and the dismiss handler use the same flag with
            // selectors 1 and 2.
            composer2.b0(-213217563);
            Object objP2 = composer2.P();
            if (objP2 == empty) {
                objP2 = new FlagStateSetter(mutableState, 0);
                composer2.m0(objP2);
            }
            Function0 onFirstClick = (Function0) objP2;
            composer2.p(false);
            ButtonKt.a(onFirstClick, firstButtonModifier, false, roundedCornerShapeB, buttonColorsA, null, null, null, ComposableSingletons$AadhaarDisplayActivityKt.emailIconLambda, composer2, 805306422, 484);
            Modifier secondButtonModifier = PaddingKt.i(SizeKt.p(companion, buttonWidth), horizontalPadding, 0.0F, 2);
            ButtonColors buttonColorsA2 = ButtonDefaults.a(ColorKt.c(4287328071L), 0L, 0L, 0L, composer2, 14);
            RoundedCornerShape roundedCornerShapeB2 = RoundedCornerShapeKt.b(cornerPercent);
            composer2.b0(-213166525);
            Object objP3 = composer2.P();
            if (objP3 == empty) {
                objP3 = new FlagStateSetter(mutableState, 1);
                composer2.m0(objP3);
            }
            Function0 onSecondClick = (Function0) objP3;
            composer2.p(false);
            ButtonKt.a(onSecondClick, secondButtonModifier, false, roundedCornerShapeB2, buttonColorsA2, null, null, null, ComposableSingletons$AadhaarDisplayActivityKt.phoneIconLambda, composer2, 805306422, 484);
            // Closes the buttons column before the dialog part, so the dialog is not one of its
            // children.
            composer2.p(true);
            // This group is opened whether or not the dialog shows and closed after the if. The
            // composer's slot layout therefore keeps the same shape in both cases.
            composer2.b0(1025659226);
            // The dialog is composed only while the flag is true; once the flag turns false, its
            // content leaves the composition.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer2.b0(1025658405);
                Object objP4 = composer2.P();
                if (objP4 == empty) {
                    objP4 = new FlagStateSetter(mutableState, 2);
                    composer2.m0(objP4);
                }
                Function0 onDismissRequest = (Function0) objP4;
                composer2.p(false);
                // The dialog content is the email card, given the email state and then the flag.
                AndroidDialog_androidKt.a(onDismissRequest, null,
                        ComposableLambdaKt.b(1154817089, new AadhaarDisplayActivity$onCreate$1$1$1$3(mutableState2, mutableState), composer2),
                        composer2, 390, 2);
            }
            composer2.p(false);
            // Closes the main column opened earlier.
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
