// Stand-in for the core of androidx.navigation (navigation-common and navigation-runtime): destinations
// with route patterns and typed arguments, the back stack of a NavController and its entries, and the
// builders. The minified members follow the decompiled callers (NavController.a/b/c/d/e, entry a(),
// NavOptionsBuilder a/d/f, PopUpToBuilder a, NavArgument.Builder a/b/c, NavType.i).
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.internal.NavControllerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

abstract class NavType<T>(val isNullableAllowed: Boolean) {
    abstract val name: String

    abstract fun parseValue(value: String): T

    abstract fun put(bundle: Bundle, key: String, value: T)

    abstract operator fun get(bundle: Bundle, key: String): T?

    override fun toString() = name

    companion object {
        @JvmField
        val i: StringNavType = StringNavType()

        val StringType: NavType<String?> get() = i

        val IntType: NavType<Int> = object : NavType<Int>(false) {
            override val name = "integer"
            // The real IntType also parses hex written with a 0x prefix, so 0x1F gives 31; here
            // that input throws NumberFormatException.
            override fun parseValue(value: String) = value.toInt()
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
            override fun get(bundle: Bundle, key: String): Int? = if (bundle.containsKey(key)) bundle.getInt(key) else null
        }

        val LongType: NavType<Long> = object : NavType<Long>(false) {
            override val name = "long"
            override fun parseValue(value: String) = value.removeSuffix("L").toLong()
            override fun put(bundle: Bundle, key: String, value: Long) = bundle.putLong(key, value)
            override fun get(bundle: Bundle, key: String): Long? = if (bundle.containsKey(key)) bundle.getLong(key) else null
        }

        val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            override val name = "boolean"
            override fun parseValue(value: String) = value.toBooleanStrict()
            override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)
            override fun get(bundle: Bundle, key: String): Boolean? = if (bundle.containsKey(key)) bundle.getBoolean(key) else null
        }

        val FloatType: NavType<Float> = object : NavType<Float>(false) {
            override val name = "float"
            override fun parseValue(value: String) = value.toFloat()
            override fun put(bundle: Bundle, key: String, value: Float) = bundle.putFloat(key, value)
            override fun get(bundle: Bundle, key: String): Float? = if (bundle.containsKey(key)) bundle.getFloat(key) else null
        }
    }
}

class StringNavType : NavType<String?>(true) {
    override val name = "string"

    override fun parseValue(value: String): String? = if (value == "null") null else value

    override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

    override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)
}

class NavArgument internal constructor(val type: NavType<Any?>, val isNullable: Boolean, val defaultValue: Any?, val isDefaultValuePresent: Boolean) {
    class Builder {
        @JvmField var a: NavType<*>? = null
        @JvmField var b: Any? = null
        @JvmField var c: Boolean = false
        @JvmField var d: Boolean = false

        /**
         * With no type set, this falls back to the string type even when a default is set, whereas
         * the real builder infers the type from the default (default 5 gives the integer type).
         * The real builder also checks nullability; this one does not.
         */
        @Suppress("UNCHECKED_CAST")
        fun build(): NavArgument = NavArgument((a ?: NavType.StringType) as NavType<Any?>, d, b, c)
    }
}

class NavArgumentBuilder {
    @JvmField
    val a = NavArgument.Builder()

    var type: NavType<*>
        get() = a.a ?: NavType.StringType
        set(value) {
            a.a = value
        }

    var nullable: Boolean
        get() = a.d
        set(value) {
            a.d = value
        }

    var defaultValue: Any?
        get() = a.b
        set(value) {
            a.b = value
            a.c = true
        }

    fun build(): NavArgument = a.build()
}

class NamedNavArgument internal constructor(val name: String, val argument: NavArgument)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())

object NamedNavArgumentKt {
    @JvmStatic
    fun navArgument(name: String, builder: Function1<NavArgumentBuilder, Unit>): NamedNavArgument =
        androidx.navigation.navArgument(name) { builder.invoke(this) }
}

abstract class Navigator<D : NavDestination> {
    open val name: String get() = javaClass.simpleName
}

