/*
 * Builds the body of the consent card: a padded column holding a title and the consent message.
 * The message becomes an AnnotatedString in which the portal address, when present, is underlined
 * and tagged with "URL" and the address itself. That text goes to ClickableText together with a
 * TextClickHandler built from the same text, the Context and 9. Because of this, the handler
 * receives the annotations the builder added. Title and body take their colours from
 * AadhaarColors.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

final class ResidentConsentScreen$Screen$2$1$1 implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Context context;

    public ResidentConsentScreen$Screen$2$1$1(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        GapComposer composer1;
        // V() replaces the whole body only when the bits of changed masked with 0x51 equal 16 and
        // E() returns true. Any other bit pattern emits the column.
        if ((changed.intValue() & 0x51) == 16 && (composer1 = (GapComposer) composer).E()) {
            composer1.V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifier = ScrollKt.b(companion, ScrollKt.a(composer));
            // This one value sets both the column's inner padding and the gap below the title, so
            // changing it moves both.
            float padding = 16;
            Modifier modifier1 = PaddingKt.g(modifier, padding);
            // The measure policy, the composition locals map and the hash from T are all read
            // before the node starts, because the Updater calls below take each of them.
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer composer2 = (GapComposer) composer;
            int hashCode = Long.hashCode(composer2.T);
            PersistentCompositionLocalMap map = composer2.l();
            Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
            ComposeUiNode.T3.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            composer2.f0();
            // S decides whether the node is created from the factory through k or whether p0 runs
            // instead. The Updater calls that follow run in both cases.
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.p0();
            }
            Updater.b(composer, policy, ComposeUiNode.Companion.f);
            Updater.b(composer, map, ComposeUiNode.Companion.e);
            Updater.b(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, modifier2, ComposeUiNode.Companion.d);
            String title = StringResources_androidKt.b(composer, R.string.resident_consent);
            long titleSize = TextUnitKt.d(22);
            FontWeight weight = FontWeight.j;
            long titleColor = AadhaarColors.headingText;
            // Only the fourth padding value is non-zero, which gives the title 16 of space on that
            // side. Size 22 and the weight from FontWeight.j apply to the title alone.
            TextKt.d(title, PaddingKt.k(companion, 0.0F, 0.0F, 0.0F, padding, 7), titleColor, titleSize, null, weight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
            String message = StringResources_androidKt.b(composer,
                    R.string.residents_must_give_consent_to_participate_in_aadhaar_related_services);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.d(message);
            // The search is case-sensitive and starts at index 0. If the translated message lacks
            // the exact address, the result is -1 and the text gets no link styling or tag.
            int urlStart = StringsKt.indexOf(message, "https://myaadhaar.valberio.gov.in/", 0, false);
            // Underline the portal link and tag it so a click can open it.
            if (urlStart >= 0) {
                SpanStyle style = new SpanStyle(Color.h, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.c, null, 61438);
                // The range spans the length of the address string. For example, a match at 40
                // styles offsets 40 to 74, with the end exclusive.
                int urlEnd = urlStart + "https://myaadhaar.valberio.gov.in/".length();
                builder.b(style, urlStart, urlEnd);
                // The annotation covers exactly the styled range, so the tag and the address sit
                // on the same offsets as the underline.
                builder.a(urlStart, urlEnd, "URL", "https://myaadhaar.valberio.gov.in/");
            }
            AnnotatedString consentText = builder.i();
            long bodySize = TextUnitKt.d(14);
            long lineHeight = TextUnitKt.d(20);
            long bodyColor = AadhaarColors.bodyText;
            // Body text uses size 14, line height 20 and the bodyText colour. The handler gets the
            // same consentText that is displayed, built only after the optional span and
            // annotation were added.
            ClickableTextKt.a(consentText, null,
                    new TextStyle(bodyColor, bodySize, null, null, null, 0L, 0, lineHeight, null, null, 16646140),
                    false, 0, 0, null, new TextClickHandler(consentText, this.context, 9), composer, 0, 122);
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
