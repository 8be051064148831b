/*
 * Three provisioning UI states, where Error carries a message; because the interface is sealed, a
 * when over it can cover every case.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.home.`in`.gov.valberio.pehchaan.home

sealed interface ProvisioningUiState {

    data object Loading : ProvisioningUiState

    data object Success : ProvisioningUiState

    data class Error(val message: String) : ProvisioningUiState
}
