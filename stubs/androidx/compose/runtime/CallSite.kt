// Stand-in helper of the Compose runtime stand-in (no Jetpack Compose counterpart): without the Compose
// compiler plugin, the group key of a real-name call is the source position of the first caller
// frame that lies outside the stand-in's packages.
package androidx.compose.runtime

object CallSite {
    private val walker: StackWalker = StackWalker.getInstance()

    private val standInPrefixes = arrayOf(
        "androidx.compose.",
        "androidx.activity.compose.",
        "androidx.navigation.",
        "androidx.lifecycle.compose.",
        "androidx.lifecycle.viewmodel.compose.",
        "androidx.hilt.navigation.compose.",
        "androidx.paging.compose.",
        "com.airbnb.lottie.compose.",
        "coil.",
        "kotlin.",
        "java.",
        "jdk.",
    )

    private fun isStandIn(className: String): Boolean {
        for (prefix in standInPrefixes) if (className.startsWith(prefix)) return true
        return false
    }

    @JvmStatic
    fun key(): Int = walker.walk { frames ->
        frames.filter { !isStandIn(it.className) }.findFirst()
    }.map { (it.className.hashCode() * 31 + it.methodName.hashCode()) * 31 + it.lineNumber }.orElse(0)
}
