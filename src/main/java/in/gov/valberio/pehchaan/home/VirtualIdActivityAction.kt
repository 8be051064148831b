package `in`.gov.valberio.pehchaan.home

/**
 * The kinds of [VirtualIdActionHandler] that the Virtual ID screens use.
 */
object VirtualIdActivityAction {
    const val OnGenerateClicked = 0
    const val OnSuccessDismiss = 1
    const val OnBackClicked = 2
    const val OnLockOrUnlockClicked = 3
    const val OnSuccessDone = 4
    const val OnCopyVid = 5
    const val OnGenerateCta = 7
    const val OnLockAadhaar = 8
    const val OnNavigateToBio = 10
    const val OnUnlockAadhaar = 11
}
