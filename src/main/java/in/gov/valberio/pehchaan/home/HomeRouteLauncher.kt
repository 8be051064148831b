package `in`.gov.valberio.pehchaan.home

internal class HomeRouteLauncher(
    private val viewModel: MainActivityViewModel,
    private val navController: androidx.navigation.NavHostController,
) {
    suspend fun start() {
        // Suspends while collecting; every event sends navigation back to home.
        viewModel.navigateToHomeEvents.collect(HomeRouteCollector(navController))
    }
}
