/*
 * Emits a ShowCooldownToast event with the cooldown duration on tempUnlockEvents.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivityViewModel.cooldownToast(cooldownMillis: Long) {
    tempUnlockEvents.emit(MainActivityViewModel.UiEvent.ShowCooldownToast(cooldownMillis))
}
