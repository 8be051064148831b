/*
 * Runs one small task chosen by the integer kind, using target and argument as that task's inputs
 * and casting each to the type its branch expects. Kinds 0 through 28 each have their own branch,
 * and any other value falls through to the CheckoutActivity branch. The branches cover
 * dual-surface camera setup, font and credential callbacks, WorkManager and job-scheduler steps,
 * payment listener forwarding, parsing a downloaded list, and filling card fields on screen.
 * Branch 14 posts a new instance with kind 15, so those two run in sequence across a handler.
 * Branches 0 and 1 write shared fields on the DualSurfaceProcessor.
 */
package androidx.camera.core.processing.concurrent

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.`CredentialManager$createCredential$2$callback$1`
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.fragment.app.Fragment
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.model.ImageDetails
import com.payu.base.listeners.BaseApiListener
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.GoogleAdIdInfo
import com.payu.base.models.PaymentModel
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.layers.d
import com.payu.checkoutpro.layers.k
import com.payu.checkoutpro.models.t
import com.payu.checkoutpro.utils.g
import com.payu.checkoutpro.utils.l
import com.payu.custombrowser.util.f
import com.payu.india.Tasks.base.PayUAsyncTask
import com.payu.nfc.PayUNFC
import com.payu.nfc.R
import com.payu.nfc.model.CardDetails
import com.payu.nfc.view.NFCActivity
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.`PayUNetworkHandler$networkCall$2`
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.viewmodel.j0
import com.payu.ui.viewmodel.k0
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import org.apache.commons.io.IOUtils
import org.apache.commons.lang3.StringUtils
import org.slf4j.Logger

/**
 * Runs one of several small tasks, chosen by [kind], with [target] and [argument] as its inputs.
 */
