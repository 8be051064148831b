/*
 * Fills a lazy list with one item per element of the list held in addressList. The constructor
 * only captures the shared states, the sheet state and the coroutine scope. invoke receives the
 * list scope, reads the current list once, and gives that same List to a LazyItemKeyProvider and a
 * LazyItemRenderer, so both look up items in one snapshot. The renderer also gets every edit, OTP,
 * route and selection state, and each item index is passed to its renderItem.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adds one lazy-list item per entry of the address list.
 */
public final class LazyAddressListBuilder implements Function1 {
    public final MutableState addressList;
    public final CoroutineScope coroutineScope;
    public final MutableState addressToEdit;
    public final MutableState actionDetails;
    public final MutableState mobileOrEmail;
    public final MutableState showOtpSheet;
    public final MutableState otpReference;
    public final MutableState generatedAt;
    public final MutableState recentAction;
    public final MutableState uiRouteState;
    public final MutableState selectedAddressId;
    public final SheetState sheetState;

    public LazyAddressListBuilder(MutableState addressList, CoroutineScope coroutineScope, MutableState addressToEdit, MutableState actionDetails, MutableState mobileOrEmail, MutableState showOtpSheet, MutableState otpReference, MutableState generatedAt, MutableState recentAction, MutableState uiRouteState, MutableState selectedAddressId, SheetState sheetState) {
        this.addressList = addressList;
        this.coroutineScope = coroutineScope;
        this.addressToEdit = addressToEdit;
        this.actionDetails = actionDetails;
        this.mobileOrEmail = mobileOrEmail;
        this.showOtpSheet = showOtpSheet;
        this.otpReference = otpReference;
        this.generatedAt = generatedAt;
        this.recentAction = recentAction;
        this.uiRouteState = uiRouteState;
        this.selectedAddressId = selectedAddressId;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        int stability = DocumentBasedUpdate.NO_FLAGS;
        // The list is read once per call, so a later change to addressList only takes effect on
        // the next invoke. An empty list gives size 0 and adds no items.
        List list = (List) addressList.getValue();
        int size = list.size();

        LazyItemKeyProvider function1 =
                new LazyItemKeyProvider(list);

        MutableState addressToEdit = this.addressToEdit;
        MutableState actionDetails = this.actionDetails;
        MutableState mobileOrEmail = this.mobileOrEmail;
        MutableState showOtpSheet = this.showOtpSheet;
        MutableState otpReference = this.otpReference;
        MutableState selectedAddressId = this.selectedAddressId;
        SheetState sheetState2 = sheetState;
        CoroutineScope coroutineScope2 = coroutineScope;
        MutableState generatedAt = this.generatedAt;
        MutableState recentAction = this.recentAction;
        MutableState uiRouteState = this.uiRouteState;

        LazyItemRenderer renderer =
                new LazyItemRenderer(
                        list, coroutineScope2, addressToEdit, actionDetails, mobileOrEmail, showOtpSheet, otpReference, generatedAt, recentAction, uiRouteState, selectedAddressId, sheetState2);
        // The item content ignores the composer and change arguments and passes only the item
        // scope and index to the renderer. The index must arrive as an Integer or the cast throws.
        Function4<Object, Object, Object, Object, Object> function4 = (itemScope, index, composer, changed) -> {
            renderer.renderItem((LazyItemScope) itemScope, (Integer) index);
            return Unit.INSTANCE;
        };

        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(802480018, function4, true);
        ((LazyListIntervalContent) lazyListScope).items(size, null, function1, composableLambdaImpl);
        return Unit.INSTANCE;
    }
}
