// Stand-in for androidx.navigation.compose (navigation-compose): NavHost shows the current back stack
// entry's content as a node of the tree, composable() declares destinations, rememberNavController keeps
// a controller per call site. The system back pops the stack while more than one entry is on it.
package androidx.navigation.compose

import androidx.activity.compose.backHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.KeyedGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

class ComposableDestination internal constructor(
    route: String,
    internal val content: (AnimatedContentScope, NavBackStackEntry) -> Unit,
) : NavDestination(route)

private object DestinationScope : AnimatedContentScope

internal fun NavGraphBuilder.addComposable(route: String, arguments: List<NamedNavArgument>, content: (AnimatedContentScope, NavBackStackEntry) -> Unit) {
    val destination = ComposableDestination(route, content)
    for (argument in arguments) destination.arguments[argument.name] = argument.argument
    addDestination(destination)
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<Any> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = addComposable(route, arguments) { scope, entry -> scope.content(entry) }

object NavGraphBuilderKt {
    @JvmStatic
    fun a(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>, mask: Int) =
        builder.addComposable(route, arguments ?: emptyList()) { scope, entry -> content.invoke(scope, entry, GapComposer.current(), 0) }
}

internal fun rememberedController(composer: GapComposer): NavHostController {
    val context = composer.consume(AndroidCompositionLocals_androidKt.b)
    return composer.remembered(noKeysArray()) { NavHostController(context) }
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController = rememberedController(GapComposer.current())

object NavHostControllerKt {
    @JvmStatic
    fun a(navigators: Array<Navigator<*>>, composer: Composer): NavHostController = rememberedController(composer as GapComposer)
}

internal fun navHost(composer: GapComposer, navController: NavHostController, graph: NavGraph, modifier: Modifier?) {
    navController.host = composer.consume(LocalViewModelStoreOwner.local)
    if (!navController.hasGraph || navController.graph !== graph) navController.graph = graph
    val entry = navController.visibleEntry
    backHandler(composer, navController.backStack.size > 1) { navController.popBackStack() }
    composer.node("NavHost", modifier) { node ->
        node.value = entry?.destination?.route
        if (entry != null) {
            composer.startGroup(KeyedGroup(0, listOf(entry.id)))
            composer.provide(arrayOf(LocalViewModelStoreOwner.local provides entry))
            try {
                val destination = graph.nodes.firstOrNull { it.route == entry.destination.route } ?: entry.destination
                (destination as ComposableDestination).content(DestinationScope, entry)
            } finally {
                composer.endProvide()
                composer.endGroup()
            }
        }
    }
}

internal fun builtGraph(composer: GapComposer, startDestination: String, route: String?, builder: NavGraphBuilder.() -> Any?): NavGraph =
    composer.remembered(arrayOf(route, startDestination, builder)) { NavGraphBuilder(null, startDestination, route).also { it.builder() }.build() }

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    builder: NavGraphBuilder.() -> Any?,
) {
    val composer = GapComposer.current()
    navHost(composer, navController, builtGraph(composer, startDestination, route, builder), modifier)
}

@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) =
    navHost(GapComposer.current(), navController, graph, modifier)

object NavHostKt {
    @JvmStatic
    fun b(
        navController: NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?, route: String?,
        enterTransition: Any?, exitTransition: Any?, popTransition: Any?, builder: Function1<NavGraphBuilder, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val gap = composer as GapComposer
        navHost(gap, navController, builtGraph(gap, startDestination, route) { builder.invoke(this) }, modifier as Modifier?)
    }
}

@Composable
fun NavHostController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    return object : State<NavBackStackEntry?> {
        override val value: NavBackStackEntry? get() = controller.visibleEntry
    }
}
