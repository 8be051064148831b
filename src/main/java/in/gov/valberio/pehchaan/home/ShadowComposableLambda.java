/*
 * One restart callback class shared by two composables, with the variant fixed by which
 * constructor is used. The nine-argument constructor sets variant 1 and re-invokes shadowBox with
 * a modifier, a shape, four lists and a content lambda. The ten-argument constructor sets variant
 * 0 and re-invokes UpdateCardWithCancellation with an icon, texts, a color, an action handler and
 * a cancel task. Fields are typed Object so both argument sets fit, and invoke casts each one back
 * to the type its branch needs.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import in.gov.valberio.pehchaan.ui.ShadowComposableKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShadowComposableLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier in variant 1 and an Integer icon in variant 0. The casts in invoke throw
     * ClassCastException if the stored value does not match the variant.
     */
    public final Object modifierOrIcon;
    public final Object shapeOrTitle;
    public final Object firstListOrSubtitle;
    public final Object secondListOrDetail;
    public final Object thirdListOrColor;
    public final Object fourthListOrHandler;
    public final Function contentOrCancelAction;
    /**
     * In variant 1 this is the change mask, which gets bit 0 set before updateChangedFlags. In
     * variant 0 it is a plain argument passed straight through, so a captured 5 stays 5.
     */
    public final int changedOrFirstValue;
    public final int defaultsOrSecondValue;

    public ShadowComposableLambda(Modifier modifier, Shape shape, List firstList, List secondList, List thirdList, List fourthList, ComposableLambdaImpl content, int changed, int defaults) {
        this.variant = 1;
        this.modifierOrIcon = modifier;
        this.shapeOrTitle = shape;
        this.firstListOrSubtitle = firstList;
        this.secondListOrDetail = secondList;
        this.thirdListOrColor = thirdList;
        this.fourthListOrHandler = fourthList;
        this.contentOrCancelAction = content;
        this.changedOrFirstValue = changed;
        this.defaultsOrSecondValue = defaults;
    }

    public ShadowComposableLambda(Integer iconId, String title, String subtitle, String detail, Color color, UpdateActionHandler2 handler, UiActionTask cancelAction, int firstValue, int secondValue, int unusedValue) {
        this.variant = 0;
        this.modifierOrIcon = iconId;
        this.shapeOrTitle = title;
        this.firstListOrSubtitle = subtitle;
        this.secondListOrDetail = detail;
        this.thirdListOrColor = color;
        this.fourthListOrHandler = handler;
        this.contentOrCancelAction = cancelAction;
        this.changedOrFirstValue = firstValue;
        this.defaultsOrSecondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Variant 0 uses a fixed mask instead of a captured one, so its changed flags are
                // the same whichever call site built it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                UpdateAndTrackNavHostKt.UpdateCardWithCancellation((Integer) this.modifierOrIcon, (String) this.shapeOrTitle, (String) this.firstListOrSubtitle, (String) this.secondListOrDetail, (Color) this.thirdListOrColor, (UpdateActionHandler2) this.fourthListOrHandler, (UiActionTask) this.contentOrCancelAction, this.changedOrFirstValue, this.defaultsOrSecondValue, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedOrFirstValue | 1);
                ShadowComposableKt.shadowBox((Modifier) this.modifierOrIcon, (Shape) this.shapeOrTitle, (List) this.firstListOrSubtitle, (List) this.secondListOrDetail, (List) this.thirdListOrColor, (List) this.fourthListOrHandler, (ComposableLambdaImpl) this.contentOrCancelAction, composer2, updatedFlags2, this.defaultsOrSecondValue);
                return Unit.INSTANCE;
        }
    }
}
