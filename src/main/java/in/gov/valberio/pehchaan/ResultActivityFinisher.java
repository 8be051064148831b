/*
 * Function0 whose kind picks the action on the captured context. Kinds 0 and 1 both finish it as
 * an AadhaarVerificationResultActivity. Any other kind treats it as the PehchaanApplication and
 * launches a coroutine built from PehchaanApplication$onCreate$2$1.
 */
package in.gov.valberio.pehchaan;

import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/* Ввод: Отсутствует
   Вывод: Unit */
public final class ResultActivityFinisher implements Function0 {

    public final ContextWrapper context;
    /**
     * Must match the context's real type, or the cast in invoke fails: 0 and 1 need an
     * AadhaarVerificationResultActivity, others a PehchaanApplication.
     */
    public final int kind;

    public ResultActivityFinisher(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContextWrapper c = this.context;
        switch (kind) {
            case 0: // 1. { activity.finish() }
                AadhaarVerificationResultActivity activity = ((AadhaarVerificationResultActivity) c);
                activity.finish();
                return unit;
            case 1: // 2. { activity.finish() }
                ((AadhaarVerificationResultActivity) c).finish();
                return unit;
            default: // 3. {scope.launch { ... }}
                PehchaanApplication application = (PehchaanApplication) c;
                int appId = PehchaanApplication.appId;
                CoroutineScope coroutineScope = GlobalScope.INSTANCE;

                PehchaanApplication$onCreate$2$1 pehchaanApplication$onCreate$2$1 = new PehchaanApplication$onCreate$2$1(application, null);
                // GlobalScope with an empty context and default start ties the coroutine to no
                // lifecycle, and invoke returns without waiting for it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pehchaanApplication$onCreate$2$1);
                return unit;
        }
    }
}