open class NavDestination(val route: String?) {
    /**
     * This uses the route's hash code. The real id hashes a URI built from the route, so these ids
     * differ from real ones.
     */
    val id: Int get() = route?.hashCode() ?: 0
    @JvmField val c: Int = route?.hashCode() ?: 0
    internal val arguments = LinkedHashMap<String, NavArgument>()

    /** The arguments [target] carries when it names this destination's route pattern, or null when it does not. */
    internal fun match(target: String): Bundle? {
        val pattern = route ?: return null
        val patternPath = pattern.substringBefore('?')
        val targetPath = target.substringBefore('?')
        val patternSegments = patternPath.split('/')
        val targetSegments = targetPath.split('/')
        if (patternSegments.size != targetSegments.size) return null
        val values = LinkedHashMap<String, String>()
        for (i in patternSegments.indices) {
            val p = patternSegments[i]
            val t = targetSegments[i]
            if (p.startsWith("{") && p.endsWith("}")) values[p.substring(1, p.length - 1)] = android.net.Uri.decode(t)
            else if (p != t) return null
        }
        if (pattern.contains('?')) {
            val queryNames = pattern.substringAfter('?').split('&').associate { part ->
                part.substringAfter('=').removePrefix("{").removeSuffix("}") to part.substringBefore('=')
            }
            if (target.contains('?')) {
                for (part in target.substringAfter('?').split('&')) {
                    val key = part.substringBefore('=')
                    val name = queryNames.entries.firstOrNull { it.value == key }?.key ?: continue
                    values[name] = android.net.Uri.decode(part.substringAfter('=', ""))
                }
            }
        }
        val bundle = Bundle()
        for ((name, argument) in arguments) {
            val raw = values[name]
            when {
                raw != null -> argument.type.put(bundle, name, argument.type.parseValue(raw))
                argument.isDefaultValuePresent -> argument.type.put(bundle, name, argument.defaultValue)
            }
        }
        for ((name, raw) in values) if (!bundle.containsKey(name)) bundle.putString(name, raw)
        return bundle
    }

    companion object
}

class NavGraph internal constructor(val startDestinationRoute: String, internal val nodes: List<NavDestination>) : NavDestination(null) {
    fun findNode(route: String): NavDestination? = nodes.firstOrNull { it.match(route) != null }
    @JvmField val f: NavDestination = findNode(startDestinationRoute) ?: this

    companion object {
        fun NavGraph.findStartDestination(): NavDestination = findNode(startDestinationRoute) ?: this
    }
}

open class NavGraphBuilder(val provider: Any?, val startDestination: String, val route: String?) {
    internal val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    fun build(): NavGraph = NavGraph(startDestination, destinations.toList())
}

class PopUpToBuilder {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false

    var inclusive: Boolean
        get() = a
        set(value) {
            a = value
        }

    var saveState: Boolean
        get() = b
        set(value) {
            b = value
        }
}

class NavOptions internal constructor(val singleTop: Boolean, val popUpToRoute: String?, val popUpToId: Int, val inclusive: Boolean)

class NavOptionsBuilder {
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    var launchSingleTop: Boolean get() = b; set(value) { b = value }
    var restoreState: Boolean get() = c; set(value) { c = value }
    private var popUpToRoute: String? = null

    @JvmField var d: Int = -1
    @JvmField var f: Boolean = false

    fun a(route: String) {
        popUpToRoute = route
        d = -1
    }

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        a(route)
        // Only inclusive is kept. PopUpToBuilder's saveState and this builder's restoreState are
        // never read by navigate here, while the real controller saves popped entries and restores
        // them.
        f = PopUpToBuilder().apply(popUpToBuilder).a
    }

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = null
        d = id
        f = PopUpToBuilder().apply(popUpToBuilder).a
    }

    fun build(): NavOptions = NavOptions(launchSingleTop, popUpToRoute, d, f)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

