/*
 * Holds one intro page's image resource, title, description and button label, defaulting to Next.
 */
package `in`.gov.valberio.pehchaan.onboarding

data class IntroData(
    val imageRes: Int,
    val title: String,
    val description: String,
    val buttonText: String = "Next"
)
