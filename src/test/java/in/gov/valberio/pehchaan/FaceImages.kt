package `in`.gov.valberio.pehchaan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.google.mlkit.vision.face.internal.zzc
import com.google.mlkit.vision.face.internal.zzh
import com.valberio.andromeda.server.LocalBackend
import com.valberio.facedetection.utils.FaceExtensionsKt
import `in`.gov.valberio.pehchaan.embedding.core.Embedding
import `in`.gov.valberio.pehchaan.embedding.core.FaceNetLite
import `in`.gov.valberio.pehchaan.registration.models.facelandmark.LandMark
import `in`.gov.valberio.pehchaan.registration.utils.alignFace
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The pictures the tests and the runner show to the camera (test resources faces/: asha-open,
 * asha-closed, asha-enrolment, asha-screen-open, asha-screen-closed, ravi-open, ravi-closed;
 * painted portraits, the screen ones filmed off a display), and the enrolment station that gives
 * the back end a resident's face template.
 */
object FaceImages {
    fun picture(name: String): Bitmap {
        val bytes = File(name).takeIf { it.isFile }?.readBytes()
            ?: javaClass.classLoader!!.getResourceAsStream("faces/${name.removeSuffix(".png")}.png")?.use { it.readBytes() }
            ?: error("no picture $name")
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Enrols the face of the picture as the resident's template: found, aligned and embedded as the
     * capture screen does. The embedding model opens with the key that comes with the session
     * token, so this runs once the device holds one.
     */
    fun enrol(backend: LocalBackend, uid: String, photo: Bitmap) {
        FaceNetLite().initializeInputBuffer(RuntimeEnvironment.getApplication())
        val options = FaceDetectorOptions(2, 2)
        val component = MlKitContext.getInstance().get(zzc::class.java)
        val task = FaceDetectorImpl(component.a.b(options) as zzh, component.b, options).k(InputImage.fromBitmap(photo, 0))
        while (!task.isComplete) Thread.sleep(5)
        val landmarks = Gson().fromJson(FaceExtensionsKt.faceToJson(task.result!!.first()), LandMark::class.java)
        val face = alignFace(photo, landmarks)
        var template = Embedding.createEmbedding(face).embeddings
        val end = System.currentTimeMillis() + 10_000
        while (template.any { it.isNaN() } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            template = Embedding.createEmbedding(face).embeddings
        }
        check(!template.any { it.isNaN() }) { "the embedding model did not open" }
        backend.enrollFace(uid, template)
    }
}
