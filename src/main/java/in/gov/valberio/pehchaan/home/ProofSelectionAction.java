/*
 * Callback for choosing an item from a dropdown in one of two forms, chosen by constructor. The
 * proof-document form stores the choice, collapses the menu, sets a flag and launches a coroutine
 * that runs an animation with the status state. The family-relation form stores the relation,
 * collapses the menu and may ask AadhaarDetailsUpdateViewModel to validate the entered number. The
 * stored fields are shared, so their types differ by mode.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProofSelectionAction implements Function0 {
    public final int mode;
    /**
     * A ProofDocument in mode 0 and a FamilyRelation in mode 1.
     */
    public final Object selection;
    /**
     * A CoroutineScope in mode 0 and the view model in mode 1.
     */
    public final Object owner;
    /**
     * The Animatable in mode 0 and a String passed to validateHof in mode 1.
     */
    public final Object extra;
    public final MutableState selectedState;
    public final MutableState expandedState;
    /**
     * Holds a Boolean in mode 0 but the entered number as a String in mode 1.
     */
    public final MutableState valueState;
    public final MutableState statusState;

    public ProofSelectionAction(FamilyRelation relation, AadhaarDetailsUpdateViewModel viewModel, String extra,
            MutableState selectedState, MutableState expandedState, MutableState valueState,
            MutableState statusState) {
        // Always mode 1.
        this.mode = 1;
        this.selection = relation;
        this.owner = viewModel;
        this.extra = extra;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.valueState = valueState;
        this.statusState = statusState;
    }

    public ProofSelectionAction(ProofDocument document, CoroutineScope coroutineScope, MutableState selectedState,
            MutableState expandedState, MutableState valueState, Animatable animation, MutableState statusState) {
        // Always mode 0.
        this.mode = 0;
        this.selection = document;
        this.owner = coroutineScope;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.valueState = valueState;
        this.extra = animation;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    selectedState.setValue((ProofDocument) selection);
                    expandedState.setValue(Boolean.FALSE);
                    // The flag and selection are set before the coroutine starts, so the UI
                    // already shows the choice when the animation begins.
                    valueState.setValue(Boolean.TRUE);
                    DocumentBasedUpdate$DocumentDetailsScreen$6$1$2$4$1$2$1 block =
                            new DocumentBasedUpdate$DocumentDetailsScreen$6$1$2$4$1$2$1((Animatable) extra,
                                    statusState, null);
                    // Launched in the caller's scope with default start, so cancelling that scope
                    // also cancels the animation.
                    BuildersKt.launch((CoroutineScope) owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    selectedState.setValue((FamilyRelation) selection);
                    expandedState.setValue(Boolean.FALSE);
                    // validate once a full 12-digit number is entered and no result is pending
                    if (((String) valueState.getValue()).length() == 12 && (String) statusState.getValue() == null) {
                        String value = (String) valueState.getValue();
                        AadhaarDetailsUpdateViewModel model = (AadhaarDetailsUpdateViewModel) owner;
                        model.validateHof(value, (String) extra);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