/** One visit to a destination: its arguments, saved state handle and view model store. */
class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    val arguments: Bundle?,
    private val host: ViewModelStoreOwner?,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    val id: String = java.util.UUID.randomUUID().toString()

    // The handle is built once from the arguments and is never saved or restored. The real entry
    // is also a LifecycleOwner and a SavedStateRegistryOwner; this one is neither.
    val savedStateHandle: SavedStateHandle by lazy {
        SavedStateHandle(arguments?.keySet()?.associateWith { key -> @Suppress("DEPRECATION") arguments.get(key) } ?: emptyMap())
    }

    fun a(): SavedStateHandle = savedStateHandle

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (host as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

    // These are the host's extras or empty extras. Unlike the real entry's extras, they do not
    // carry this entry's arguments, so a view model's SavedStateHandle built from them lacks the
    // route's arguments.
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (host as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    override fun toString() = "NavBackStackEntry(${destination.route})"
}

/** Keeps the back stack of a navigation graph; the current entry is the last one. */
open class NavController(val context: android.content.Context) {
    @JvmField
    val b: NavControllerImpl = NavControllerImpl(this)

    internal var host: ViewModelStoreOwner? = null
    internal val backStack = ArrayList<NavBackStackEntry>()
    private val stackVersion = mutableStateOf(0)
    private val currentFlow = MutableStateFlow<NavBackStackEntry?>(null)

    private var graphValue: NavGraph? = null

    var graph: NavGraph
        get() = graphValue ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
        set(value) {
            // Only the first graph triggers navigation; a later graph leaves the back stack as it
            // is. The real controller pops the old graph's entries and starts the new graph.
            val first = graphValue == null
            graphValue = value
            if (first && backStack.isEmpty()) navigate(value.startDestinationRoute, null)
        }

    internal val hasGraph: Boolean get() = graphValue != null

    private fun changed() {
        stackVersion.value = stackVersion.value + 1
        currentFlow.value = backStack.lastOrNull()
    }

    /** Reading this in a composition makes the composition follow the back stack. */
    val visibleEntry: NavBackStackEntry?
        get() {
            stackVersion.value
            return backStack.lastOrNull()
        }

    val currentBackStackEntry: NavBackStackEntry? get() = visibleEntry

    val previousBackStackEntry: NavBackStackEntry?
        get() {
            stackVersion.value
            return if (backStack.size >= 2) backStack[backStack.size - 2] else null
        }

    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    val currentBackStackEntryFlow: Flow<NavBackStackEntry> get() = currentFlow.filterNotNull()

    fun a(): NavBackStackEntry? = previousBackStackEntry

    fun navigate(route: String, navOptions: NavOptions? = null, navigatorExtras: Any? = null) {
        val destination = graph.findNode(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        if (navOptions != null) {
            val target = navOptions.popUpToRoute?.let { r -> graph.findNode(r) } ?: graph.nodes.firstOrNull { it.id == navOptions.popUpToId }
            if (target != null) popTo(target, navOptions.inclusive)
            // The real controller keeps the top entry and only updates its arguments. Here that
            // entry is removed, its view models are cleared, and a new entry is added.
            if (navOptions.singleTop && backStack.lastOrNull()?.destination === destination) {
                backStack.removeAt(backStack.size - 1).viewModelStore.clear()
            }
        }
        backStack.add(NavBackStackEntry(destination, destination.match(route), host))
        changed()
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    private fun popTo(destination: NavDestination, inclusive: Boolean): Boolean {
        val index = backStack.indexOfLast { it.destination === destination }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backStack.size > keep) backStack.removeAt(backStack.size - 1).viewModelStore.clear()
        return true
    }

    fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1).viewModelStore.clear()
        changed()
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        val destination = graph.findNode(route) ?: return false
        val popped = popTo(destination, inclusive)
        if (popped) changed()
        return popped
    }

    fun navigateUp(): Boolean = if (backStack.size > 1) popBackStack() else false

    fun d(): Boolean = popBackStack()

    companion object {
        @JvmStatic
        fun c(controller: NavController, route: String) = controller.navigate(route, null)

        @JvmStatic
        fun e(controller: NavController, route: String, inclusive: Boolean): Boolean = controller.popBackStack(route, inclusive)
    }
}

open class NavHostController(context: android.content.Context) : NavController(context)
