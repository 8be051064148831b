package androidx.compose.foundation.text

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ProfileActivity
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.registration.ProfileAdditionActivity
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity
import `in`.gov.valberio.pehchaan.ui.MainScreenClickEvent
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * Several lambda bodies merged into one class; [a] selects the body that [invoke] runs
 * and the fields [b] to [f] hold the captured values.
 */
class L : Function1<Any?, Any?> {
    /**
     * Branch selector for invoke: 0 to 5 each pick a body, and any other value runs the shadow
     * drawing branch.
     */
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val f: Any?

    constructor(
        b: TextFieldValue,
        c: AndroidLegacyPlatformTextInputServiceAdapter,
        d: ImeOptions,
        e: M,
        f: y
    ) {
        // Tag 1 matches the branch that copies these five values into a
        // LegacyTextInputMethodRequest.
        this.a = 1
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    constructor(
        c: ProfileActivity,
        d: MainActivityViewModel.UiState,
        s: String,
        b: MutableState<*>,
        e: MutableState<*>,
        f: MutableState<*>
    ) {
        // Tag 3 matches the MainScreenClickEvent branch, which reads b, e and f as MutableState
        // and c and d as the activity and UI state.
        this.a = 3
        this.c = c
        this.d = d
        this.b = b
        this.e = e
        this.f = f
    }

    /**
     * The caller supplies the tag, so the types of c to f must match what that branch casts them
     * to, or invoke throws ClassCastException.
     */
    constructor(c: Any?, d: Any?, b: Any?, e: Any?, f: Any?, a: Int) {
        this.a = a
        this.c = c
        this.d = d
        this.b = b
        this.e = e
        this.f = f
    }

    // ───────────────────────────────────────────────────────────────
    // Invoke dispatcher
    // ───────────────────────────────────────────────────────────────
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // Draws the content, then the text field cursor on top of it
                val drawScope = p1 as LayoutNodeDrawScope
                drawScope.a()
                val selectionAnimation = c as CursorAnimationState
                val isVisible = (selectionAnimation.c as SnapshotMutableFloatStateImpl).i()
                // An alpha of 0 skips all drawing, so a blinking cursor costs nothing in its off
                // phase.
                if (isVisible != 0f) {
                    val textFieldValue = b as TextFieldValue
                    val offsetMapping = d as OffsetMapping
                    val selection = textFieldValue.b
                    // Only the upper 32 bits of the packed Long in b are used as the offset to
                    // map.
                    val translatedCursorOffset = offsetMapping.b((selection shr 32).toInt())
                    val textFieldState = e as LegacyTextFieldState
                    val proxy = textFieldState.d()
                    // With no layout yet the caret falls back to an empty rect at the origin,
                    // giving a zero height line at the left edge.
                    val caretRect = if (proxy != null) proxy.a.c(translatedCursorOffset) else Rect(0f, 0f, 0f, 0f)
                    val rawCursorWidth = drawScope.j0(TextFieldCursor_androidKt.a)
                    // The width is floored and then kept at 1 or more. For example, 2.75 gives 2
                    // and 0.4 gives 1.
                    val cursorWidth = floor(rawCursorWidth).coerceAtLeast(1f)
                    val halfWidth = cursorWidth / 2
                    val adjustedX = caretRect.left + halfWidth
                    val canvasDrawScope = drawScope.canvasDrawScope
                    // This keeps the whole stroke inside the canvas width. For a 100 wide canvas
                    // and width 2, x stays within 1..99.
                    val clampedX = adjustedX
                        .coerceAtMost(Float.fromBits((canvasDrawScope.i() shr 32).toInt()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths are centred on a half pixel so the line stays sharp
                    val finalX = if (cursorWidth.toInt() % 2 == 1) floor(clampedX) + 0.5f else round(clampedX)
                    // The x bits go in the high 32 bits and the y bits in the low 32 bits. Both
                    // points share x, so the line is vertical from caret top to caret bottom.
                    val adjustedOffset = (finalX.toRawBits().toLong() shl 32) or
                        (caretRect.top.toRawBits().toLong() and 0xFFFFFFFFL)
                    val adjustedOffset2 = (finalX.toRawBits().toLong() shl 32) or
                        (caretRect.bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                    val canvas = canvasDrawScope.a.c
                    val paint = canvasDrawScope.d()
                    val solid = f as SolidColor?
                    if (solid != null) {
                        solid.a(isVisible, canvasDrawScope.i(), paint)
                    } else if ((paint as AndroidPaint).a.alpha / 255f != isVisible) {
                        paint.c(isVisible)
                    }
                    val androidPaint = paint as AndroidPaint
                    if (androidPaint.d != null) androidPaint.f(null)
                    if (!BlendMode.a(androidPaint.b, 3)) androidPaint.d(3)
                    val nativePaint = androidPaint.a
                    if (nativePaint.strokeWidth != cursorWidth) androidPaint.k(cursorWidth)
                    if (nativePaint.strokeMiter != 4f) nativePaint.strokeMiter = 4f
                    if (!StrokeCap.a(androidPaint.a(), 0)) androidPaint.i(0)
                    if (!StrokeJoin.a(androidPaint.b(), 0)) androidPaint.j(0)
                    if (!FilterQuality.a(if (nativePaint.isFilterBitmap) 1 else 0, 1)) androidPaint.g(1)
                    canvas.c(adjustedOffset, adjustedOffset2, paint)
                }
                return Unit
            }

            1 -> {
                val request = p1 as LegacyTextInputMethodRequest
                val textInputModifier: LegacyAdaptingPlatformTextInputModifierNode? =
                    (c as AndroidLegacyPlatformTextInputServiceAdapter).a
                // When the modifier node is null, e, f and g are set to null rather than left as
                // they were.
                request.h = b as TextFieldValue
                request.i = d as ImeOptions
                request.c = e as M
                request.d = f as y
                request.e = textInputModifier?.p
                request.f = textInputModifier?.q
                request.g = textInputModifier?.let {
                    CompositionLocalConsumerModifierNodeKt.a(it, CompositionLocalsKt.t) as ViewConfiguration
                }
                return Unit
            }

            2 -> {
                val entry = p1 as NavBackStackEntry
                (c as Ref.BooleanRef).element = true
                val entries = d as ArrayList<NavBackStackEntry>
                val index = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                if (index != -1) {
                    val lastIndex = b as Ref.IntRef
                    val next = index + 1
                    // This takes the entries after the previous call's end, up to and including
                    // this one, then moves the start past it. Example: with start 0 and the entry
                    // at index 2, entries 0..2 are taken and start becomes 3. Entries must arrive
                    // in list order, or subList throws because start exceeds the end.
                    restoredEntries = entries.subList(lastIndex.element, next)
                    lastIndex.element = next
                } else {
                    // An entry not in the list restores nothing and leaves the start index
                    // unchanged.
                    restoredEntries = emptyList()
                }
                val destination: NavDestination = entry.b
                (e as NavControllerImpl).a(destination, f as Bundle?, entry, restoredEntries)
                return Unit
            }

            3 -> {
                val event = p1 as MainScreenClickEvent
                if (event is MainScreenClickEvent.RemoveProfile) {
                    (b as MutableState<Int?>).value = event.index
                    (e as MutableState<Boolean>).value = true
                } else if (event is MainScreenClickEvent.LogOut) {
                    (f as MutableState<Boolean>).value = true
                } else {
                    val activity = c as ProfileActivity
                    if (event is MainScreenClickEvent.SwitchProfile) {
                        val profiles = (d as MainActivityViewModel.UiState).profiles
                        if (profiles != null) {
                            // An index outside the list gives null, so the event is ignored.
                            val response: AadharResponse? = profiles.getOrNull(event.index)
                            if (response != null) {
                                val storedList = SharedPreferencesStorage(activity).readStoredList()
                                val otherStoredList = SharedPreferencesStorage(activity).readOtherStoredList()
                                activity.viewModel.switchProfile(
                                    UUID.randomUUID().toString(), response, storedList, otherStoredList
                                )
                                // -1 is Activity.RESULT_OK. The activity closes only after the
                                // switch call returns.
                                activity.setResult(-1)
                                activity.finish()
                            }
                        }
                    } else if (event == MainScreenClickEvent.AddProfile) {
                        val intent = Intent(activity, ProfileAdditionActivity::class.java)
                        intent.putExtra("isProfileAddition", true)
                        activity.startActivityForResult(intent, activity.addProfileRequestCode)
                    }
                }
                return Unit
            }

            4 -> {
                val activityResult = p1 as ActivityResult
                // Any result other than RESULT_OK leaves every state untouched.
                if (activityResult.resultCode == -1) {
                    val resultData = activityResult.data?.getByteArrayExtra("authCaptureSequence")
                    // A missing extra stores null. Malformed bytes make parseFrom throw instead.
                    val parsedLog: Apicommon.AuthCaptureSequence? =
                        if (resultData != null) Apicommon.AuthCaptureSequence.parseFrom(resultData) else null
                    (c as MutableState<Apicommon.AuthCaptureSequence?>).value = parsedLog
                    // When d is true, neither flag is set. Otherwise b chooses whether e or f is
                    // raised.
                    if (!(d as MutableState<Boolean>).value) {
                        if ((b as MutableState<Boolean>).value) {
                            (e as MutableState<Boolean>).value = true
                        } else {
                            (f as MutableState<Boolean>).value = true
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val shredImages = arrayOfNulls<Bitmap>(4)
                val trustMarkerValue = p1 as String
                val activity = c as AadhaarQRScannerActivity
                // Scanning stops before the result is handled, so no second result arrives while
                // this one is processed.
                activity.stopScanning()
                activity.handleScanResult(trustMarkerValue)
                // Null bitmaps are allowed in any slot of the array passed on.
                shredImages[0] = d as Bitmap?
                shredImages[1] = b as Bitmap?
                shredImages[2] = e as Bitmap?
                shredImages[3] = f as Bitmap?
                AadhaarQRScannerActivity.releaseBitmaps(shredImages)
                return Unit
            }

            else -> {
                // Draws one shadow layer of the shape's outline per list entry
                val drawScope = p1 as DrawScope
                val canvas = drawScope.m0().a()
                val shadowPaint = AndroidPaint_androidKt.a()
                val paint = shadowPaint.a
                // Colour 0 makes the shape's own fill fully transparent.
                paint.color = 0

                val outline = (c as Shape).a(drawScope.i(), drawScope.layoutDirection, drawScope)

                val blurRadii = d as List<*>
                val xOffsets = b as List<*>
                val yOffsets = e as List<*>
                val colors = f as List<*>

                // The count comes from blurRadii, so the other three lists must be at least as
                // long, or indexing throws.
                val size = blurRadii.size
                for (i in 0 until size) {
                    paint.setShadowLayer(
                        (blurRadii[i] as Number).toFloat(),
                        (xOffsets[i] as Number).toFloat(),
                        (yOffsets[i] as Number).toFloat(),
                        (colors[i] as Color).toArgb()
                    )
                    when (outline) {
                        is Outline.Rectangle -> {
                            val r = outline.a
                            canvas.e(r.left, r.top, r.right, r.bottom, shadowPaint)
                        }

                        is Outline.Rounded -> {
                            // The two corner radii are the high and low 32 bits of r.e, read as
                            // floats.
                            val r = outline.a
                            canvas.t(
                                r.left, r.top, r.right, r.bottom,
                                Float.fromBits((r.e shr 32).toInt()),
                                Float.fromBits((r.e and 0xFFFFFFFFL).toInt()),
                                shadowPaint
                            )
                        }

                        is Outline.Generic -> canvas.m(outline.a, shadowPaint)

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // This clears the shadow layer so the paint carries no shadow after the loop.
                paint.setShadowLayer(0f, 0f, 0f, 0)
                return Unit
            }
        }
    }
}
