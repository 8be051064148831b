package `in`.gov.valberio.pehchaan.home

internal class HomeRouteLauncher(
    private val viewModel: MainActivityViewModel,
    private val navController: androidx.navigation.NavHostController,
) {
    suspend fun start() {
        // Suspends while collecting; every delete result sends navigation back to home.
        viewModel.pictureDeleteResults.collect(HomeRouteCollector(navController))
    }
}
