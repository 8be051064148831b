/*
 * Lazily builds one suggestion API client on first access.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.Lazy;
import kotlin.LazyKt;

abstract class SuggestRetrofit {
    public static final Lazy suggestApi = LazyKt.lazy(new SuggestApiFactory(0));
}
