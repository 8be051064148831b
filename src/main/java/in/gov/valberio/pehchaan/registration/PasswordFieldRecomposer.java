/*
 * Keeps the arguments of one PasswordField call so that the composable can be run again with the
 * same title, value, enabled flag, click handler, secure flag and text style whenever its scope is
 * redrawn.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldRecomposer implements Function2 {
    public final String $title;
    public final String $value;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $isSecure;
    public final TextStyle $textStyle;

    public PasswordFieldRecomposer(String str, String str2, boolean z, Function0 function0, boolean z2, TextStyle textStyle, int i) {
        this.$title = str;
        this.$value = str2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$isSecure = z2;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object $composer) {
        String str = this.$title;
        String str2 = this.$value;
        boolean z = this.$enabled;
        Function0 function0 = this.$onClick;
        boolean z2 = this.$isSecure;
        TextStyle textStyle = this.$textStyle;
        // The composer comes from the first argument. The flag value given to
        // RecomposeScopeImplKt.a is 3072 | 1 = 3073 and is the same on every replay, whatever the
        // original call passed.
        PasswordInputScreenBKt.PasswordField(str, str2, z, function0, z2, textStyle, (Composer) composer, RecomposeScopeImplKt.a(3072 | 1));
        return Unit.INSTANCE;
    }
}
