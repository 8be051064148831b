/*
 * Models each main-screen user action as one sealed subtype, so a when over it can be exhaustive.
 * Actions without data are singletons, while the rest carry the lock state or list position they
 * act on.
 */
package `in`.gov.valberio.pehchaan.ui

import `in`.gov.valberio.pehchaan.model.AadharControls

sealed class MainScreenClickEvent {
    data object OnProfileClick : MainScreenClickEvent()

    data object ScanQrClick : MainScreenClickEvent()

    data object LogOut : MainScreenClickEvent()

    data object ChangePin : MainScreenClickEvent()

    data object ChangeLanguage : MainScreenClickEvent()

    data object OpenAppSecurity : MainScreenClickEvent()

    data object AddProfile : MainScreenClickEvent()

    data object AddToWallet : MainScreenClickEvent()

    data class BioMetricToggleClick(val currentState: AadharControls.ControlType.LockedState) : MainScreenClickEvent()

    /**
     * The index is used as given, with no range check here.
     */
    data class SwitchProfile(val index: Int) : MainScreenClickEvent()

    data class RemoveProfile(val index: Int) : MainScreenClickEvent()

    data object OpenTotp : MainScreenClickEvent()

    data object GenerateVID : MainScreenClickEvent()
}
