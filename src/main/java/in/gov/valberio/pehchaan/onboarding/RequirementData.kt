/*
 * Groups Int and String requirement pairs with button and footer text; isLast defaults to false.
 */
package `in`.gov.valberio.pehchaan.onboarding

import kotlin.Pair

data class RequirementData (
    val requirements: List<Pair<Int, String>>,
    val buttonText: String,
    val footerText: String,
    val isLast: Boolean = false
)
