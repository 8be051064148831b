// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose UI). Nothing is measured; a
// policy names the kind of layout node it belongs to.
package androidx.compose.ui.layout

interface MeasurePolicy {
    val layoutKind: String
}
