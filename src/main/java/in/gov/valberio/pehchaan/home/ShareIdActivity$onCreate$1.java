/*
 * Builds the share screen for one stored identity. On each run it looks up the SD-JWT saved for
 * the session uid, splits off its disclosures and decodes them into a field map; with no stored
 * token nothing is drawn. Three remembered states, a preview flag, a success flag and the list of
 * selected field keys, decide what is shown, and a fourth holds the locale. Inside a full-size box
 * one screen is shown, checked in the order success, preview, selection. A true success flag
 * therefore wins even when the preview flag is also true.
 */
package in.gov.valberio.pehchaan.home;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeStringUtils;

final class ShareIdActivity$onCreate$1 implements Function2 {
    /**
     * Supplies the storage lookup and is passed to every action built for the screens.
     */
    public final ShareIdActivity activity;
    /**
     * Fixed when onCreate builds this lambda; each run of the body looks up the token for this
     * uid.
     */
    public final String sessionUid;

    public ShareIdActivity$onCreate$1(ShareIdActivity activity, String sessionUid) {
        this.activity = activity;
        this.sessionUid = sessionUid;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            int i = ShareIdActivity.DEFAULT_FLAGS;
            MutableState showPreview;
            State showSuccess;

            // The lookup runs on each execution of this body, not once. A null result skips
            // everything below, so no box or remembered state is created.
            final String sdJwt = ((SharedPreferencesStorage) activity.storage.getValue()).findSdJwtByUid(sessionUid);
            if (sdJwt != null) {
                // Only the disclosure list from the parsed pair is used. The JWT part is still
                // parsed, so a token whose first part cannot be decoded fails here.
                final List disclosureTokens = (List) ShareIdActivity.parseShareToken(sdJwt).getSecond();
                final LinkedHashMap fieldMap = ShareIdActivity.decodeFieldMap(disclosureTokens);
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(-1306251273);
                Object previewSlot = gapComposer.P();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                if (previewSlot == empty) {
                    // A new state starting at false is built only when the slot holds the empty
                    // marker. On later runs the same state object is reused, so the flag survives
                    // recomposition.
                    previewSlot = SnapshotStateKt.g(Boolean.FALSE);
                    gapComposer.m0(previewSlot);
                }
                showPreview = (MutableState) previewSlot;
                Object successSlot = ComposeStringUtils.nextGroupValue(gapComposer, false, -1306249161);
                if (successSlot == empty) {
                    successSlot = (Object) SnapshotStateKt.g(Boolean.FALSE);
                    gapComposer.m0(successSlot);
                }
                showSuccess = (MutableState) successSlot;
                Object selectedSlot = ComposeStringUtils.nextGroupValue(gapComposer, false, -1306244130);
                if (selectedSlot == empty) {
                    // Holds the keys of the fields the user picked. It is handed to the selection
                    // screen and read again below to build the preview.
                    selectedSlot = (Object) new SnapshotStateList();
                    gapComposer.m0(selectedSlot);
                }
                final SnapshotStateList selectedList = (SnapshotStateList) selectedSlot;
                gapComposer.p(false);
                Configuration configuration = (Configuration) gapComposer.j(AndroidCompositionLocals_androidKt.a);
                gapComposer.b0(-1306240043);
                boolean changed = gapComposer.f(configuration);
                Object localeSlot = gapComposer.P();
                // Rebuilt when the configuration has changed or the slot is empty, so the state
                // holds the locale of the current configuration.
                if (changed || localeSlot == empty) {
                    localeSlot = SnapshotStateKt.g(configuration.locale);
                    gapComposer.m0(localeSlot);
                }
                MutableState localeState = (MutableState) localeSlot;
                gapComposer.p(false);

                FillElement fillElement = SizeKt.c;
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                int hashCode = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap currentCompositionLocalMap = gapComposer.l();
                Modifier modifier = ComposedModifierKt.c(gapComposer, fillElement);
                ComposeUiNode.T3.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;

                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.k(nodeFactory);
                } else {
                    gapComposer.p0();
                }
                Updater.b(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.b(gapComposer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                Updater.b(gapComposer, hashCode, ComposeUiNode.Companion.g);
                Updater.a(gapComposer, ComposeUiNode.Companion.h);
                Updater.b(gapComposer, modifier, ComposeUiNode.Companion.d);


                // Success is checked first; the preview and selection branches are reached only
                // while it is false.
                if (((Boolean) showSuccess.getValue()).booleanValue()) {
                    gapComposer.b0(-83668548);
                    ShareIdActivityKt.SuccessScreen(new ShareIdAction(activity,1), new ShareIdAction(activity,2));
                    gapComposer.p(false);
                } else if (((Boolean) showPreview.getValue()).booleanValue()) {
                    gapComposer.b0(-83438962);
                    LinkedHashMap selectedFields = new LinkedHashMap<>();
                    // Walks fieldMap in its own insertion order and keeps only the selected keys.
                    // For example, fieldMap {name, gender, address} with selectedList [address,
                    // name] gives {name, address}, in fieldMap order rather than selection order.
                    // Keys that are in the list but not in the map are ignored.
                    for (Map.Entry entry : (Set<Map.Entry>) fieldMap.entrySet()) {
                        if (selectedList.contains(entry.getKey())) {
                            selectedFields.put(entry.getKey(), entry.getValue());
                        }
                    }
                    gapComposer.b0(-556876661);
                    Object previewCallbackSlot = gapComposer.P();
                    if (previewCallbackSlot == empty) {
                        previewCallbackSlot = (Object) new StateSetterAction(showPreview, 22);
                        gapComposer.m0(previewCallbackSlot);
                    }
                    Function0 previewCallback = (Function0) previewCallbackSlot;
                    gapComposer.p(false);
                    HomeCallbackDispatcher shareDispatcher = new HomeCallbackDispatcher(activity, 5);
                    // Each previewed key is mapped to TRUE. The map is built during composition,
                    // so the share callback sends the selection as it stood when this preview was
                    // drawn.
                    LinkedHashMap shareSelection = new LinkedHashMap<>();
                    for (Object key : selectedFields.keySet()) {
                        shareSelection.put(key, Boolean.TRUE);
                    }
                    // The fourth callback ignores its four arguments and does nothing.
                    ShareIdActivityKt.PreviewIdScreen(selectedFields, previewCallback, () -> { shareDispatcher.invoke(shareSelection); return Unit.INSTANCE; }, (position, key, value, label) -> Unit.INSTANCE, new ShareIdAction(activity,3));
                    gapComposer.p(false);
                } else {
                    gapComposer.b0(-82298844);
                    gapComposer.b0(-556833410);
                    Object selectionCallbackSlot = gapComposer.P();
                    if (selectionCallbackSlot == empty) {
                        // Created once and kept across recompositions, like the preview callback,
                        // so the selection screen gets the same function object each time.
                        selectionCallbackSlot = (Object) new StateSetterAction(showPreview, 23);
                        gapComposer.m0(selectionCallbackSlot);
                    }
                    Function0 selectionCallback = (Function0) selectionCallbackSlot;
                    gapComposer.p(false);
                    ShareIdActivityKt.ShareIdScreen(fieldMap, selectedList, new ShareIdAction(activity,5), selectionCallback, new ShareIdAction(activity, 6));
                    gapComposer.p(false);
                }
                gapComposer.p(true);
            }
        }
        return Unit.INSTANCE;
    }
}
