/*
 * A restartable composable body that calls DocumentBasedUpdate.PreviewCard again with the
 * arguments captured at construction. Compose calls invoke with a Composer and an Integer. The
 * Integer is only type-checked, and the stored changed and defaults values are forwarded in its
 * place.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DocumentBasedUpdateLambda implements Function2 {
    public final DocumentBasedUpdate owner;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public DocumentBasedUpdateLambda(DocumentBasedUpdate documentBasedUpdate, String str, String str2, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.owner = documentBasedUpdate;
        this.title = str;
        this.description = str2;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int marker = DocumentBasedUpdate.NO_FLAGS;
        // The lowest bit of the captured changed flags is set before it goes through
        // updateChangedFlags. The replay therefore uses the original flags plus that bit, not the
        // value Compose passed to invoke.
        this.owner.PreviewCard(this.title, this.description, this.enabled, this.visible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
