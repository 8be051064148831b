/*
 * Lays out the content of the add-profile button as a row: a 16-unit Add icon, a 4-unit spacer,
 * then the add_profile string in Noto Sans bold. The Add vector is built on first use from a 24 by
 * 24 path and kept in AddKt.a, so later compositions reuse it. It is reached through
 * ComposableSingletons$AadhaarTopAppBarKt.addProfileButtonContent, which AadhaarTopBar passes to
 * ButtonKt.b.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarTopAppBarKt$1 implements Function3 {
    public static final ComposableSingletons$AadhaarTopAppBarKt$1 INSTANCE = new ComposableSingletons$AadhaarTopAppBarKt$1();

    public ComposableSingletons$AadhaarTopAppBarKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Function3 lambdas carry the flags in their third argument and test them with mask 81:
        // changed 16 gives 16 and reaches the E() check, while 17 gives 17 and does not.
        if ((changed & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Lazily builds and caches the Filled.Add icon
        ImageVector addIcon = AddKt.a;
        if (addIcon == null) {
            // The builder is named "Filled.Add", with both default sizes at 24 and a 24 by 24
            // viewport.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorKt.a;
            SolidColor solidColor = new SolidColor(Color.b);
            PathBuilder pathBuilder = new PathBuilder();
            // The path steps start from h(19.0f, 13.0f) and end with pathBuilder.a(); they run in
            // strict order, so reordering any step changes the drawn shape.
            pathBuilder.h(19.0f, 13.0f);
            pathBuilder.e(-6.0f);
            pathBuilder.l(6.0f);
            pathBuilder.e(-2.0f);
            pathBuilder.l(-6.0f);
            pathBuilder.d(5.0f);
            pathBuilder.l(-2.0f);
            pathBuilder.e(6.0f);
            pathBuilder.k(5.0f);
            pathBuilder.e(2.0f);
            pathBuilder.l(6.0f);
            pathBuilder.e(6.0f);
            pathBuilder.l(2.0f);
            pathBuilder.a();
            ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
            addIcon = builder.d();
            // Because the result is written to the shared static, this block runs only while
            // AddKt.a is still null.
            AddKt.a = addIcon;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        IconKt.b(addIcon, "Add", SizeKt.l(companion, 16), 0L, composer, 432, 8);
        SpacerKt.a(composer, SizeKt.p(companion, (float) 4));
        String label = StringResources_androidKt.b(composer, R.string.add_profile);
        // The label uses 18 through SizeKt.f, which matches the 18 passed to TextUnitKt.d for the
        // line height.
        Modifier labelModifier = SizeKt.f(companion, (float) 18);
        long fontSize = TextUnitKt.d(12);
        long lineHeight = TextUnitKt.d(18);
        // The bold Noto Sans font file is paired with FontWeight 600 in the style; font size 12
        // and line height 18 both come from TextUnitKt.d.
        FontListFontFamily fontFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        FontWeight fontWeight = new FontWeight(600);
        // Colour AadhaarColors.addProfileText, weight, family, size and line height all travel in
        // the TextStyle, while the separate TextKt.b parameters stay at zero or null.
        TextKt.b(label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(AadhaarColors.addProfileText, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, null, 16646104), composer, 48, 0, 65532);
        return Unit.INSTANCE;
    }
}
