/*
 * Draws the second of three registration steps, where the user picks which SIM from simList to
 * use. Each SIM becomes a tappable card with a slot label, a radio button and a shortened carrier
 * name. Tapping the card or its radio writes that SIM into both selectedSim and selectionState. On
 * every composition that has a selection, the screen calls onSimSelected with that SIM and writes
 * the carrier name into AppState.states. The radio's checked mark comes only from selectedSlotId,
 * so the caller must update that value for a tap to show as selected.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.utility.AppState
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.StepIndicator

/**
 * selectedSim and selectionState always receive the same SIM on a tap, but only selectedSim is
 * read back here. selectedSlotId is compared with each SIM's subscriptionId, not its slot index,
 * to mark the radio.
 */
@Composable
fun SimSelectionContent(
    innerP: PaddingValues,
    selectedSim: MutableState<SimInfo?>,
    simList: List<SimInfo>,
    onSimSelected: (SimInfo) -> Unit,
    selectionState: MutableState<SimInfo?>,
    selectedSlotId: Int?
) {
    Column(
        modifier = Modifier
            .padding(innerP)
            .padding(start = 24.dp, end = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Marks this screen as step 2 of a 3-step indicator.
        StepIndicator(total = 3, count = 2)
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.select_mobile_number),
            style = TextStyle(
                color = Color(0xFF010F2A),
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
                lineHeight = 32.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.for_a_smoother_experience),
            style = TextStyle(
                color = Color(0xFF010F2A),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(UtilityR.font.notosans_regular)),
                lineHeight = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This call runs during composition, not in a click handler. So onSimSelected fires again
        // on every recomposition while a SIM is selected, often with the same SIM, and the
        // callback must handle repeated calls.
        selectedSim.value?.let { onSimSelected(it) }
        // Publish the selected SIM's carrier name to the shared app state
        val carrierName = selectedSim.value?.carrierName
        // Copies the map and assigns the copy, so the state holds a new value object and readers
        // of AppState.states are notified. This also repeats on every recomposition. With no
        // selection, carrierName is null and null is stored under the key.
        AppState.states.value = AppState.states.value.toMutableMap().apply {
            this[""] = carrierName
        }
        // A single SIM is centered; two or more are spaced evenly across the full width, with each
        // card fixed at 140 by 100 dp.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = if (simList.size == 1) Arrangement.Center else Arrangement.SpaceEvenly
        ) {
            simList.forEach { sim ->
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .height(100.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Setting selectedSim recomposes this screen, which then runs the
                            // onSimSelected call and the carrier-name update above.
                            selectedSim.value = sim
                            selectionState.value = sim
                        }
                ) {
                    // Drawn first, so the text column below stacks on top of it. ContentScale.None
                    // keeps the drawable at its own size instead of scaling it to the card.
                    Image(
                        painter = painterResource(id = R.drawable.simbk),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.None
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .padding(
                                start = 24.dp,
                                end = 12.dp
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(top = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // simSlotIndex is zero-based, so slot 0 is labelled SIM 1 and slot 1
                            // is labelled SIM 2.
                            Text(
                                text = "SIM ${sim.simSlotIndex + 1}",
                                style = TextStyle(
                                    color = AadhaarColors.simCardContent,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight(700),
                                    fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
                                    lineHeight = 28.sp
                                )
                            )
                            // Checked only when selectedSlotId is non-null and equals this SIM's
                            // subscriptionId. Clicking the radio does the same as tapping the
                            // card.
                            RadioButton(
                                selected = selectedSlotId != null && selectedSlotId == sim.subscriptionId,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = AadhaarColors.simCardContent,
                                    unselectedColor = AadhaarColors.simCardContent
                                ),
                                onClick = {
                                    selectedSim.value = sim
                                    selectionState.value = sim
                                }
                            )
                        }
                        val name = sim.carrierName
                        // Keeps at most 15 characters. A 20-character name becomes its first 15
                        // characters plus "..." (18 in all), while a name of 15 or fewer
                        // characters shows unchanged.
                        val visibleName = name.take(15) + if (name.length > 15) "..." else ""
                        Text(
                            text = visibleName,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = AadhaarColors.simCardContent,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            modifier = Modifier.padding(bottom = 24.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
