// Stand-in for androidx.compose.ui.text.input.TextInputService (Jetpack Compose UI): the service that a
// composition provides for text fields; the stand-in's fields take input through the node tree.
package androidx.compose.ui.text.input

open class TextInputService
