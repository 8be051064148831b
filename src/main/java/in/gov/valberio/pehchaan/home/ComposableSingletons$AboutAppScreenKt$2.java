/*
 * Builds the scrolling body of the about-app content for a slot that supplies PaddingValues. It
 * opens a column node and fills it with a title, a version line, a description and a features
 * heading. Nine ExpandableFeatureCard entries drawn by AboutAppScreen.INSTANCE follow, and q(true)
 * ends the column. Every text comes from a string resource and is drawn in AadhaarColors.f.
 * Everything emitted before q(true) lands in the column that call closes.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AboutAppScreenKt$2 implements Function3 {
    public static final ComposableSingletons$AboutAppScreenKt$2 INSTANCE = new ComposableSingletons$AboutAppScreenKt$2();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        GapComposer gapComposer;
        // When bits 1 to 3 of i are zero, the f(padding) result first adds 4 (true) or 2 (false),
        // and only then is the value masked with 91. Example: i = 16 with f false gives 18, which
        // matches, so E() decides whether V() runs and the method returns early. With f true, i
        // becomes 20, masks to 16, and the column is built.
        if ((((i & 14) == 0 ? (((GapComposer) composer).f(padding) ? 4 : 2) | i : i) & 91) == 18 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
            return Unit.INSTANCE;
        }
        // companion is the empty Modifier that every spacer and text size modifier below starts
        // from.
        Modifier.Companion companion = Modifier.Companion.a;
        // The chain starts from SizeKt.c, applies the incoming padding, then the scroll modifier,
        // then PaddingKt.i with 24. Each step wraps the one before, so reordering these lines
        // changes the resulting modifier.
        Modifier scaffoldPadding = PaddingKt.f(SizeKt.c, padding);
        Modifier scrollableModifier = ScrollKt.b(scaffoldPadding, ScrollKt.a(composer));
        Modifier modifierPadding = PaddingKt.i(scrollableModifier, 24, 0.0f, 2);
        // measurePolicy combines Arrangement.c and Alignment.Companion.m, and is handed to the
        // column node by the first Updater call below.
        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        // Long.hashCode folds the 64-bit T into an int as value ^ (value >>> 32). For T = 5 this
        // gives 5, and for T = 1L << 32 it gives 1.
        int compositeKeyHash = Long.hashCode(((GapComposer) composer).T);
        PersistentCompositionLocalMap localMap = ((GapComposer) composer).l();
        // mapColumn is derived from modifierPadding with the composer, and it is the modifier
        // handed to the column node in the last Updater call.
        Modifier mapColumn = ComposedModifierKt.c(composer, modifierPadding);
        ComposeUiNode.T3.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        GapComposer gapComposer2 = (GapComposer) composer;
        // Depending on S, factory is passed to k or p0() is called instead. Either way, the
        // Updater calls that follow run before any child of the column is emitted.
        gapComposer2.f0();
        if (gapComposer2.S) {
            gapComposer2.k(factory);
        } else {
            gapComposer2.p0();
        }
        // Four values go through Updater.b, each paired with its own ComposeUiNode.Companion
        // member, and Updater.a with member h runs between the hash and the modifier. Keep each
        // value with its member when editing.
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.b(composer, localMap, ComposeUiNode.Companion.e);
        Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.a(composer, ComposeUiNode.Companion.h);
        Updater.b(composer, mapColumn, ComposeUiNode.Companion.d);
        // Spacer heights from SizeKt.f run as follows: 32 before the title, then 24 between the
        // title, version, description and features heading. After that comes 16 before the first
        // card and 24 after the last.
        SpacerKt.a(composer, SizeKt.f(companion, 32));
        // titleModifier applies SizeKt.p with 342 and then SizeKt.f with 28, the same number as
        // titleLineHeight.
        Modifier titleModifier = SizeKt.f(SizeKt.p(companion, 342), 28);
        String title = StringResources_androidKt.b(composer, R.string.about_app);
        long titleFontSize = TextUnitKt.d(20);
        long titleLineHeight = TextUnitKt.d(28);
        // boldFamily wraps R.font.notosans_bold. Each later text builds its own family again from
        // notosans_bold, or from notosans_medium for the description.
        FontListFontFamily boldFamily = FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14));
        long textColor = AadhaarColors.f;
        // Title style is size 20, line height 28 and weight 700. The later texts use 14/20 at 600,
        // 12/18 at 400 and 16/24 at 700, all with the same textColor.
        TextStyle textStyle = new TextStyle(textColor, titleFontSize, new FontWeight(700), null, boldFamily, 0L, 0, titleLineHeight, null, null, 16646104);
        // Calls here that pass a modifier also pass 48 and 131068, while those with a null
        // modifier pass 0 and 131070.
        TextKt.d(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
        SpacerKt.a(composer, SizeKt.f(companion, 24));
        // The shown version is the literal "1.4.4" passed as the format argument, so the displayed
        // number changes only when this literal does.
        String versionText = StringResources_androidKt.a(R.string.version_no_v0_0_3_4, new Object[]{"1.4.4"}, composer);
        long versionFontSize = TextUnitKt.d(14);
        long versionLineHeight = TextUnitKt.d(20);
        TextKt.d(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(textColor, versionFontSize, new FontWeight(600), null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, versionLineHeight, null, null, 16646104), composer, 0, 0, 131070);
        SpacerKt.a(composer, SizeKt.f(companion, 24));
        // fullWidthModifier comes from SizeKt.d with 1.0f and is given only to the description
        // text.
        Modifier fullWidthModifier = SizeKt.d(companion, 1.0f);
        String approachText = StringResources_androidKt.b(composer, R.string.mobile_first_approach);
        TextKt.d(approachText, fullWidthModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(textColor, TextUnitKt.d(12), new FontWeight(400), null, FontFamilyKt.a(FontKt.a(R.font.notosans_medium, null, 14)), 0L, 0, TextUnitKt.d(18), null, null, 16646104), composer, 48, 0, 131068);
        SpacerKt.a(composer, SizeKt.f(companion, 24));
        String featuresTitle = StringResources_androidKt.b(composer, R.string.features);
        TextKt.d(featuresTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(textColor, TextUnitKt.d(16), new FontWeight(700), null, FontFamilyKt.a(FontKt.a(R.font.notosans_bold, null, 14)), 0L, 0, TextUnitKt.d(24), null, null, 16646104), composer, 0, 0, 131070);
        SpacerKt.a(composer, SizeKt.f(companion, 16));
        // Nine cards follow in a fixed order, each getting a title, a list of point strings and
        // 384. Four cards have one point, and five have two or three.
        AboutAppScreen aboutAppScreen = AboutAppScreen.INSTANCE;
        String digitalAccessTitle = StringResources_androidKt.b(composer, R.string.digital_aadhaar_access);
        List<String> digitalAccessPoints = Collections.singletonList(StringResources_androidKt.b(composer, R.string.aadhaar_app_allows_residents_to_access_all_their_aadhaar_details_on_their_smartphones));
        aboutAppScreen.ExpandableFeatureCard(digitalAccessTitle, digitalAccessPoints, composer, 384);
        String shareTitle = StringResources_androidKt.b(composer, R.string.share_verifiable_credentials);
        List<String> sharePoints = Collections.singletonList(StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_use_this_application_to_share_their_aadhaar));
        aboutAppScreen.ExpandableFeatureCard(shareTitle, sharePoints, composer, 384);
        String offlineTitle = StringResources_androidKt.b(composer, R.string.offline_verification);
        // Slots are filled one by one before listOf; an array longer than its assignments would
        // keep a null slot and hand it to the card.
        String[] offlineTexts = new String[2];
        offlineTexts[0] = StringResources_androidKt.b(composer, R.string.aadhaar_app_can_scan_other_aadhaar_holders_qr_codes_for_offline_verification);
        offlineTexts[1] = StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_prove_identity_to_requesting_entities_through_offline_face_verification);
        // Lists with several points are built with CollectionsKt.listOf from a filled array. Lists with
        // one point use Collections.singletonList, which cannot be modified.
        List<String> offlinePoints = CollectionsKt.listOf(offlineTexts);
        aboutAppScreen.ExpandableFeatureCard(offlineTitle, offlinePoints, composer, 384);
        String historyTitle = StringResources_androidKt.b(composer, R.string.authentication_history_log);
        List<String> historyPoints = Collections.singletonList(StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_track_previous_aadhaar_authentications_in_aadhaar_app));
        aboutAppScreen.ExpandableFeatureCard(historyTitle, historyPoints, composer, 384);
        String profilesTitle = StringResources_androidKt.b(composer, R.string.multiple_profile_addition);
        List<String> profilesPoints = Collections.singletonList(StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_include_multiple_up_to_5_profiles_in_their_profile_section));
        aboutAppScreen.ExpandableFeatureCard(profilesTitle, profilesPoints, composer, 384);
        String servicesTitle = StringResources_androidKt.b(composer, R.string.aadhaar_services1);
        String[] servicesTexts = new String[2];
        servicesTexts[0] = StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_use_this_application_to_avail_aadhaar_services_for_themselves_as_well_as_for_profiles_added_in_the_aadhaar_app);
        servicesTexts[1] = StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_also_start_and_track_updates_to_their_profile_in_the_services_section);
        List<String> servicesPoints = CollectionsKt.listOf(servicesTexts);
        aboutAppScreen.ExpandableFeatureCard(servicesTitle, servicesPoints, composer, 384);
        String biometricTitle = StringResources_androidKt.b(composer, R.string.biometric_lock_unlock);
        String[] biometricTexts = new String[2];
        biometricTexts[0] = StringResources_androidKt.b(composer, R.string.aadhaar_holders_can_secure_biometric_authentication_by_locking_biometric_data);
        biometricTexts[1] = StringResources_androidKt.b(composer, R.string.once_enabled_biometrics_remain_locked_until_the_aadhaar_holder_temporarily_unlocks);
        List<String> biometricPoints = CollectionsKt.listOf(biometricTexts);
        aboutAppScreen.ExpandableFeatureCard(biometricTitle, biometricPoints, composer, 384);
        String languagesTitle = StringResources_androidKt.b(composer, R.string.multilingual_support);
        String[] languagesTexts = new String[2];
        languagesTexts[0] = StringResources_androidKt.b(composer, R.string.point_available_in_13_indian_languages);
        languagesTexts[1] = StringResources_androidKt.b(composer, R.string.enhances_accessibility_for_users_across_different_regions);
        List<String> languagesPoints = CollectionsKt.listOf(languagesTexts);
        aboutAppScreen.ExpandableFeatureCard(languagesTitle, languagesPoints, composer, 384);
        String securityTitle = StringResources_androidKt.b(composer, R.string.security_and_Privacy);
        // Security is the only card with three points, so its array has length 3.
        String[] securityTexts = new String[3];
        securityTexts[0] = StringResources_androidKt.b(composer, R.string.app_protected_by_device_level_pin_or_biometric_lock);
        securityTexts[1] = StringResources_androidKt.b(composer, R.string.no_personal_data_remains_stored_after_log_out);
        securityTexts[2] = StringResources_androidKt.b(composer, R.string.developed_and_maintained_by_unique_identification_authority_of_india);
        List<String> securityPoints = CollectionsKt.listOf(securityTexts);
        aboutAppScreen.ExpandableFeatureCard(securityTitle, securityPoints, composer, 384);
        // This trailing 24 spacer is the last child emitted before the column is closed.
        SpacerKt.a(composer, SizeKt.f(companion, 24));
        // closes the column node
        gapComposer2.q(true);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AboutAppScreenKt$2() {
    }
}
