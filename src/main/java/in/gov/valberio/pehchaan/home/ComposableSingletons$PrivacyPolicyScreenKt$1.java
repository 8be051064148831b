/*
 * Lays out the privacy policy page as a single scrollable column. It shows a bold title and a
 * spacer, then a run of section blocks each built from a heading string and a body string
 * resource, two contact rows, a last section and a closing call. Sections and contact rows are
 * drawn by PrivacyPolicyScreen.INSTANCE's TextBlock and EmailRow, and the composer is passed
 * through to each. The single INSTANCE is wrapped as privacyPolicyLambda in the holder. All
 * children are emitted after the node setup and before ComposeStringUtils.spacerAndSetFlag, which
 * is the last call.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeStringUtils;

final class ComposableSingletons$PrivacyPolicyScreenKt$1 implements Function3 {
    public static final ComposableSingletons$PrivacyPolicyScreenKt$1 INSTANCE = new ComposableSingletons$PrivacyPolicyScreenKt$1();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope CollapsingSplitScreenContent = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask 81 keeps bits 0, 4 and 6. Only V() runs when the result is 16 and E() returns
        // true; for example, flags of 0 or 17 always build the page.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier scrollModifier = ScrollKt.b(SizeKt.c, ScrollKt.a(composer));
            // spacing is reused: 16 is passed both with the scroll modifier and to the spacer
            // under the title, so changing it moves both.
            float spacing = 16;
            Modifier paddedModifier = PaddingKt.g(scrollModifier, spacing);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            GapComposer gapComposer = (GapComposer) composer;
            // Long.hashCode folds the long T into the int that the key-hash Updater call takes.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.l();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.T3.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // The S flag chooses between passing nodeFactory to k() and calling p0(); the Updater
            // calls that follow run in both cases.
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // The five Updater calls keep a fixed order: measure policy, local map, key hash, the
            // h entry, then the materialized modifier. They must run before the title and sections
            // are emitted.
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.b(composer, localMap, ComposeUiNode.Companion.e);
            Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.a(composer, ComposeUiNode.Companion.h);
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d);
            String title = StringResources_androidKt.b(composer, R.string.privacy_policy);
            long fontSize = TextUnitKt.d(22);
            long textColor = AadhaarColors.f;
            // The title alone is passed directly to TextKt.d with size 22, FontWeight.j and theme
            // color f; every later section goes through TextBlock instead.
            TextKt.d(title, null, textColor, fontSize, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            SpacerKt.a(composer, SizeKt.f(companion, spacing));
            // Each TextBlock call takes a heading resource, a body resource, the composer and 384.
            // The sections appear in the order the calls are written, so reordering the calls
            // reorders the page.
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.privacy_policy_overview_title), StringResources_androidKt.b(composer, R.string.privacy_policy_overview), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.a_introduction), StringResources_androidKt.b(composer, R.string.thank_you_for_downloading_the_aadhaar_app_aadhaar), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.b_scope_extent_of_this_privacy_policy), StringResources_androidKt.b(composer, R.string.for_certain_features_and_services_your_personal_information), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.c_information_collection), StringResources_androidKt.b(composer, R.string.i_aadhaar_app_does_not_auto_capture_any_personal_data), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.d_use_of_information), StringResources_androidKt.b(composer, R.string.usage_logs_are_recorded_for_statistical_purposes), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.e_email_management), StringResources_androidKt.b(composer, R.string.your_email_will_only_be_used_for_intended_purpose), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.f_governing_law_and_jurisdiction), StringResources_androidKt.b(composer, R.string.governing_law_content), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.f_protection_of_information), StringResources_androidKt.b(composer, R.string.if_personal_info_is_collected_the_user_will_be_informed), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.g_opt_out_rights), StringResources_androidKt.b(composer, R.string.you_can_stop_data_collection_anytime_by_uninstalling), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.h_privacy_policy_changes), StringResources_androidKt.b(composer, R.string.this_policy_is_subject_to_periodic_updates), composer, 384);
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.i_address_for_queries_concerns), StringResources_androidKt.b(composer, R.string.if_you_feel_this_policy_has_been_violated), composer, 384);
            // The two contact rows sit between the queries section and the children's section, and
            // each passes 54 as its last argument. The address strings are literals, not
            // resources.
            PrivacyPolicyScreen.INSTANCE.EmailRow("webadmin@portal.example", composer, 54);
            PrivacyPolicyScreen.INSTANCE.EmailRow("support@helpdesk.example", composer, 54);
            // The last section follows the contact rows, so it is the final block before the
            // closing call.
            PrivacyPolicyScreen.INSTANCE.TextBlock(StringResources_androidKt.b(composer, R.string.j_children_minor_s_privacy), StringResources_androidKt.b(composer, R.string.parents_guardians_are_encouraged_to_supervise_children), composer, 384);
            // Gets 24, both views of the composer, the companion modifier and true. Nothing is
            // emitted after it, so new content belongs above.
            ComposeStringUtils.spacerAndSetFlag(24, composer, gapComposer, companion, true);
        }
        // Function3 must return an Object, so Unit is returned.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$PrivacyPolicyScreenKt$1() {}
}
