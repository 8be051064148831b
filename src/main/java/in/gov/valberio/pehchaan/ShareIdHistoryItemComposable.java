/*
 * Compose restart lambda that renders one ShareIdHistoryModel by calling
 * ShareIdHistoryItemKt.renderHistoryItem with the Composer passed in by the runtime.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.model.ShareIdHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIdHistoryItemComposable implements Function2 {
    public final ShareIdHistoryModel model;

    public ShareIdHistoryItemComposable(ShareIdHistoryModel model, int i) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Change flags are rebuilt from the constant 1 on every call, not from any captured value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ShareIdHistoryModel shareIdHistoryModel = this.model;
        ShareIdHistoryItemKt.renderHistoryItem(shareIdHistoryModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
