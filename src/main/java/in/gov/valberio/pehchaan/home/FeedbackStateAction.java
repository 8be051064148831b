package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two actions of the feedback success screen. 0 (back) returns to the form with the entries
 * kept; 1 (okay) returns to an empty form, rating and text cleared.
 */
public final class FeedbackStateAction implements Function0 {
    public final MutableState showSuccess;
    public final MutableState rating;
    public final MutableState feedbackText;
    public final int kind;

    public FeedbackStateAction(MutableState showSuccess, MutableState rating, MutableState feedbackText, int kind) {
        this.showSuccess = showSuccess;
        this.rating = rating;
        this.feedbackText = feedbackText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.showSuccess.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.rating.setValue(0);
                this.feedbackText.setValue("");
                this.showSuccess.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
