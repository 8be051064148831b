/*
 * Builds the contents of the result card from one QRCodeData, which may be null. Each field
 * becomes a DetailRow, with drawDivider between rows, in the order reference id, photo, name,
 * gender, date of birth, age status, mobile number and address. Every missing value falls back to
 * a placeholder. The date of birth is read twice: once reformatted for display and once raw for
 * the age calculation. A rounded box at the bottom shows an info icon and the data-as-on text.
 * AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3 wraps this lambda under
 * key 1792152947 as the card's content.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import unnamed.ComposeStringUtils;

final class AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3$1$1$1$1
        implements Function3 {
    /**
     * Captured payload, which may be null; each getter below is reached only after a null check on
     * it.
     */
    public final QRCodeData $qrCodeData;

    public AadhaarVerificationResultActivityKt$AadhaarVerificationResultScreen$1$3$1$1$1$1(QRCodeData qrCodeData) {
        this.$qrCodeData = qrCodeData;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        GapComposer skipComposer;
        // Skip test for a three-argument lambda: mask 0x51 keeps bits 1, 16 and 64. So changed 16
        // and 18 both give 16 and allow skipping, while 17 gives 17 and forces the body to run.
        if ((((Number) p3).intValue() & 0x51) == 16 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier columnModifier = PaddingKt.g(companion, 20);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(16), Alignment.Companion.m, composer, 6);
            GapComposer gapComposer = (GapComposer) composer;
            int keyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap locals = gapComposer.l();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(factory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, locals, ComposeUiNode.Companion.e);
            Updater.b(composer, keyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materialized, ComposeUiNode.Companion.d);
            int maskedUidIcon = R.drawable.ic_masked_uid;
            // The first row pairs the ic_masked_uid icon with the app_name string as its label and
            // the reference id as its value; N/A replaces a null payload or a null id.
            String appName = StringResources_androidKt.b(composer, R.string.app_name);
            // Read only by the last-updated text near the end; it stays N/A unless getDataAsOn
            // returns a non-null string.
            String dataAsOnText = "N/A";
            QRCodeData qrCodeData = this.$qrCodeData;
            String referenceId;
            if (qrCodeData == null || (referenceId = qrCodeData.getReferenceId()) == null) {
                referenceId = "N/A";
            }
            // changed 0 and defaults 56 (8 | 16 | 32) mark showImage, bitmap and photoBase64 as
            // defaulted, so DetailRow resets them to false, null and null.
            AadhaarVerificationResultActivityKt.DetailRow(maskedUidIcon, appName, referenceId, false, null, null,
                    composer, 0, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            // Photo source priority: a Bitmap from getImage wins, then a non-empty Base64 string
            // from getPhoto. The no_photo_available row is used only when both are absent.
            if ((qrCodeData != null ? qrCodeData.getImage() : null) != null) {
                gapComposer.b0(-2096392117);
                // defaults 32 marks only photoBase64 as defaulted. changed 36224 (0x8D80) has bits
                // in the 0x380 and 0x1c00 groups, so DetailRow compares neither the value nor
                // showImage. Because bitmap is not defaulted, DetailRow's skip path cannot be
                // taken for this row.
                AadhaarVerificationResultActivityKt.DetailRow(R.drawable.ic_img,
                        StringResources_androidKt.b(composer, R.string.photo), "", true, qrCodeData.getImage(), null,
                        composer, 36224, 32);
                gapComposer.p(false);
            } else {
                String photo;
                if (qrCodeData != null) {
                    photo = qrCodeData.getPhoto();
                } else {
                    photo = null;
                }
                if (photo != null && photo.length() != 0) {
                    gapComposer.b0(-2095835605);
                    // defaults 16 marks only bitmap as defaulted. If the Base64 data does not
                    // decode, DetailRow shows the empty value string instead, leaving just the
                    // icon and the photo label.
                    AadhaarVerificationResultActivityKt.DetailRow(R.drawable.ic_img,
                            StringResources_androidKt.b(composer, R.string.photo), "", true, null,
                            qrCodeData.getPhoto(), composer, 3456, 16);
                    gapComposer.p(false);
                } else {
                    gapComposer.b0(-2095312697);
                    // Fallback row with showImage false: the no_photo_available text becomes the
                    // label and the value is empty. changed 384 (0x180) tells DetailRow not to
                    // compare that literal value.
                    AadhaarVerificationResultActivityKt.DetailRow(R.drawable.ic_img,
                            StringResources_androidKt.b(composer, R.string.no_photo_available), "", false, null, null,
                            composer, 384, 56);
                    gapComposer.p(false);
                }
            }
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int nameIcon = R.drawable.name;
            String nameLabel = StringResources_androidKt.b(composer, R.string.name);
            String name;
            if (qrCodeData == null || (name = qrCodeData.getName()) == null) {
                name = "N/A";
            }
            AadhaarVerificationResultActivityKt.DetailRow(nameIcon, nameLabel, name, false, null, null, composer, 0, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int genderIcon = R.drawable.ic_gender_new;
            String gender;
            if (qrCodeData == null || (gender = qrCodeData.getGender()) == null) {
                gender = "N/A";
            }
            // Gender here and Address below use fixed English labels rather than string resources.
            // changed 48 (0x30) fills the label's bit group, so DetailRow does not compare these
            // literals.
            AadhaarVerificationResultActivityKt.DetailRow(genderIcon, "Gender", gender, false, null, null, composer,
                    48, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int dobIcon = R.drawable.ic_dob_new;
            String dobLabel = StringResources_androidKt.b(composer, R.string.date_of_birth);
            String dob;
            if (qrCodeData != null) {
                dob = qrCodeData.getDob();
            } else {
                dob = null;
            }
            // A date that is null or fails the StringsKt.isBlank check shows "Not available" rather than
            // "N/A".
            if (dob != null && !StringsKt.isBlank(dob)) {
                try {
                    // Converts dd-MM-yyyy to dd-MMM-yyyy with English month abbreviations, so
                    // 05-03-YYYY becomes 05-Mar-YYYY whatever the device language.
                    // SimpleDateFormat is lenient by default, so day 31 in month 02 rolls forward
                    // into March instead of failing to parse.
                    dob = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dob));
                } catch (Exception ignored) {
                    // an unparsable date is shown as it came
                }
            } else {
                dob = "Not available";
            }
            AadhaarVerificationResultActivityKt.DetailRow(dobIcon, dobLabel, dob, false, null, null, composer, 0, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int ageIcon = R.drawable.age;
            String ageLabel = StringResources_androidKt.b(composer, R.string.age_status);
            // Age uses the raw getDob value rather than the display string, because after
            // reformatting the month part would be a name such as Mar and would not parse as an
            // integer.
            String rawDob;
            if (qrCodeData != null) {
                rawDob = qrCodeData.getDob();
            } else {
                rawDob = null;
            }
            // Age status from the birth date of a dd-MM-yyyy date
            String ageStatus = "Adult";
            // Unlike the display path, blank strings are not filtered here. A value of three
            // spaces splits into one part and keeps the default Adult, as do null, empty and N/A.
            if (rawDob != null && rawDob.length() != 0 && !rawDob.equals("N/A")) {
                try {
                    // Splits on hyphens with no limit; exactly three parts are required, read as
                    // day, month and year.
                    List parts = StringsKt.split(rawDob, new String[]{"-"}, false, 0);
                    if (parts.size() == 3) {
                        Integer birthYear = StringsKt.toIntOrNull((String) parts.get(2));
                        if (birthYear != null) {
                            int year = birthYear;
                            // Calendar field 1 is Calendar.YEAR. The year difference is reduced
                            // by one when this year's birthday has not yet come, if day and month
                            // give integers. An age under 18 gives "Minor", and 18 or more gives
                            // "Adult". A birth year later than the current one gives a negative
                            // age and so also "Minor".
                            Calendar now = Calendar.getInstance();
                            int age = now.get(1) - year;
                            Integer birthMonth = StringsKt.toIntOrNull((String) parts.get(1));
                            Integer birthDay = StringsKt.toIntOrNull((String) parts.get(0));
                            // If day or month is not an integer, the plain year difference is
                            // used; for example, xx-yy with a year 18 below the current one gives
                            // age 18 and Adult.
                            if (birthMonth != null && birthDay != null) {
                                int month = now.get(Calendar.MONTH) + 1;
                                // Example: the birth year is the current year minus 18 and the
                                // birth month is one ahead of the current month. Age starts at 18,
                                // drops to 17 here, and the row shows Minor.
                                if (month < birthMonth
                                        || (month == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birthDay)) {
                                    age--;
                                }
                            }
                            if (age < 18) {
                                ageStatus = "Minor";
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception leaves ageStatus at its default, Adult; the message is read
                    // and dropped.
                    e.getMessage();
                }
            }
            AadhaarVerificationResultActivityKt.DetailRow(ageIcon, ageLabel, ageStatus, false, null, null, composer, 0,
                    56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int mobileIcon = R.drawable.mobile;
            String mobileLabel = StringResources_androidKt.b(composer, R.string.mobile_number);
            String maskedMobile;
            // The masked mobile number is shown exactly as the payload gives it; no masking
            // happens in this code.
            if (qrCodeData == null || (maskedMobile = qrCodeData.getMaskedMobile()) == null) {
                maskedMobile = "N/A";
            }
            AadhaarVerificationResultActivityKt.DetailRow(mobileIcon, mobileLabel, maskedMobile, false, null, null,
                    composer, 0, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            int addressIcon = R.drawable.ic_address_new;
            String address;
            if (qrCodeData == null || (address = qrCodeData.getAddress()) == null) {
                address = "N/A";
            }
            AadhaarVerificationResultActivityKt.DetailRow(addressIcon, "Address", address, false, null, null, composer,
                    48, 56);
            AadhaarVerificationResultActivityKt.drawDivider(composer, 0);
            Modifier fullWidth = SizeKt.d(companion, 1.0F);
            float boxSpacing = 8;
            // boxSpacing 8 is used three times: for the top offset (mask 13 defaults the other
            // three padding values), for the rounded corner radius and again for the final padding
            // call.
            Modifier boxModifier = PaddingKt.g(BackgroundKt.b(PaddingKt.k(fullWidth, 0.0F, boxSpacing, 0.0F, 0.0F, 13),
                    ColorKt.c(4291613916L), RoundedCornerShapeKt.b(boxSpacing)), boxSpacing);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap boxLocals = gapComposer.l();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.b(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.b(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.b(composer, boxKeyHashValue, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.a(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.b(composer, boxMaterialized, setModifier);
            Modifier rowModifier = SizeKt.d(companion, 1.0F);
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(4), rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy);
            Updater.b(composer, rowLocals, setLocals);
            ComposeStringUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.b(composer, rowMaterialized, setModifier);
            Painter infoPainter = PainterResources_androidKt.a(R.drawable.ic_info, 0, composer);
            long iconTint = Color.j;
            // The info icon has a null content description, so only the text next to it carries
            // the meaning.
            IconKt.a(infoPainter, null, SizeKt.l(companion, 24), iconTint, composer, 3512, 0);
            if (qrCodeData != null) {
                String dataAsOn = qrCodeData.getDataAsOn();
                if (dataAsOn != null) {
                    dataAsOnText = dataAsOn;
                }
            }
            // Example: a non-null getDataAsOn value S gives "Data last updated : S"; a null
            // payload or a null value gives "Data last updated : N/A".
            String lastUpdated = "Data last updated : ".concat(dataAsOnText);
            // Size 10.5 with line height 10, so the line height is slightly smaller than the font
            // size.
            long fontSize = TextUnitKt.c(10.5);
            long lineHeight = TextUnitKt.d(10);
            FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_regular, null, 14));
            FontWeight fontWeight = new FontWeight(400);
            long textColor = ColorKt.c(4280562756L);
            TextKt.d(lastUpdated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, null,
                            16646104),
                    composer, 0, 0, 131070);
            androidx.camera.core.impl.utils.a.x(gapComposer, true, true, true);
        }
        return Unit.INSTANCE;
    }
}
