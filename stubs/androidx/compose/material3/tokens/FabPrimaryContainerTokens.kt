// Stand-in for androidx.compose.material3.tokens.FabPrimaryContainerTokens (Jetpack Compose Material 3):
// the FAB elevations in dp (container, focus, hover, pressed).
package androidx.compose.material3.tokens

object FabPrimaryContainerTokens {
    @JvmField val a: Float = 6f
    @JvmField val b: Float = 6f
    @JvmField val c: Float = 8f
    @JvmField val d: Float = 6f
}
