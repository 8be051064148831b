package `in`.gov.valberio.pehchaan

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.useranalytics.VcShareDatabase
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareManager
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMethod
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareMode
import `in`.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareStatus
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The credential-share audit: a share that Imran Sheikh (a resident of these tests only) made from
 * his registered device is stored and sent to the back end as AUTHEVENTPUSH by VcShareWorker, run by
 * WorkManager on a validated network.
 */
@RunWith(RobolectricTestRunner::class)
class ShareAuditTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend

    /** Time that passed for WorkManager while the test waited on the main looper. */
    @Volatile private var waited = 0L

    @Test
    fun failedSendIsRetriedSentOnTheNextRunAndOldEventsArePruned() {
        registeredSharer()
        val before = backend.state.auditEvents.size
        backend.state.auditOutages = 1

        val work = share("txn-audit-2")
        Screens.idleUntil { work().let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }

        assertEquals(0, backend.state.auditOutages)
        assertEquals(before, backend.state.auditEvents.size)
        assertEquals(VcShareStatus.FAILED, storedStatus(work()))
        val dao = VcShareDatabase.companion.getDatabase(app).eventDao()
        val stale = runBlocking { dao.getEventById(eventId(work()))!! }
            .copy(eventId = "stale-${System.nanoTime()}", timestampMillis = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)).toString())
        runBlocking { dao.insert(stale) }

        waited += Duration.ofSeconds(31).toMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        Screens.idleUntil { work().state == WorkInfo.State.SUCCEEDED }

        assertEquals(before + 1, backend.state.auditEvents.size)
        assertEquals(VcShareStatus.SUCCESS, storedStatus(work()))
        assertEquals(null, runBlocking { dao.getEventById(stale.eventId) })
    }

    /** The sharer registered on this device with his Aadhaar details stored, and a WorkManager whose clock the test moves on. */
    private fun registeredSharer() {
        val run = AppRun().prepare()
        backend = run.backend
        val sharer = Screens.newResident(backend, "Imran Sheikh", "1988-03-09", "M")
        Screens.register(backend, sharer)

        val configuration = Configuration.Builder()
            .setExecutor(SynchronousExecutor())
            .setTaskExecutor(SynchronousExecutor())
            .setClock { System.currentTimeMillis() + waited }
            .build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    /** Records a share through VcShareManager and returns a reader of its work's state. */
    private fun share(txn: String): () -> WorkInfo {
        VcShareManager.recordAndSend(
            app, "vc-$txn", VcShareMethod.QR_SCAN, "ovse-bank-01", VcShareMode.OPENIDFORVP, "300",
            listOf("name", "dob"), "auth-$txn", txn, "Y", "", "Bank of Pune", "2026-12-16T10:00:00", "pop-$txn",
            "411001", "Pune", "Pune City", "Haveli", "Pune", "Maharashtra", ""
        )
        val workManager = WorkManager.getInstance(app)
        var info: WorkInfo? = null
        Screens.idleUntil {
            workManager.getWorkInfosByTag("VCAnalytics").get().lastOrNull { txnOf(it) == txn }?.also { info = it } != null
        }
        val id = info!!.id
        return { workManager.getWorkInfoById(id).get()!! }
    }

    private fun eventId(info: WorkInfo): String = info.tags.first { it != "VCAnalytics" && !it.contains('.') }

    private fun txnOf(info: WorkInfo): String? = runBlocking {
        VcShareDatabase.companion.getDatabase(app).eventDao().getEventById(eventId(info))?.txn
    }

    private fun storedStatus(info: WorkInfo): VcShareStatus? = runBlocking {
        VcShareDatabase.companion.getDatabase(app).eventDao().getEventById(eventId(info))?.status
    }

}
