/*
 * Wraps a fixed float as a no-argument function that returns it boxed as a Float on every invoke.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider implements Function0 {
    public final float value;

    public FloatValueProvider(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
