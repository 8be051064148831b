package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.model.AadharControls

/**
 * Loads the saved profiles and QR codes from storage, stores the first profile's uid
 * as active when none is set yet, publishes the initial UI state and sets the current profile.
 */
internal suspend fun MainActivityViewModel.reloadProfilesFromStorage() {
    val json = storage.aadharDetails
    val qr = storage.qrCodeList

    if (json.isEmpty()) return

    val list = parseProfiles(json)
    val first = list.first()

    val currentUid = storage.getActiveUid()
    if (currentUid.isNullOrEmpty()) {
        storage.prefs.edit().putString(storage.activeUidKey, first.uid).apply()
    }

    uiStateFlow.emit(
        MainActivityViewModel.UiState(
            profiles = list,
            selectedProfile = first,
            authHistory = emptyList(),
            cards = AadharControls.defaultControls(),
            isLoading = false,
            loginPin = qr.firstOrNull(),
        )
    )

    currentProfile = first
}
