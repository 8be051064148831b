/*
 * A single Function1 runs one of 24 bodies against the object captured at construction, with the
 * body chosen by selector. Cases 0 to 22 match explicitly, and any other value falls through to
 * the last body. The bodies cover several kinds of work: drawing onto a DrawScope, consuming drag
 * deltas for lazy lists and grids, anchoring a text selection toolbar, building serial
 * descriptors, and handling face detection, QR scanning and back-press results. Each call casts
 * both captured and the argument to the types its branch expects, so pairing a selector with the
 * wrong captured object throws ClassCastException. The scroll branches keep a pending remainder on
 * the captured state between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

import com.google.firebase.datastorage.JavaDataStorage
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.face.Face
import com.valberio.facedetection.facedetector.FaceDetectorProcessor
import com.valberio.facedetection.utils.faceToJson

import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ProfileActivity
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.ClassReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Single-argument lambda that runs one of several bodies, chosen by [selector],
 * against the object it captured.
 */
class DispatchingLambda(val captured: Any?, val selector: Int) : Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit, and the rest return the computed value. Any selector
     * outside 0..22, including a negative one, runs the final body, which treats captured as a
     * PluginGeneratedSerialDescriptor.
     */
    override fun invoke(it: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = it as DrawScope
                // Both values come from scope.j0, one called with 16 and one with 6. The first
                // sizes the corner arcs and the second sets the stroke width.
                val cornerRadius = scope.j0(16)
                val strokeWidth = scope.j0(6)

                // top edge with rounded corners on both sides
                val path = AndroidPath_androidKt.a()
                path.a.moveTo(0f, cornerRadius)
                // Each corner arc sits in a square box whose side is twice the radius. For
                // example, a radius of 10 gives a 20 by 20 box at the top-left.
                val diameter = 2 * cornerRadius
                path.d(Rect(0f, 0f, diameter, diameter), 180f)
                // The high 32 bits of scope.i() are read as a Float and used as the right edge. If
                // that edge is 100 and the radius is 10, the line runs to x=90 and the right arc
                // box spans x=80..100.
                path.f(Float.fromBits((scope.i() shr 32).toInt()) - cornerRadius, 0f)
                // This is the same call as the left corner, but with 270f instead of 180f and a
                // box flush against the right edge.
                path.d(
                    Rect(
                        Float.fromBits((scope.i() shr 32).toInt()) - diameter, 0f,
                        Float.fromBits((scope.i() shr 32).toInt()), diameter
                    ), 270f
                )
                val stroke = Stroke(strokeWidth, 0f, 0, 0, 30)
                DrawScope.I(scope, path, captured as LinearGradient, 0f, stroke, 52)
                return Unit
            }

            1 -> {
                val index = it as Int
                val provider = captured as LazyListMeasuredItemProvider
                return provider.b(
                    index,
                    provider.d
                )
            }

            2 -> {
                val state = captured as LazyListState
                // The incoming delta's sign is flipped here, and it is flipped back on return, so
                // the caller gets the consumed amount in its own sign.
                var scrollToBeConsumed = -(it as Float)
                // The delta is zeroed when it is negative and state.d() is false, or positive and
                // state.b() is false. In that case nothing is consumed and the branch returns
                // zero.
                if (scrollToBeConsumed < 0f && !state.d() || scrollToBeConsumed > 0f && !state.b()) {
                    scrollToBeConsumed = 0f
                } else {
                    // The pending remainder in state.h must be within 0.5 on entry. Otherwise
                    // InlineClassHelperKt.c is called with the message below.
                    if (!(abs(state.h) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Sub-half-pixel deltas build up here. For example, a pending 0.3 plus a delta
                    // of 0.4 gives 0.7, which passes the 0.5 check below. A delta of 0.2 alone
                    // stays pending and is still reported as fully consumed.
                    state.h += scrollToBeConsumed
                    // consume at least some of the scroll, and positive amount of consumed to finish gesture
                    if (abs(state.h) > 0.5f) {
                        val preScrollToBeConsumed = state.h
                        // The accumulated float is rounded to whole pixels, so 2.6 becomes 3. Only
                        // this integer is offered to the measure results.
                        val intDelta = Math.round(preScrollToBeConsumed)
                        // The current measure result is asked to absorb intDelta. A null result
                        // means it cannot, and the code falls back to the slower path below.
                        var scrollAvailable: LazyListMeasureResult? =
                            ((state.f as SnapshotMutableStateImpl<*>).value as LazyListMeasureResult).f(
                                intDelta,
                                !state.b
                            )
                        if (scrollAvailable != null) {
                            val previousResult = state.c
                            // When a previous result exists in state.c, it must also accept the
                            // same delta. If it does, it is replaced by the shifted copy. If not,
                            // the shifted current result is discarded too, so both stay in step.
                            if (previousResult != null) {
                                val availableOnPreviousItem = previousResult.f(intDelta, true)
                                if (availableOnPreviousItem != null) {
                                    state.c = availableOnPreviousItem
                                } else {
                                    scrollAvailable = null
                                }
                            }
                        }
                        if (scrollAvailable != null) {
                            // In the fast path, the shifted result is applied and state.v is
                            // written to Unit. The amount passed on afterwards is how far state.h
                            // moved across the apply call.
                            state.f(scrollAvailable, state.b, true)
                            state.v.value = Unit
                            state.h(preScrollToBeConsumed - state.h, scrollAvailable)
                        } else {
                            // In the fallback path, state.k is notified if present, and the same
                            // before-and-after difference of state.h is reported together with
                            // state.g().
                            state.k?.k()
                            state.h(preScrollToBeConsumed - state.h, state.g())
                        }
                    }

                    // whatever could not be applied is dropped
                    if (!(abs(state.h) <= 0.5f)) {
                        // Any remainder still above 0.5 is taken out of the consumed amount and
                        // then cleared. For example, an offer of -10 gives 10 internally. If 4 is
                        // left over, 6 remains and -6 is returned.
                        scrollToBeConsumed -= state.h
                        state.h = 0f
                    }
                }
                return -scrollToBeConsumed
            }

            3 -> {
                val index = it as Int
                return (captured as LazyGridSpanLayoutProvider).b(index)
            }

            4 -> {
                // This mirrors selector 2 for grids, with g as the pending field, e as the
                // measure-result state, r as the Unit-written state and j as the fallback target.
                // Unlike the list branch, it sets no flag before accumulating.
                val state = captured as LazyGridState
                var scrollToBeConsumed = -(it as Float)
                if (scrollToBeConsumed < 0f && !state.d() || scrollToBeConsumed > 0f && !state.b()) {
                    scrollToBeConsumed = 0f
                } else {
                    if (!(abs(state.g) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.g += scrollToBeConsumed

                    // consume at least some of the scroll, and positive amount to finish gesture
                    if (abs(state.g) > 0.5f) {
                        val preScrollToBeConsumed = state.g
                        // roundToInt converts the pending float to whole pixels, just as
                        // Math.round does in the list branch.
                        val intDelta = preScrollToBeConsumed.roundToInt()
                        var scrollAvailable: LazyGridMeasureResult? =
                            ((state.e as SnapshotMutableStateImpl<*>).value as LazyGridMeasureResult).f(
                                intDelta,
                                !state.b
                            )
                        if (scrollAvailable != null) {
                            // As in the list branch, the previous result must accept the delta as
                            // well, or the fast path is abandoned.
                            val previousResult = state.c
                            if (previousResult != null) {
                                val result = previousResult.f(
                                    intDelta,
                                    true
                                )
                                if (result != null) {
                                    state.c = result
                                } else {
                                    scrollAvailable = null
                                }
                            }
                        }
                        if (scrollAvailable != null) {
                            state.f(scrollAvailable, state.b, true)
                            state.r.value = Unit
                            state.h(preScrollToBeConsumed - state.g, scrollAvailable)
                        } else {
                            state.j?.k()
                            state.h(preScrollToBeConsumed - state.g, state.g())
                        }
                    }

                    // whatever could not be applied is dropped
                    if (!(abs(state.g) <= 0.5f)) {
                        // The unapplied remainder beyond 0.5 is subtracted from the consumed
                        // amount and the pending field is reset to zero.
                        scrollToBeConsumed -= state.g
                        state.g = 0f
                    }
                }
                return -scrollToBeConsumed
            }

            5 -> {
                val scope = it as DrawScope
                val canvas = scope.m0().a()
                // The high and low 32-bit halves of scope.i() are read as floats and truncated to
                // ints for the bounds, so 120.7 becomes 120.
                val width = Float.fromBits((scope.i() shr 32).toInt()).toInt()
                val height = Float.fromBits((scope.i() and 0xffffffffL).toInt()).toInt()
                val drawable = captured as Drawable
                // The bounds are reset on every call, so the drawable always fills the current
                // area from the origin.
                drawable.setBounds(0, 0, width, height)
                drawable.draw((canvas as AndroidCanvas).a)
                return Unit
            }


            6 -> {
                val scope = it as DisposableEffectScope
                // The scope argument is unused. The returned object simply wraps the captured
                // provider.
                return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(
                    captured as BasicTextContextMenuProvider
                )
            }

            7 -> {
               val value = it as EditCommand

                (captured as RecordingInputConnection).b(value)
                return Unit
            }

            8 ->  {
                val change = it as PointerInputChange
                // change.a() runs only when the observer's a method, given change.c, returns true.
                // Otherwise the change is left untouched.
                if (
                    (captured as MouseSelectionObserver).a(
                        change.c
                    )
                ) {
                    change.a()
                }
                return Unit
            }

            9 -> {
                val scope = it as Placeable.PlacementScope
                val placeable = captured as ArrayList<Placeable>
                // Every placeable in the captured list is placed at offset (0, 0), in list order,
                // so they stack on top of each other.
                for (index in 0 until placeable.size) {
                    Placeable.PlacementScope.e(scope, placeable[index], 0, 0)
                }
                return Unit
            }

            10 -> {
                val coords = it as LayoutCoordinates
                val selectionManager = captured as TextFieldSelectionManager
                // When selectionManager.d is null or its p flag is set, the anchor falls back to
                // Rect.e.
                val selectionToolbarAnchorRect: Rect = selectionManager.d?.let { state ->
                    if (state.p) return@let null

                    // The two 32-bit halves of q().b are each passed through b.b to get the start
                    // and end indices.
                    val start = selectionManager.b.b(
                        (selectionManager.q().b shr 32).toInt()
                    )
                    val end = selectionManager.b.b(
                        (selectionManager.q().b and 0xffffffffL).toInt()
                    )

                    val startPosition: Long =
                        selectionManager.d?.c()?.U(selectionManager.o(true))
                            ?: 0L

                    val endPosition: Long =
                        selectionManager.d?.c()?.U(selectionManager.o(false))
                            ?: 0L

                    // cursor tops are mapped as (0, y) offsets, only the resulting y is used
                    val topY = selectionManager.d?.c()?.let { coordinates ->
                        val startOffset = state.d()?.let { layout -> layout.a.c(start).b } ?: 0f
                        // The start offset's raw bits go in the low word and zero goes in the high
                        // word. The mapped result's low word is read back as the y value.
                        Float.fromBits(
                            (coordinates.U(
                                (startOffset.toRawBits().toLong() and 0xffffffffL) or
                                        (0f.toRawBits().toLong() shl 32)
                            ) and 0xffffffffL).toInt()
                        )
                    } ?: 0f

                    val bottomY = selectionManager.d?.c()?.let { coordinates ->
                        val endOffset = state.d()?.let { layout -> layout.a.c(end).b } ?: 0f
                        // Here the OR operands are in the opposite order from topY, but the packed
                        // value has the same layout.
                        Float.fromBits(
                            (coordinates.U(
                                (0f.toRawBits().toLong() shl 32) or
                                        (endOffset.toRawBits().toLong() and 0xffffffffL)
                            ) and 0xffffffffL).toInt()
                        )
                    } ?: 0f

                    // The horizontal span comes from the high words of the two mapped positions.
                    // Because of min and max below, start and end may arrive in either order.
                    val startX = Float.fromBits((startPosition shr 32).toInt())
                    val endX = Float.fromBits((endPosition shr 32).toInt())
                    val left = min(startX, endX)
                    val right = max(startX, endX)
                    val top = min(topY, bottomY)
                    val maxY = max(
                        Float.fromBits((startPosition and 0xffffffffL).toInt()),
                        Float.fromBits((endPosition and 0xffffffffL).toInt())
                    )
                    // The bottom edge sits 25 times the density below the lower selection
                    // endpoint. For example, a density of 2 and a maxY of 300 give 350.
                    val bottom = state.a.g.density * 25 + maxY

                    Rect(
                        left,
                        top,
                        right,
                        bottom
                    )
                } ?: Rect.e
                // This returns null when d or its coordinates are missing. When either layout is
                // detached, it returns Rect.e instead of a translated rectangle.
                return selectionManager.d?.c()?.let { stateCoordinates ->
                    if (stateCoordinates.j() && coords.j()) {
                        // Only the top-left corner is translated into coords' space. The size from
                        // selectionToolbarAnchorRect.c() is kept unchanged.
                        val topLeft = selectionToolbarAnchorRect.d()
                        RectKt.a(
                            coords.g(LayoutCoordinatesKt.c(stateCoordinates), topLeft),
                            selectionToolbarAnchorRect.c()
                        )
                    } else {
                        Rect.e
                    }
                }
            }

            11 -> {
                val request = it as TypefaceRequest
                // The copy keeps every field of the request except the first, which is set to
                // null, before resolving. Only the resolved state's current value is returned.
                val requestCopy = TypefaceRequest(null, request.b, request.c, request.d, request.e)
                return (captured as FontFamilyResolverImpl).a(requestCopy).value
            }


            12 -> {
                return SavedStateHandleSaverKt.c(
                    captured as Saver<Any?, Any>,
                    it as MutableState<Any?>
                )
            }

            13 -> {
                val key = it as String
                // This returns true only when the bundle lacks the key.
                return !(captured as Bundle).containsKey(key)

            }

            14 -> {
                val statement = it as SQLiteStatement
                (captured as RoomRawQuery).b.invoke(statement)
                // The query's binder runs on the statement first. If m0() is false, the result is
                // 0 instead of column 0.
                return if (statement.m0()) statement.getInt(0) else 0
            }

            15 -> return JavaDataStorage.a(captured as JavaDataStorage, it as Context)

            16 -> {
                val faces = it as List<Face>?
                if (!faces.isNullOrEmpty() && faces.size == 1) {
                    val face = faces[0]
                    val json = faceToJson(face)
                    (captured as FaceDetectorProcessor).completeCallback.invoke(json)
                }
                return Unit
            }

            17 -> {
                // The callback argument is unused. The activity reports RESULT_OK and finishes.
                val callback = it as OnBackPressedCallback
                (captured as ProfileActivity).run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return Unit
            }

            18 -> {
                val barcodes = it as List<Barcode>
                // Only the first barcode is read. A missing or blank raw value ends the call with
                // no effect.
                val raw: String? = barcodes.firstOrNull()?.let { barcode -> barcode.a.b() }

                if (!raw.isNullOrBlank()) {
                    val activityInstance = captured as AadhaarQRScannerActivity
                    // only the first decoded code is handled
                    if (activityInstance.hasDecoded.compareAndSet(false, true)) {
                        // Scanning stops before the raw value is handed on.
                        activityInstance.stopCameraAndBarcodeScanner()
                        activityInstance.handleQrRaw(raw)
                    }
                }
                return Unit
            }

            // A collection that contains itself prints the marker instead of calling its own
            // toString, which would recurse without end.
            19 -> return if (it === (captured as AbstractCollection<*>)) "(this Collection)" else it.toString()

            20 -> {
                val e = it as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val sb = StringBuilder()
                val key = e.key
                // The same self-reference guard applies to both key and value. For example, a key
                // of "a" whose value is the map itself prints "a=(this Map)".
                sb.append(if (key === map) "(this Map)" else key.toString())
                sb.append('=')
                val value = e.value
                sb.append(if (value !== map) value.toString() else "(this Map)")
                return sb.toString()
            }

            21 -> {
                val classDiscriminatorDesc = it as ClassSerialDescriptorBuilder
                val stringDesc = StringSerializer.b
                // The descriptor gets two elements: "type" with the string descriptor, then
                // "value" with a contextual descriptor. The contextual descriptor's name embeds
                // ClassReference.c() of the serializer's class.
                ClassSerialDescriptorBuilder.a(classDiscriminatorDesc, "type", stringDesc)
                val serialName =
                    "kotlinx.serialization.Polymorphic<${((captured as PolymorphicSerializer<*>).a as ClassReference).c()}>"
                val contextualDesc = SerialDescriptorsKt.d(
                    serialName,
                    SerialKind.CONTEXTUAL.a
                )
                ClassSerialDescriptorBuilder.a(classDiscriminatorDesc, "value", contextualDesc)
                return Unit
            }

            22 -> {
                val i = it as Int
                // The result pairs the element name at index i with its child descriptor's a()
                // value. For example, a name of "id" becomes "id: " followed by that value.
                val idDescr = (captured as SerialDescriptorImpl).e[i] + ": "
                val childKind = captured.f[i].a()
                return idDescr + childKind
            }

            else -> {
                val i = it as Int
                // This follows the same format as selector 22, but reads the child descriptor
                // through h(i) instead of indexing a list.
                val idDescr = (captured as PluginGeneratedSerialDescriptor).e[i] + ": "
                val childKind = captured.h(i).a()
                return idDescr + childKind
            }
        }
    }
}
