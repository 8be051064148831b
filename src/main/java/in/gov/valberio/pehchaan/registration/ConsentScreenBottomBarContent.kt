/*
 * Builds the consent screen's bottom bar by handing two labels, two click callbacks and an enabled
 * flag to AadhaarBottomBarKt.bottomBarSingleTextOptional. The continue and cancel callbacks are
 * each kept in the composer between calls. Each is rebuilt only when its function parameter
 * reports a change or nothing has been kept yet. The enabled flag is read from agreedState.value
 * during composition, so the continue action follows that shared state on each pass.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.StringResources_androidKt
import `in`.gov.valberio.pehchaan.components.AadhaarBottomBarKt

/**
 * The two callbacks come from the caller. agreedState is read for the enabled flag and is also
 * given to the continue callback's wrapper.
 */
internal class ConsentScreenBottomBarContent(
    val onContinue: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val agreedState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb equals 2 and E() returns true, only V() runs, and no
        // labels, callbacks or bar are produced on this call.
        if ((changed and 0xb) == 2 && (composer as GapComposer).E()) {
            (composer as GapComposer).V()
        } else {
            val continueText = StringResources_androidKt.b(composer, R.string.continue_)
            val gapComposer = composer as GapComposer
            gapComposer.b0(761969064)
            val onContinue = this.onContinue
            val continueChanged = gapComposer.f(onContinue)
            var continueClick = gapComposer.P()
            val empty = Composer.Companion.a
            val agreedState = this.agreedState
            // On the first call P() returns the Composer.Companion.a marker, so a wrapper is
            // created. Later it is rebuilt only if f(onContinue) reports a different onContinue;
            // otherwise the object from P() is reused as is.
            if (continueChanged || continueClick === empty) {
                // The wrapper receives agreedState as well as onContinue, but the rebuild test
                // above looks only at onContinue.
                continueClick = StateGatedCallback(onContinue, agreedState, 0)
                gapComposer.m0(continueClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onContinueClick = continueClick as Function0<Unit>
            gapComposer.p(false)
            // Read outside any callback, so the enabled flag reflects agreedState on every
            // composition: false while unset, true once set.
            val enabled = agreedState.value
            val cancelText = StringResources_androidKt.b(composer, R.string.cancel)
            gapComposer.b0(761978371)
            val onCancel = this.onCancel
            val cancelChanged = gapComposer.f(onCancel)
            var cancelClick = gapComposer.P()
            // Same reuse rule as the continue callback, under its own key, with onCancel as the
            // only input checked.
            if (cancelChanged || cancelClick === empty) {
                cancelClick = DelegatingCallback(6, onCancel)
                gapComposer.m0(cancelClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancelClick = cancelClick as Function0<Unit>
            gapComposer.p(false)
            // Arguments go in this order: continue label, continue click, null, enabled, cancel
            // label, cancel click.
            AadhaarBottomBarKt.bottomBarSingleTextOptional(
                continueText,
                onContinueClick,
                null,
                enabled,
                cancelText,
                onCancelClick,
                composer,
                0,
                20
            )
        }
    }
}
