// Stand-in for the measure policies of androidx.compose.foundation.layout (Jetpack Compose foundation):
// ColumnMeasurePolicy, RowMeasurePolicy and the Box policy. Nothing is measured; each names its node kind.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

data class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy {
    override val layoutKind: String get() = "Column"
}

data class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) : MeasurePolicy {
    override val layoutKind: String get() = "Row"
}

data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override val layoutKind: String get() = "Box"
}