class a(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * A target or argument whose type does not match the kind fails its cast with
     * ClassCastException before any work is done, so the creator must pair the kind with the right
     * objects.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val processor = target as DualSurfaceProcessor
                // This branch bumps the processor's e counter once for each request it handles,
                // before any GL work starts.
                processor.e++
                val surfaceRequest = argument as SurfaceRequest

                // 1. Create a SurfaceTexture with the dimensions of the request.
                val dualSurfaceGlRenderer = processor.a
                // Both GLUtils calls on the renderer's a and c fields run before the
                // SurfaceTexture is built, so they stay ahead of the texture creation.
                GLUtils.d(dualSurfaceGlRenderer.a, true)
                GLUtils.c(dualSurfaceGlRenderer.c)
                val isBack = surfaceRequest.e
                // The request's e flag picks which of the renderer's two texture names backs this
                // SurfaceTexture: n when e is true, o otherwise. The same flag later decides which
                // processor field keeps it.
                val textureName = if (isBack) dualSurfaceGlRenderer.n else dualSurfaceGlRenderer.o
                val surfaceTexture = SurfaceTexture(textureName)
                val resolution = surfaceRequest.b
                // Buffers take the requested resolution, so a 1920x1080 request yields 1920x1080
                // frames.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)

                // 2. Provide the surface to the request.
                val surface = Surface(surfaceTexture)
                // The surface is handed over on the processor's c executor, with a b object that
                // holds the processor, the texture and the surface, so the result callback can
                // reach all three.
                surfaceRequest.provideSurface(
                    surface,
                    processor.c,
                    b(processor, surfaceTexture, surface)
                )

                // When e is true, the texture is only stored in i. Otherwise it goes into j and
                // gets the frame listener, so frame-available callbacks come only from the j
                // texture.
                if (isBack) {
                    processor.i = surfaceTexture
                } else {
                    processor.j = surfaceTexture
                    // The processor itself receives frame callbacks, delivered through its d
                    // handler.
                    surfaceTexture.setOnFrameAvailableListener(
                        processor,
                        processor.d
                    )
                }
            }

            // Kind 1 registers a camera output: it gets the output's surface and hands it to the
            // renderer.
            1 -> {
                val processor = target as DualSurfaceProcessor
                val executor = processor.c
                val surfaceOutput = argument as SurfaceOutput
                // getSurface is called with the processor's c executor and a listener built from
                // androidx.camera.core.internal.a with kind 1 over this processor and output.
                val surface = surfaceOutput.getSurface(
                    executor,
                    androidx.camera.core.internal.a(processor, surfaceOutput, 1)
                )
                // The renderer receives the surface first. The h map then records output to
                // surface, so later code can look up the surface by its SurfaceOutput.
                processor.a.g(surface)
                processor.h.put(surfaceOutput, surface)
            }

            // The argument must be a Typeface, and it is passed straight to the font callback.
            2 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }

            3 -> {
                // The Ref.ObjectRef holder and the callback are passed unchanged to the provider
                // implementation's static helper.
                CredentialProviderPlayServicesImpl.`$r8$lambda$uSbTqMGak4c8ziYOq8eMWQ5EHjw`(
                    target as CredentialManagerCallback<*, *>, argument as Ref.ObjectRef<*>
                )
            }

            // The callback must be the createCredential callback type, since its a method receives
            // the argument as is.
            4 -> {
                CredentialProviderController.c
                ((target as CredentialManagerCallback<*, *>) as `CredentialManager$createCredential$2$callback$1`).a(
                    argument
                )
            }
            // The controller's e callback receives the response through its b method.
            5 -> {
                val callback = (target as CreateDigitalCredentialController).e
                (callback
                        as `CredentialManager$createCredential$2$callback$1`).b(argument as CreateCredentialResponse)

            }
            // The command runs first. scheduleNext sits in finally, so the executor moves on to
            // its next queued task even when the command throws; without it the queue would stall.
            6 -> {
                val command = target as Runnable
                val transactionExecutor = argument as TransactionExecutor
                try {
                    command.run()
                } finally {
                    transactionExecutor.scheduleNext()
                }
            }
            7 -> {
                // The TimeLimiter's b launcher supplies both the processor and the task executor
                // used for the stop.
                val launcher = (target as TimeLimiter).b
                val processor = launcher.a
                val token = argument as StartStopToken
                // The stop is built for the token with false and 3 as passed, then run on the
                // WorkManagerTaskExecutor's a executor rather than on the current thread.
                val stopWorkRunnable = StopWorkRunnable(processor, token, false, 3)
                val taskExecutor = launcher.b
                (taskExecutor as WorkManagerTaskExecutor).a.execute(stopWorkRunnable)
            }
            8 -> {
                // Every listener in the list receives the tracker's e state, which is read again
                // on each pass of the loop.
                for (listener in target as List<ConstraintListener<*>?>) {
                    val state = (argument as ConstraintTracker<*>).e
                    (listener as `BaseConstraintController$track$1$listener$1`).a(state)
                }
            }
            9 -> {
                // The work id is passed to CancelWorkRunnable.a as the UUID's string form.
                val workId = (argument as UUID).toString()
                CancelWorkRunnable.a(target as WorkManagerImpl, workId)
            }
            10 -> {
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                JobInfoSchedulerService.a
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            11 -> {
                // The list goes to UserMetadata's static b helper together with the instance.
                UserMetadata.b(target as UserMetadata, argument as List<*>)
            }
            12 -> {
                // The producer scope and the possibly null ConfigUpdate are forwarded unchanged.
                `RemoteConfigKt$configUpdates$1$registration$1`.a(
                    target as ProducerScope<*>, argument as ConfigUpdate?
                )
            }
            13 -> {
                val driverManager = target as com.payu.assetprovider.task.base.c
                // Sets the driver manager's a field to 3.
                driverManager.a = 3
            }
            14 -> {
                // The k instance is invoked and its result cast to Fragment. Kind 15 is then
                // posted to the handler's c, so delivery happens on that handler's thread.
                val fragment = (target as k).invoke() as Fragment
                val handler = argument as com.payu.checkoutpro.handlers.b
                handler.c.post(a(handler, fragment, 15))
            }
            15 -> {
                // Kind 15 forwards the fragment to the layer's transaction listener and then quits
                // the b handler's looper. If the layer or the listener is null, only the quit
                // happens.
                val handler = target as com.payu.checkoutpro.handlers.b
                val layer = handler.a
                if (layer != null) {
                    val baseTransactionListener: BaseTransactionListener? =
                        layer.a.baseTransactionListener
                    baseTransactionListener?.loadNextState(argument as Fragment)
                }
                val looperHandler = handler.b
                if (looperHandler != null) {
                    // quitSafely lets messages already due run before the loop stops, so it comes
                    // after loadNextState.
                    looperHandler.looper?.quitSafely()
                }
            }
            16 -> {
                PayUbizApiLayer.a(target as PayUbizApiLayer, argument as Function1<*, *>)
            }
            17 -> {
                l.a_3
                val imageDetails = argument as ImageDetails
                val sourceType: DrawableType = imageDetails.drawableType
                // The switch map turns the asset enum's ordinal into a base-model type: entry 1
                // gives PictureDrawable and entry 2 gives Bitmap. Any other entry throws
                // NoWhenBranchMatchedException.
                val drawableType = when (g.`$SwitchMap$com$payu$assetprovider$enums$DrawableType`[sourceType.ordinal]) {
                    1 -> com.payu.base.models.DrawableType.PictureDrawable
                    2 -> com.payu.base.models.DrawableType.Bitmap
                    else -> throw NoWhenBranchMatchedException()
                }
                // The image itself is passed through unchanged into the new ImageDetails.
                val image = imageDetails.image
                (target as OnFetchImageListener).onImageGenerated(
                    com.payu.base.models.ImageDetails(
                        drawableType,
                        image
                    )
                )
            }
            18 -> {
                // When t.i is null, the error is dropped silently; branches 19 and 20 treat a null
                // listener the same way.
                val listener: BaseApiListener? = (target as t).i
                listener?.onError(argument as ErrorResponse)
            }
            19 -> {
                val listener: BaseTransactionListener? = (target as t).i
                listener?.loadNextState(argument as Fragment)
            }
            20 -> {
                val listener: BaseTransactionListener? = (target as t).i
                listener?.loadNextState(argument as PaymentModel)
            }
            // Kind 21 looks up the advertising id and reports it to the d callback. Success sends
            // (info, true, null); each caught failure sends (null, false, the exception message).
            21 -> {
                val fragment = target as Context
                argument as d
                try {
                    // getAdvertisingIdInfo blocks, so this branch must run off the main thread.
                    AdvertisingIdClient.getAdvertisingIdInfo(fragment).let {
                        argument.invoke(
                            GoogleAdIdInfo(
                                it, true,
                                null
                            )
                        )
                    }
                } catch (e: IOException) {
                    argument.invoke(
                        GoogleAdIdInfo(
                            null, false, e.message
                        )
                    )
                } catch (e: GooglePlayServicesNotAvailableException) {
                    argument.invoke(
                        GoogleAdIdInfo(
                            null,
                            false,
                            e.message
                        )
                    )
                } catch (e: GooglePlayServicesRepairableException) {
                    argument.invoke(
                        GoogleAdIdInfo(
                            null,
                            false,
                            e.message
                        )
                    )
                } catch (e: Throwable) {
                    argument.invoke(
                        GoogleAdIdInfo(
                            null,
                            false,
                            e.message
                        )
                    )
                }
            }
            22 -> {
                // The task is cast to c to mark it FINISHED, and the response is logged with the
                // class's canonical name.
                val task = target as f
                val browserTask = task as com.payu.custombrowser.util.c
                val response = argument as String?
                browserTask.a = f.d.FINISHED
                com.payu.custombrowser.util.d.b(
                    "Class Name: " + browserTask.javaClass.canonicalName + "Res " + response
                )
            }
            23 -> {
                (target as PayUAsyncTask).c(argument)
            }
            24 -> {
                val task = target as com.payu.nfc.tasks.base.a
                val file = argument as File?
                val downloadTask = task as com.payu.nfc.tasks.a
                // The task is marked FINISHED before the file is checked, so the state changes on
                // both success and failure.
                downloadTask.b = com.payu.nfc.tasks.base.a.c.FINISHED
                // Parsing runs only when there is both a file and a j field. A null file falls
                // through to the failure message, and FAILED is set only when j is non-null.
                if (file != null && downloadTask.j != null) {
                    downloadTask.k.f("File downloaded successfully..")
                    PayUNFC.a_3 = com.payu.nfc.utils.d.SUCCESS
                    val logger: Logger = com.payu.nfc.utils.a.a
                    var inputStream: FileInputStream? = null
                    var reader: InputStreamReader? = null
                    var bufferedReader: BufferedReader? = null
                    var currentATR: String? = null
                    var lineNumber = 0
                    try {
                        inputStream = FileInputStream(file)
                        reader = InputStreamReader(inputStream, "UTF-8")
                        bufferedReader = BufferedReader(reader)
                        while (true) {
                            // Lines starting with '#', lines that are blank after trimming, and
                            // lines containing "http" are skipped. The count still advances for
                            // them, so log messages report true line numbers.
                            val line = bufferedReader.readLine() ?: break
                            lineNumber++
                            if (!line.startsWith("#") && line.trim { it <= ' ' }.isNotEmpty() && !line.contains(
                                    "http"
                                )
                            ) {
                                // A tab-indented line maps the current header to its text with
                                // tabs removed and trimmed. A later value for the same header
                                // replaces the earlier one in the map.
                                if (line.startsWith("\t") && currentATR != null) {
                                    com.payu.nfc.utils.a.b.put(
                                        currentATR,
                                        line.replace("\t", "").trim { it <= ' ' }
                                    )
                                } else if (line.startsWith("3")) {
                                    // A line starting with "3" becomes the new header,
                                    // upper-cased, with all whitespace removed and one trailing
                                    // "9000" stripped. For example, "3b 8f 80 01 90 00" becomes
                                    // "3B8F80019000" and then "3B8F8001".
                                    currentATR = StringUtils.deleteWhitespace(
                                        line.uppercase(Locale.getDefault())
                                    ).replace(
                                        "9000$".toRegex(),
                                        ""
                                    )
                                } else {
                                    // A tab line that arrives before any header also lands here,
                                    // because it fails both earlier tests.
                                    logger.c("Encountered unexpected line in atr list: currentATR=" + currentATR + " Line(" + lineNumber + ") = " + line)
                                }
                            }
                        }
                    } catch (ie: IOException) {
                        // The IOException is wrapped and rethrown only after finally has closed
                        // the readers.
                        throw RuntimeException(ie)
                    } finally {
                        // The streams close in reverse order of opening, and closeQuietly accepts
                        // null, so a stream that never opened causes no error.
                        IOUtils.closeQuietly(bufferedReader)
                        IOUtils.closeQuietly(reader)
                        IOUtils.closeQuietly(inputStream)
                    }
                    // The return skips the failure message below once parsing has finished.
                    return
                }
                downloadTask.k.f("File download failed...")
                if (downloadTask.j != null) {
                    PayUNFC.a_3 = com.payu.nfc.utils.d.FAILED
                }
            }
            25 -> {
                NFCActivity.C
                val handler = target as NFCActivity
                // The success image and text are shown before the card fields are filled, whether
                // or not the static com.payu.nfc.a.a is set.
                handler.v(
                    R.drawable.payu_nfc_success,
                    R.drawable.payu_nfc_reading_success_icon,
                    R.string.payu_read_success_text,
                    false
                )

                // When com.payu.nfc.a.a is null, the card details are dropped after the success
                // display.
                val handler2 = com.payu.nfc.a.a
                if (handler2 != null) {
                    val cardDetails = argument as CardDetails
                    var expYear = ""
                    val expiry = cardDetails.c
                    // Only a four-character c is used as the expiry. For example, "1029" gives
                    // expYear "29", while any other length leaves it empty.
                    if (expiry != null && expiry.length == 4) {
                        expYear = expiry.substring(2, 4)
                    }
                    val cardNumber = cardDetails.a_3
                    val fragment = handler2.a
                    // The number field is set only when the number is non-empty.
                    if (cardNumber.length > 0) {
                        fragment.b?.text = cardNumber
                    }
                    val expMonth = cardDetails.b
                    // The expiry is written as month/year, for example "05/29", and only when both
                    // parts are non-empty.
                    if (expMonth.length > 0 && expYear.length > 0) {
                        fragment.f?.text = expMonth + "/" + expYear
                    }
                    // The impression is logged whenever the handler exists, even if neither field
                    // was filled.
                    AnalyticsUtils.logNFCImpression(fragment.activity as Context, "NFC Card Details Filled")
                }
            }
            26 -> {
                `PayUNetworkHandler$networkCall$2`.a(
                    target as PayUAsyncTaskResponse,
                    argument as PayUNetworkData
                )
            }
            27 -> {
                // The JSON is stored in h0 before any launch, so it is kept even when n0 is null.
                val json = argument as String
                val viewModel = target as com.payu.otpassist.viewmodel.g
                viewModel.h0 = json
                viewModel.n0?.let {
                    // The intent targets n0's own class, with the given flags and the JSON under
                    // the "response" extra.
                    val intent = Intent(it, it.javaClass)
                    intent.addFlags(603979776)
                    intent.putExtra("response", json)
                    viewModel.n0?.startActivity(intent)
                }

            }
            28 -> {
                // The task and the untyped argument are forwarded to that class's static a helper.
                com.payu.socketverification.core.base.PayUAsyncTask.a(
                    target as com.payu.socketverification.core.base.PayUAsyncTask, argument
                )
            }
            else -> {
                // Any kind outside 0 to 28 lands here, and the target must be a CheckoutActivity.
                val checkoutActivity = (target as CheckoutActivity)
                checkoutActivity.C?.let {
                    // The bundle and the current time are written to the view model before the
                    // fetches start. When apiLayer is null, both fetches are skipped silently.
                    it.r0 = argument as Bundle?
                    it.w0.setValue(System.currentTimeMillis())
                    SdkUiInitializer.apiLayer?.fetchConfig()
                    SdkUiInitializer.apiLayer?.fetchPaymentOptions(it, k0(it))
                }
                checkoutActivity.C?.let {
                    // Offers are fetched only when Utils.isSiTxn() is false, with false, the id
                    // from c(), and a j0 wrapper passed in.
                    if (!Utils.isSiTxn()) {
                        it.c().let { txnId ->
                            SdkUiInitializer.apiLayer?.fetchOfferDetails(false, txnId, j0(it))
                        }
                    }

                }
                return
            }
        }
    }

}
