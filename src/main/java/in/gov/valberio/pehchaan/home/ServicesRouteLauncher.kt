package `in`.gov.valberio.pehchaan.home

internal class ServicesRouteLauncher(
    private val viewModel: MainActivityViewModel,
    private val navController: androidx.navigation.NavHostController,
) {
    suspend fun start() {
        // Suspends while collecting; every event navigates to services.
        viewModel.navigateToServicesEvents.collect(ServicesRouteCollector(navController))
    }
}
