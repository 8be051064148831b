/*
 * Queues the Aadhaar input screen event with the analytics service.
 */
package `in`.gov.valberio.pehchaan.registration

import `in`.gov.valberio.analyticsmod.AnalyticsEvent

suspend fun logAadhaarInputScreen() {
    analyticsService.enqueue(AnalyticsEvent.AadhaarInputScreen)
}
