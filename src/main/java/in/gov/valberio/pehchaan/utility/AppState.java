/*
 * Holds one global MutableStateFlow of a String-keyed map that starts empty and keeps keys in
 * insertion order.
 */
package in.gov.valberio.pehchaan.utility;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppState {

    public static final MutableStateFlow<Map<String, Object>> states = StateFlowKt.MutableStateFlow(new LinkedHashMap());
}
