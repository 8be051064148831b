/*
 * Background work that sends a saved face telemetry request. It takes a file path and a
 * transaction id from its input data, reads the JSON from the file, deletes the file, then sends
 * the JSON unencrypted. An API success maps to Result.success. An API error, or any missing input
 * or file, maps to Result.failure, so nothing is retried.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import java.io.File
import java.util.Objects

class TelemetryWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val filePath =
            inputData.getString("request_path")
                ?: return Result.failure()

        val txnId =
            inputData.getString("txnId")
                ?: return Result.failure()

        val file = File(filePath)

        // A run with the same input after the file is deleted ends here with failure.
        if (!file.exists()) return Result.failure()

        val requestJson = file.readText()

        // The request file is consumed before sending, whatever the outcome
        file.delete()

        // The request goes out unencrypted under FACERDTELEMETRY, tagged with the given
        // transaction id.
        val result =
            ApiRequestHandler
                .getInstance(applicationContext)
                .getUnencryptedJsonData(
                    requestJson,
                    txnId,
                    ApiAction.FACERDTELEMETRY
                )

        return when (result) {

            is ApiResult.Success -> {
                Objects.toString(result.response)
                Result.success()
            }

            is ApiResult.Error -> {
                result.localMessage
                Result.failure()
            }
        }
    }
}
