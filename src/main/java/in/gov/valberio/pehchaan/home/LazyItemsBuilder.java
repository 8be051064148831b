/*
 * Builds the items of a lazy list from a captured list, choosing among three renderers by variant.
 * Variant 0 and the default each register list.size() items with no key, passing a content-type
 * lambda and a composable content lambda that both capture the list. Variant 2 delegates to
 * shareIdFieldRows with the selection list and the detail map.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds one lazy item per list entry. Variant 0 renders the auth-history rows, variant 2 the
 * share-ID field rows, and any other variant renders the document list.
 */
public final class LazyItemsBuilder implements Function1 {
    public final int variant;
    public final List entries;
    public final SnapshotStateList selectedKeys;
    public final Map details;

    /**
     * Used for variant 0 and the default, and it leaves selectedKeys and details null. Only the
     * three-argument constructor sets variant 2 together with the selection state and detail map
     * that shareIdFieldRows receives.
     */
    public LazyItemsBuilder(List entries, int variant) {
        this.variant = variant;
        this.entries = entries;
        this.selectedKeys = null;
        this.details = null;
    }

    public LazyItemsBuilder(List entries, SnapshotStateList selectedKeys, Map details) {
        this.variant = 2;
        this.entries = entries;
        this.selectedKeys = selectedKeys;
        this.details = details;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        Unit unit = Unit.INSTANCE;
        List list = this.entries;
        int selectedVariant = this.variant;
        LazyListScope lazyListScope = (LazyListScope) scopeObject;
        switch (selectedVariant) {
            case 0:
                ((LazyListIntervalContent) lazyListScope).items(list.size(), null, new AuthHistoryActivity$AuthHistoryScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$2(list), new ComposableLambdaImpl(2039820996, new AuthHistoryActivity$AuthHistoryScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$3(list, list), true));
                break;
            case 2:
                ShareIdContentKt.shareIdFieldRows(lazyListScope, list, this.selectedKeys, this.details);
                break;
            default:
                ((LazyListIntervalContent) lazyListScope).items(list.size(), null, new UpdateAndTrackNavHostKt$DocumentListContent$lambda$27$lambda$26$$inlined$items$default$3(list), new ComposableLambdaImpl(802480018, new UpdateAndTrackNavHostKt$DocumentListContent$lambda$27$lambda$26$$inlined$items$default$4(list), true));
                break;
        }
        return unit;
    }
}
