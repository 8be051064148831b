package `in`.gov.valberio.pehchaan.components

import `in`.gov.valberio.pehchaan.R

/**
 * The destinations of the home screen's bottom bar. SCAN opens the scanner instead of a route of
 * its own screen.
 */
enum class BottomNavItem(
    val route: String,
    val labelRes: Int,
    val selectedIconRes: Int,
    val unselectedIconRes: Int
) {
    HOME("home", R.string.home, R.drawable.home, R.drawable.home_us),
    SECURITY("security", R.string.security, R.drawable.security_s, R.drawable.security),
    SERVICES("services", R.string.services, R.drawable.services_s, R.drawable.services),
    HELP("help", R.string.help, R.drawable.help_s, R.drawable.help),
    SCAN("scan", R.string.scan, R.drawable.scan, R.drawable.scan)
}
