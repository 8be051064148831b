/*
 * Collects nine address-line states into one submission when it is invoked as a no-argument
 * callback, then hands the work to a coroutine. The constructor only stores the shared Compose
 * states, the context and the router. invoke reads the current line values and turns on the
 * loading flag. It then builds a comma-joined address from the non-blank lines and launches the
 * update action in the given scope. That action receives the raw values, the joined value and the
 * same state objects.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressSubmitAction implements Function0 {

    public final CoroutineScope coroutineScope;
    /**
     * Set to true at the start of invoke, before any work is scheduled, and also passed on to the
     * update action.
     */
    public final MutableState loading;
    public final MutableState addressLine1;
    public final MutableState addressLine2;
    public final MutableState addressLine3;
    public final MutableState addressLine4;
    public final MutableState addressLine5;
    public final MutableState addressLine6;
    public final MutableState addressLine7;
    public final MutableState addressLine8;
    public final MutableState addressLine9;
    public final DocumentBasedUpdate documentUpdate;
    public final Context context;
    public final ComposeScreenRouter callbacks;
    public final MutableState statusFlag;
    public final MutableState errorFlag;
    public final MutableState uploadFlag;
    public final MutableState resultFlag;
    public AddressSubmitAction(
            CoroutineScope coroutineScope,
            MutableState loading,
            MutableState addressLine1,
            MutableState addressLine2,
            MutableState addressLine3,
            MutableState addressLine4,
            MutableState addressLine5,
            MutableState addressLine6,
            MutableState addressLine7,
            MutableState addressLine8,
            MutableState addressLine9,
            DocumentBasedUpdate documentUpdate,
            Context context,
            ComposeScreenRouter callbacks,
            MutableState statusFlag,
            MutableState errorFlag,
            MutableState uploadFlag,
            MutableState resultFlag
    ) {
        this.coroutineScope = coroutineScope;
        this.loading = loading;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.addressLine4 = addressLine4;
        this.addressLine5 = addressLine5;
        this.addressLine6 = addressLine6;
        this.addressLine7 = addressLine7;
        this.addressLine8 = addressLine8;
        this.addressLine9 = addressLine9;
        this.documentUpdate = documentUpdate;
        this.context = context;
        this.callbacks = callbacks;
        this.statusFlag=statusFlag;
        this.errorFlag=errorFlag;
        this.uploadFlag=uploadFlag;
        this.resultFlag=resultFlag;
    }
    @Override
    public Object invoke() {
        int i = DocumentBasedUpdate.NO_FLAGS;

        // Raised before the coroutine is launched, so the loading state is already on when invoke
        // returns, even though the update itself runs later.
        this.loading.setValue(Boolean.TRUE);

        // Keeps all nine values in their fixed order, blanks included, so the update action can
        // see every line by position.
        List<String> fieldStrings=(List) CollectionsKt.listOf(
                (String) addressLine1.getValue(),
                (String) addressLine2.getValue(),
                (String) addressLine3.getValue(),
                (String) addressLine4.getValue(),
                (String) addressLine5.getValue(),
                (String) addressLine6.getValue(),
                (String) addressLine7.getValue(),
                (String) addressLine8.getValue(),
                (String) addressLine9.getValue()
        );
        // A second read of the same nine states, used only as input to the blank filter below.
        Iterable values = (Iterable) CollectionsKt.listOf(
                (String) addressLine1.getValue(),
                (String) addressLine2.getValue(),
                (String) addressLine3.getValue(),
                (String) addressLine4.getValue(),
                (String) addressLine5.getValue(),
                (String) addressLine6.getValue(),
                (String) addressLine7.getValue(),
                (String) addressLine8.getValue(),
                (String) addressLine9.getValue()
        );
        ArrayList nonBlank = new ArrayList<>();
        for (Object element : values) {
            Object value;
            Object item = value = element;
            String text = (String) value;
            // Keeps each value for which StringsKt.isBlank returns false.
            if (!StringsKt.isBlank(text)) {
                nonBlank.add(item);
            }
        }
        // Joins the kept lines with a comma and a space and adds no prefix or suffix. A limit of
        // -1 means no truncation, so the ellipsis text is never used. For example, lines "12 Main
        // St", "  ", "Pune" and six blank ones give "12 Main St, Pune", and nine blank lines give
        // an empty string.
        String local = CollectionsKt.joinToString(nonBlank, ", ", "", "", -1, "...", null);
        ComposeScreenRouter callbacks = this.callbacks;

        MutableState uploadFlag = this.uploadFlag;
        MutableState resultFlag = this.resultFlag;

        // The update action gets the full list, the joined string and the same state objects, so
        // anything it writes to them is seen by the screen that owns those states.
        DocumentBasedUpdate$AddressDetailsScreen$6$1$1$1 updateAction = new DocumentBasedUpdate$AddressDetailsScreen$6$1$1$1(
                fieldStrings,
                documentUpdate,
                context,
                callbacks,
                local,
                loading,
                addressLine1,
                addressLine2,
                addressLine3,
                addressLine4,
                addressLine8,
                addressLine5,
                addressLine9,
                addressLine6,
                addressLine7,
                statusFlag,
                errorFlag,
                uploadFlag,
                resultFlag,
                null
        );
        // Launch returns at once with the default start mode; invoke does not wait for the update
        // and returns Unit.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updateAction);
        return Unit.INSTANCE;
    }

}
