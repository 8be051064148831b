/*
 * Gives Kotlin code composable wrappers over the bottom bars of AadhaarBottomBarKt, which take a
 * composer and trailing ints by hand. Each wrapper passes GapComposer.current() and zeros for
 * those ints, so the defaults declared here are the ones that apply.
 */
@file:JvmName("AadhaarBottomBar")

package `in`.gov.valberio.pehchaan.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin entry points to the bottom bars of AadhaarBottomBarKt, which take the composer by hand.
 */
@Composable
fun bottomBarSingle(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    AadhaarBottomBarKt.bottomBarSingle(text, onClick, modifier, enabled, GapComposer.current(), 0, 0)

/**
 * Takes no modifier and always passes the plain Modifier, with a single trailing 0 where the other
 * two wrappers pass two.
 */
@Composable
fun bottomBarSingleFill(text: String, onClick: () -> Unit, enabled: Boolean = true) =
    AadhaarBottomBarKt.bottomBarSingleFill(text, onClick, Modifier, enabled, GapComposer.current(), 0)

@Composable
fun bottomBarSingleTextOptional(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null
) = AadhaarBottomBarKt.bottomBarSingleTextOptional(
    text, onClick, modifier, enabled, secondaryText, onSecondaryClick, GapComposer.current(), 0, 0
)
