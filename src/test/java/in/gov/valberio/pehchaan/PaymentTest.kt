package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import com.razorpay.Checkout
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.home.MobileUpdateActivity
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.PaymentFailureActivity
import `in`.gov.valberio.pehchaan.home.PaymentHandlerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update fee, paid from the payment screen that a mobile update opens: Kavya Nair (a resident of
 * these tests only, so other tests' requests don't meet hers) is registered on the device with a
 * face-verified session, and her mobile update request waits for payment at the back end, as the
 * update flow leaves it after her consent.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val run = AppRun()
    private lateinit var backend: LocalBackend
    private lateinit var payer: BackendState.Resident

    @After
    fun residentPaysNothingByDefault() {
        Checkout.paid = false
    }

    @Test
    fun unpaidCheckoutEndsOnTheFailureScreenWhoseRetryReopensThePayment() {
        val request = mobileUpdateAwaitingPayment()
        val payment = openPayment(request)
        ComposeTree.click(node(payment, "Next"))
        idleUntil { texts(payment).contains("Payment processing cancelled by user") && request.paymentStatus == "PENDING" }
        assertFalse(request.orderId.isEmpty())
        assertEquals("PAYMENT_PENDING", request.status)

        idleUntil { shadowOf(payment).peekNextStartedActivity() != null }
        val failed = shadowOf(payment).nextStartedActivity
        assertEquals(PaymentFailureActivity::class.java.name, failed.component!!.className)
        assertTrue(payment.isFinishing)
        val failure = Robolectric.buildActivity(PaymentFailureActivity::class.java, failed).setup().get()
        idle()
        assertTrue(texts(failure).contains("Payment Failed"))
        assertTrue(texts(failure).contains("Payment processing cancelled by user"))

        ComposeTree.click(node(failure, "Retry"))
        val retry = shadowOf(failure).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, retry.component!!.className)
        assertEquals(request.srn, retry.getStringExtra("srn"))
        assertTrue(failure.isFinishing)
        assertEquals("PENDING", request.paymentStatus)
    }

    @Test
    fun paidCheckoutIsVerifiedAndOffersTheAcknowledgement() {
        val request = mobileUpdateAwaitingPayment()
        val payment = openPayment(request)
        Checkout.paid = true
        ComposeTree.click(node(payment, "Next"))
        idleUntil { shadowOf(payment).peekNextStartedActivity() != null }

        val started = shadowOf(payment).nextStartedActivity
        assertEquals(PaymentHandlerActivity::class.java.name, started.component!!.className)
        assertTrue(payment.isFinishing)
        val handlerActivity = Robolectric.buildActivity(PaymentHandlerActivity::class.java, started).setup().get()
        idle()
        val paymentId = backend.state.orders[request.orderId]!!.paymentId
        val shown = texts(handlerActivity)
        assertTrue(shown.contains("Payment Successful"))
        assertTrue(shown.contains(request.srn))
        assertTrue(shown.contains(paymentId))
        assertEquals("PAID", request.paymentStatus)
        assertEquals("IN_PROGRESS", request.status)

        val downloads = DeviceDownloads.install()
        ComposeTree.click(node(handlerActivity, "Download Acknowledgement"))
        idleUntil { texts(handlerActivity).contains("Acknowledgement saved to Downloads") }
        assertTrue(texts(handlerActivity).contains("Acknowledgement saved to Downloads"))
        assertEquals("%PDF", String(downloads.saved("${request.srn}.pdf")!!.copyOf(4)))
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    /**
     * The resident resumes her mobile update that waits for payment, with the extras the request
     * list passes; the update screen hands over to the payment screen.
     */
    private fun openPayment(request: BackendState.UpdateRequest): Activity {
        val resume = Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
            .putExtra("srn", request.srn)
            .putExtra("status", request.status)
            .putExtra("action", "update")
            .putExtra("uid", payer.uid)
            .putExtra("mobile", payer.mobile)
            .putExtra("name", payer.name)
            .putExtra("newNumber", request.newValues["mobile"])
            .putExtra("update_type", "MOBILE_ONLY")
        val update = Robolectric.buildActivity(MobileUpdateActivity::class.java, resume).setup().get()
        idle()
        assertTrue(update.isFinishing)
        val started = shadowOf(update).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        idle()
        assertTrue(texts(payment).contains(request.newValues["mobile"]))
        return payment
    }

    /**
     * Kavya registered on this device, and her request for a new mobile number, consented and
     * waiting for the fee, as the back end holds it after the update flow.
     */
    private fun mobileUpdateAwaitingPayment(): BackendState.UpdateRequest {
        run.prepare()
        backend = run.backend
        payer = backend.state.resident(PAYER_UID)
            ?: backend.state.addResident(PAYER_UID, PAYER_VID, "Kavya Nair", "1995-08-21", "F", "9012345678")
        register(payer)
        val request = BackendState.UpdateRequest()
        request.srn = (1..14).map { if (it == 1) (1..9).random() else (0..9).random() }.joinToString("")
        request.uid = payer.uid
        request.type = "mobile"
        request.status = "PAYMENT_PENDING"
        request.consented = true
        request.currentPage = "preview"
        request.newValues["mobile"] = "98" + request.srn.takeLast(8)
        request.amount = 75
        request.created = System.currentTimeMillis()
        request.updated = request.created
        backend.state.updateRequests[request.srn] = request
        return request
    }

    private fun register(resident: BackendState.Resident) {
        RegisteredDevice.register(backend, resident)
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    companion object {
        private val PAYER_UID = BackendState.withCheckDigit("56789012345")
        private val PAYER_VID = BackendState.withCheckDigit("946789012345678")
    }

    private fun texts(activity: Activity): List<String> = ComposeTree.root(activity)?.texts().orEmpty()

    private fun node(activity: Activity, text: String) =
        ComposeTree.root(activity)?.let { ComposeTree.findByText(it, text) } ?: error("no '$text' in ${texts(activity)}")
}
