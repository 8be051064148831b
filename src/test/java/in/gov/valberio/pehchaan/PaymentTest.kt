/*
 * Each test puts a mobile update request waiting for a ₹75 fee straight into the local back end's
 * state. It opens the update screen with the extras a resume passes and follows the hand-over to
 * the payment screen. The gateway classes' paid flags decide whether checkout succeeds, and the
 * pehchaan.flavor system property picks the flavour. Both are reset after each test, so one test's
 * choice never carries into the next. Outcomes are checked on screen and in the very request
 * object the back end holds.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import com.payu.checkoutpro.PayUCheckoutPro
import com.razorpay.Checkout
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.MobileUpdateActivity
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.PaymentFailureActivity
import `in`.gov.valberio.pehchaan.home.PaymentHandlerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The update fee, paid from the payment screen that a mobile update opens: a resident of these
 * tests only is registered on the device, and her mobile update request waits for payment at the
 * back end, as the update flow leaves it after her consent. The build's flavour picks the gateway:
 * Razorpay, or PayU in the staging flavour.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val run = AppRun()
    private lateinit var backend: LocalBackend
    private lateinit var payer: BackendState.Resident

    @Before
    fun registeredPayer() {
        Screens.freshViewModelFactory()
        run.prepare()
        backend = run.backend
        payer = Screens.newResident(backend, "Kavya Nair", "1995-08-21")
        Screens.register(backend, payer)
    }

    @After
    fun residentPaysNothingByDefault() {
        // The flags are set on the classes, not on an instance, and the flavour is a system
        // property, so all three are put back to unpaid and the default flavour here.
        Checkout.paid = false
        PayUCheckoutPro.paid = false
        System.setProperty("pehchaan.flavor", LocalBackend.FLAVOR)
        Screens.closeAll()
    }

    @Test
    fun unpaidCheckoutEndsOnTheFailureScreenWhoseRetryReopensThePayment() {
        val (request, payment) = paymentScreen()
        // Checkout.paid is still false, so this checkout ends unpaid.
        click(payment, "Confirm and pay ₹75")
        idleUntil { texts(payment).contains("Payment processing cancelled by user") }
        // An order exists although nothing was paid: the order id is set while payment stays
        // PENDING and the request stays PAYMENT_PENDING.
        assertFalse(request.orderId.isEmpty())
        assertEquals("PENDING", request.paymentStatus)
        assertEquals("PAYMENT_PENDING", request.status)

        val failed = started(payment)
        assertEquals(PaymentFailureActivity::class.java.name, failed.component!!.className)
        assertTrue(payment.isFinishing)
        // The failure screen is run with the exact intent the payment screen started, so it sees
        // the extras of the real hand-over.
        val failure = open(PaymentFailureActivity::class.java, failed)
        assertTrue(texts(failure).containsAll(listOf("Payment Failed", "Payment processing cancelled by user")))

        click(failure, "Retry")
        val retry = shadowOf(failure).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, retry.component!!.className)
        // Retry carries the same SRN, so the reopened payment screen works on the same request.
        assertEquals(request.srn, retry.getStringExtra("srn"))
        assertTrue(failure.isFinishing)
    }

    @Test
    fun paidCheckoutIsVerifiedAndOffersTheAcknowledgement() {
        val (request, payment) = paymentScreen()
        // Set after the screen opened; it only has to be in place before the pay click.
        Checkout.paid = true
        click(payment, "Confirm and pay ₹75")

        val handler = paidAndHandedOver(payment, request)
        // The payment id is read from the back end's order record, so the screen must show the id
        // the back end recorded.
        val paymentId = backend.state.orders[request.orderId]!!.paymentId
        assertTrue(texts(handler).contains(paymentId))

        // Installed before the click so the saved acknowledgement can be read back by its file
        // name.
        val downloads = DeviceDownloads.install()
        click(handler, "Download Acknowledgement")
        idleUntil { texts(handler).contains("Acknowledgement saved to Downloads") }
        // The file is named after the SRN, and its first four bytes must be the PDF signature
        // %PDF.
        assertEquals("%PDF", String(downloads.saved("${request.srn}.pdf")!!.copyOf(4)))
        // The viewer is started through the application rather than the handler activity, so its
        // intent is read from the application's shadow.
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun stagingFlavourPaysThroughPayUAgainAfterTheCheckoutWasClosedUnpaid() {
        val (request, payment) = paymentScreen("staging")
        click(payment, "Confirm and pay ₹75")
        // In staging an unpaid checkout only shows a toast and keeps the payment screen open,
        // unlike the failure screen of the default flavour.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Payment cancelled" }
        assertFalse(payment.isFinishing)
        assertEquals("PENDING", request.paymentStatus)

        // The second attempt on the same screen, now paid, must complete the same request's order
        // through PAYU.
        PayUCheckoutPro.paid = true
        click(payment, "Confirm and pay ₹75")
        paidAndHandedOver(payment, request)
        assertEquals("PAYU", backend.state.orders[request.orderId]!!.gateway)
    }

    @Test
    fun stagingFlavourPaysThroughRazorpayWhenTheResidentChoosesIt() {
        val (request, payment) = paymentScreen("staging")
        // Choosing Razorpay switches the gateway, so Checkout.paid rather than
        // PayUCheckoutPro.paid decides the outcome.
        click(payment, "Razorpay")
        Checkout.paid = true
        click(payment, "Confirm and pay ₹75")
        paidAndHandedOver(payment, request)
        assertTrue(backend.state.orders[request.orderId]!!.paymentId.isNotEmpty())
    }

    @Test
    fun addressAndEmailUpdateFeesArePaidFromTheirPaymentScreens() {
        // Set once for the whole loop; each pass builds a fresh request with its own SRN.
        Checkout.paid = true
        for ((type, title) in listOf("address" to "Address Update", "EMAIL_ONLY" to "Email Update")) {
            val request = mobileUpdateAwaitingPayment()
            // The update_type extra is address or EMAIL_ONLY while the back end's type is address
            // or email; the new email is stored in newValues and passed as new_number.
            request.type = if (type == "address") "address" else "email"
            request.newValues["email"] = "kavya.nair@example.in"
            // Opened straight on the payment screen, skipping the update screen, with the extras
            // the payment screen reads for these types.
            val payment = open(PaymentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
                .putExtra("update_type", type)
                .putExtra("uid", payer.uid)
                .putExtra("srn", request.srn)
                .putExtra("name", payer.name)
                .putExtra("old_number", payer.mobile)
                .putExtra("new_number", request.newValues["email"]))
            assertTrue(texts(payment).containsAll(listOf(title, "Details verified")))
            // For these types both OK and Next must be clicked before paying, whereas the mobile
            // flow in openPayment clicks only OK.
            click(payment, "OK")
            click(payment, "Next")
            paidAndHandedOver(payment, request)
        }
    }

    @Test
    fun emailOnlyRequestCarriesNoFeeAndIsShownAsSent() {
        // With status USER_VERIFY instead of PAYMENT_PENDING and type EMAIL_ONLY, the update
        // screen hands over straight to the handler screen, and no payment screen or fee text
        // appears.
        val request = mobileUpdateAwaitingPayment()
        request.type = "email"
        request.status = "USER_VERIFY"
        val update = open(MobileUpdateActivity::class.java, resumeIntent(request, "EMAIL_ONLY"))
        val sent = open(PaymentHandlerActivity::class.java, started(update))
        assertTrue(texts(sent).containsAll(listOf("Request sent successfully", request.srn)))
        assertFalse(texts(sent).contains("Amount Paid"))
        assertFalse(texts(sent).contains("Payment Successful"))
    }

    private fun paymentScreen(flavor: String? = null): Pair<BackendState.UpdateRequest, Activity> {
        if (flavor != null) System.setProperty("pehchaan.flavor", flavor)
        val request = mobileUpdateAwaitingPayment()
        return request to openPayment(request)
    }

    /**
     * Shared end of every paid path: the payment screen must start the handler screen and finish,
     * and the request must be PAID and IN_PROGRESS. The first assertion's message is the started
     * intent's message extra, which explains a wrong hand-over.
     */
    private fun paidAndHandedOver(payment: Activity, request: BackendState.UpdateRequest): Activity {
        val started = started(payment)
        assertEquals(started.getStringExtra("message"), PaymentHandlerActivity::class.java.name, started.component!!.className)
        assertTrue(payment.isFinishing)
        val handler = open(PaymentHandlerActivity::class.java, started)
        assertTrue(texts(handler).containsAll(listOf("Payment Successful", request.srn)))
        assertEquals("PAID", request.paymentStatus)
        assertEquals("IN_PROGRESS", request.status)
        return handler
    }

    /**
     * Waits until the activity has started another, then takes that intent off the shadow's queue,
     * so a later call will not return it again.
     */
    private fun started(activity: Activity): Intent {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The resident resumes her mobile update that waits for payment, with the extras the request
     * list passes; the update screen hands over to the payment screen, which opens on the verified
     * details.
     */
    private fun openPayment(request: BackendState.UpdateRequest): Activity {
        val update = open(MobileUpdateActivity::class.java, resumeIntent(request, "MOBILE_ONLY"))
        val payment = open(PaymentActivity::class.java, started(update))
        // The update screen must finish once it has handed over to payment.
        assertTrue(update.isFinishing)
        assertTrue(texts(payment).containsAll(listOf("Details verified", payer.mobile, request.newValues["mobile"])))
        click(payment, "OK")
        return payment
    }

    /**
     * The extras of a resumed update; updateType is MOBILE_ONLY for the paid mobile flow or
     * EMAIL_ONLY for the fee-free one.
     */
    private fun resumeIntent(request: BackendState.UpdateRequest, updateType: String): Intent =
        Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
            .putExtra("srn", request.srn)
            .putExtra("status", request.status)
            .putExtra("action", "update")
            .putExtra("uid", payer.uid)
            .putExtra("mobile", payer.mobile)
            .putExtra("name", payer.name)
            .putExtra("newNumber", request.newValues["mobile"])
            .putExtra("update_type", updateType)

    /**
     * Her request for a new mobile number, consented and waiting for the fee, as the back end
     * holds it after the update flow.
     */
    private fun mobileUpdateAwaitingPayment(): BackendState.UpdateRequest {
        val request = BackendState.UpdateRequest()
        // A random 14-digit SRN whose first digit is 1 to 9, so it never starts with 0, e.g.
        // 40918273645501.
        request.srn = (1..14).map { if (it == 1) (1..9).random() else (0..9).random() }.joinToString("")
        request.uid = payer.uid
        request.type = "mobile"
        request.status = "PAYMENT_PENDING"
        request.consented = true
        request.currentPage = "preview"
        // The new mobile is 98 followed by the SRN's last eight digits, e.g. an SRN ending
        // 73645501 gives the ten-digit 9873645501.
        request.newValues["mobile"] = "98" + request.srn.takeLast(8)
        request.amount = 75
        request.created = System.currentTimeMillis()
        request.updated = request.created
        // Stored by SRN in the back end's state, so the app finds it as if the update flow had
        // created it; the tests later read paymentStatus and status from this same object.
        backend.state.updateRequests[request.srn] = request
        return request
    }
}
