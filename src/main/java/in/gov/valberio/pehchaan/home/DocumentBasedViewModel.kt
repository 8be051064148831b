/*
 * A view model for an address-update screen that collects a proof-of-address document and sends it
 * with the entered address. Picked images are decoded, turned upright from EXIF, width-capped and
 * JPEG-compressed under 2 MiB. Scanned pages are instead laid out one per page in a PDF. Either
 * path writes a cache file and stores the Base64 content in encodedImage, which drives poaStatus
 * and is later read by uploadDocument. Network calls go through ApiRequestHandler and report
 * Fetching, then Error or Content, on MutableSharedFlows without replay, so only screens already
 * collecting see each result. Address labels and the preview title are translated through a
 * repository, with English or locale-derived fallbacks.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.model.Address
import `in`.gov.valberio.pehchaan.model.SSUPAddressMetaData
import `in`.gov.valberio.pehchaan.model.SSUPAddressUpdateAddData
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.utility.utils.EncryptedUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import kotlin.text.Charsets

class DocumentBasedViewModel : ViewModel() {
    private val selectedDocument = mutableStateOf<ProofDocument?>(null)

    /**
     * Compose state read by the upload progress UI; convertToJpegAndUpload and
     * mergeAndUploadScannedPages move it through Uploading steps to Success, or to Failed with the
     * exception message.
     */
    val uploadState = mutableStateOf<DocumentUploadState>(DocumentUploadState.Idle)

    /**
     * Name of the last cache file produced (captured_….jpg or scanned_….pdf); uploadDocument
     * derives the file type from its extension and uses an empty name when it is null.
     */
    @JvmField
    var fileName: String? = null


    /**
     * Replaced by fetchDocuments, which sets it to an empty list when the response cannot be
     * decoded or parsed.
     */
    val proofDetails = mutableStateOf<List<ProofDocument>>(emptyList())

    /**
     * These are plain MutableSharedFlows with no replay or buffer: emit suspends until current
     * collectors take the value, and a value emitted with no collector is dropped. Each ...Shared
     * twin is the same object, not a read-only view.
     */
    val fetchState = MutableSharedFlow<ApiState<Any>>()
    val fetchStateShared = fetchState
    val profileState = MutableSharedFlow<ApiState<Any>>()
    val profileStateShared = profileState
    val pincodeState = MutableSharedFlow<ApiState<Any>>()
    val pincodeStateShared = pincodeState

    // Pin code
    private val pincodeOptions = MutableStateFlow<List<PincodeLocation>>(emptyList())
    val pincodeOptionsFlow: StateFlow<List<PincodeLocation>> = pincodeOptions
    /**
     * Emits from a launched coroutine, so the new list reaches pincodeOptionsFlow after this call
     * returns; a list equal to the current one does not notify collectors, because StateFlow skips
     * equal values.
     */
    fun setPincodeOptions(options: List<PincodeLocation>) {
        viewModelScope.launch {
            pincodeOptions.emit(options)
        }
    }

    /**
     * One flow under five public names: results from doSSUPAddressUpdateAddData and the generic
     * error from throwAddDataError reach collectors of any alias alike.
     */
    private val addDataErrorState = MutableSharedFlow<ApiState<Any>>()
    val addDataErrorStateShared = addDataErrorState
    val documentUploadState = addDataErrorState
    val saveAddressState = addDataErrorState
    val submitState = addDataErrorState
    /**
     * True only while doSSUPAddressUpdateAddData is waiting on its network call.
     */
    val isCreatingPOA = MutableStateFlow(false)
    fun throwAddDataError() {
        viewModelScope.launch {
            addDataErrorState.emit(
                ApiState.Error("We are currently facing technical difficulties, please try again", "api_error")
            )
        }
    }

    val selectedPincode = MutableStateFlow<String?>(null)
    val selectedPincodeFlow = selectedPincode.asStateFlow()

    // image / file upload
    @JvmField
    val encodedImage = MutableStateFlow<String?>(null)
    /**
     * Base64 of the current proof file, JPEG or PDF. It is null when there is none or after a
     * failed conversion, and uploadDocument refuses to send without it.
     */
    val encodedImageFlow = encodedImage.asStateFlow()
    /**
     * documentBase64 is the same flow object as encodedImage, so a write through either name is
     * seen through both and by poaStatus.
     */
    @JvmField
    val documentBase64 = encodedImage

    /**
     * Single source of the form's address: previewDetails and localAddressText are derived from
     * it, and uploadDocument copies its fields into the Address payload.
     */
    @JvmField
    val addressDetails = MutableStateFlow(AddressDetails())
    val addressDetailsFlow = addressDetails.asStateFlow()

    /** The English address as the preview shows it. */
    val previewDetails: StateFlow<String> = addressDetails.map { it.englishText() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The same address in the local language. */
    val localAddressText: StateFlow<String> = addressDetails.map { it.localText() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** True once a proof of address is held for the request. */
    val poaStatus: StateFlow<Boolean> = encodedImage.map { !it.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // FIRST AVAILABLE IMAGE
    private val firstAvailableImage = mutableStateOf<Uri?>(null)

    /**
     * Receives Fetching, then Error or Content, from doSSUPAddressUpdateUserConsent, and the
     * generic error from throwConsentError.
     */
    private val consentState = MutableSharedFlow<ApiState<Any>>()
    val consentStateShared = consentState
    fun throwConsentError() {
        viewModelScope.launch {
            consentState.emit(
                ApiState.Error("We are currently facing technical difficulties, please try again", "api_error")
            )
        }
    }



    @JvmField
    val capturedImageUri = mutableStateOf<Uri?>(null)
    val pendingImageUri = mutableStateOf<PickedFile?>(null)

    val documentSource = mutableStateOf(DocumentSource.NONE)
    val scannedPages = mutableStateListOf<Uri>()
    val localPreviewTitle = MutableStateFlow("")
    val localPreviewTitleFlow: StateFlow<String> = localPreviewTitle



    /**
     * A fixed English list: translateLocalLabels updates only the four separate label flows below,
     * never this one.
     */
    val localLabels: StateFlow<List<String>> = MutableStateFlow(
        listOf(
            "House / Building / Apartment",
            "Street / Road / Lane",
            "Locality / Area",
            "Landmark"
        )
    )
    /**
     * These start in English and are overwritten by translateLocalLabels, each falling back to its
     * English text when no translation is available for it.
     */
    val houseLabel = MutableStateFlow("House / Building / Apartment")
    val streetLabel = MutableStateFlow("Street / Road / Lane")
    val localityLabel = MutableStateFlow("Locality / Area")
    val landmarkLabel = MutableStateFlow("Landmark")


    /**
     * Returns a new bitmap rotated clockwise by degrees, with filtering. For 90 or 270 the width
     * and height swap, e.g. 4000x3000 becomes 3000x4000; the source bitmap is not recycled here.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun setUploadState(state: DocumentUploadState) {
        uploadState.value = state
    }

    /** Switches the local-language labels of the address form to [lang]. */
    fun setLanguage(lang: String) {
        // The labels change only once the launched translation finishes; failures are absorbed
        // inside translateLocalLabels.
        viewModelScope.launch {
            translateLocalLabels(lang)
        }
    }

    /**
     * Sends the address and its proof document (SSUPUPDATEADDRESSDATA) for the request of the
     * hosting [DocumentBasedUpdate]. Without a proof the add-data error is raised instead.
     */
    fun uploadDocument(context: Context) {
        // Precondition: context must be the DocumentBasedUpdate screen, or this cast throws
        // ClassCastException. Its documentType, uid and srn identify the request.
        val screen = context as DocumentBasedUpdate
        val proof = encodedImage.value
        if (proof.isNullOrEmpty()) {
            throwAddDataError()
            return
        }
        val details = addressDetails.value
        // Decoded only to measure and hash the raw file, so fileSize is the byte count of the
        // file, not the length of the Base64 text.
        val bytes = Base64.decode(proof, Base64.DEFAULT)
        val name = fileName ?: ""
        // fileType takes the text after the last dot and lowercases it, so scanned_1700.pdf gives
        // pdf. A name with no dot, or a null fileName, gives jpg.
        val address = Address(
            careOf = details.careOf,
            house = details.house,
            landmark = details.landmark,
            street = details.street,
            locality = details.locality,
            state = details.state,
            district = details.district,
            pincode = details.pincode,
            vtc = details.vtc,
            po = details.po,
            poaProof = proof,
            fileType = name.substringAfterLast('.', "jpg").lowercase(Locale.ROOT),
            fileName = name,
            fileSize = bytes.size.toLong(),
            documentType = screen.documentType,
            documentTypeName = "POA",
            poaDocumentHash = EncryptedUtils.hash(bytes),
            localAddressEdited = details.localAddressEdited,
            localLanguageCo = details.localLanguageCo,
            localLanguageHouse = details.localLanguageHouse,
            localLanguageStreet = details.localLanguageStreet,
            localLanguageLocality = details.localLanguageLocality,
            localLanguageLandmark = details.localLanguageLandmark,
            localLanguageDistrict = details.localLanguageDistrict,
            localLanguageState = details.localLanguageState,
            localLanguageVtc = details.localLanguageVtc,
            localLanguagePo = details.localLanguagePo,
            villageCode = details.villageCode,
            districtCode = details.districtCode,
            stateCode = details.stateCode,
            poCode = details.poCode
        )
        // Marks only the address as changed in this update.
        val indicator = UpdateIndicator(
            name = false, dob = false, gender = false, address = true, hof = false, email = false, mobile = false
        )
        val addData = SSUPAddressUpdateAddData(
            screen.uid.toLong(),
            screen.srn,
            SSUPAddressMetaData(indicator, "draft", "update", "preview"),
            Update(address = address)
        )
        // The request is Gson JSON encoded as UTF-8, then Base64 without line breaks; each call
        // gets a fresh random UUID as its request key.
        val payload = Base64.encodeToString(Gson().toJson(addData).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        doSSUPAddressUpdateAddData(context, payload, UUID.randomUUID().toString())
    }


    /**
     * Any exception from the repository becomes an empty list, so all four labels fall back to
     * English. A shorter list fills the labels in order: with two items, house and street are
     * translated while locality and landmark stay English.
     */
    suspend fun translateLocalLabels(lang: String) {
        val englishLabels = listOf(
            "House / Building / Apartment",
            "Street / Road / Lane",
            "Locality / Area",
            "Landmark"
        )
        val translated = try {
            BhashiniRepository.translateAddressList(englishLabels, lang)

        } catch (e: Exception) {
            emptyList<String>()
        }

        houseLabel.value    = translated.getOrNull(0) ?: englishLabels[0]
        streetLabel.value   = translated.getOrNull(1) ?: englishLabels[1]
        localityLabel.value = translated.getOrNull(2) ?: englishLabels[2]
        landmarkLabel.value = translated.getOrNull(3) ?: englishLabels[3]
    }



    /**
     * Exceptions from the repository are not caught here and reach the caller. For a code such as
     * hi, the fallback is the language name in the device's default locale plus the suffix, e.g.
     * Hindi (Local Language) on an English device. That string itself is sent for translation.
     */
    suspend fun translateLocalPreviewTitle(localLangCode: String) {

        // Fallback title: the language's display name followed by " (Local Language)"
        val fallback = Locale(localLangCode).displayLanguage + " (Local Language)"
        val translatedTitle = BhashiniRepository.translateAddressList(listOf(fallback), localLangCode)
        localPreviewTitle.value = translatedTitle.firstOrNull() ?: fallback
    }
    /**
     * Decoding, rotating, scaling, compressing and writing run on Dispatchers.IO, and the state
     * fields are set afterwards on the view model scope's main dispatcher. Any exception sets
     * Failed with its message and clears encodedImage, so poaStatus turns false.
     */
    fun convertToJpegAndUpload(context: Context, imageUri: Uri) {
        viewModelScope.launch {
            try {
                val (file, base64, bitmap) = withContext(Dispatchers.IO) {
                // 1. Decode to Bitmap
                val inputStream = context.contentResolver.openInputStream(imageUri)
                    ?: throw IllegalArgumentException("Invalid image")

                // The stream is read fully here, so EXIF is read from a second stream opened on
                // the same Uri below.
                val rawBytes = inputStream.readBytes()
                var bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.size)
                    ?: throw IllegalStateException("Failed to decode image")

                // 2. Fix orientation (EXIF)
                context.contentResolver.openInputStream(imageUri)?.use { input ->
                    val exif = ExifInterface(input)
                    // Only the three plain rotations are handled; mirrored and other EXIF
                    // orientations keep the bitmap as decoded.
                    bitmap = when (exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )) {
                        ExifInterface.ORIENTATION_ROTATE_90  -> rotateBitmap(bitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
                        else -> bitmap
                    }
                }

                // This makes a mutable ARGB_8888 copy, so later scaling and JPEG encoding work
                // from one known pixel format.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

                // 3. Resize bitmap to cap its width, keeping the aspect ratio
                val MAX_DIMENSION = 1600
                // Only the width is capped, keeping the aspect ratio: 4000x3000 becomes 1600x1200,
                // while a 1200x5000 portrait keeps its size and relies on the compression loop
                // below.
                if (bitmap.width > MAX_DIMENSION) {
                    val newHeight = (MAX_DIMENSION * (bitmap.height.toFloat() / bitmap.width)).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, MAX_DIMENSION, newHeight, true)
                }

                // 4. Compress to target size (max 2 MB)
                val MAX_SIZE_BYTES = 2_097_152
                var jpegBytes = compressToJpeg(bitmap)

                // Each pass shrinks both sides by sqrt(limit/size), aiming the pixel count, and so
                // roughly the byte size, at the limit. A 4,194,304-byte result gives a factor of
                // about 0.707, so 1600x1200 becomes 1131x848, and compressToJpeg then starts again
                // at quality 90.
                while (jpegBytes.size > MAX_SIZE_BYTES) {
                    // If still too large, shrink dimensions and retry
                    val scaleFactor = Math.sqrt(MAX_SIZE_BYTES.toDouble() / jpegBytes.size)
                    val newWidth  = (bitmap.width  * scaleFactor).toInt()
                    val newHeight = (bitmap.height * scaleFactor).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                    jpegBytes = compressToJpeg(bitmap)
                }

                // 5. Save as JPG to cache directory
                val file = File(context.cacheDir, "captured_${System.currentTimeMillis()}.jpg")
                // The timestamped name keeps earlier captures from being overwritten; this file
                // backs the preview Uri.
                file.writeBytes(jpegBytes)

                // 6. Base64 encode
                val base64 = Base64.encodeToString(jpegBytes, Base64.NO_WRAP)
                // The bitmap is returned so it can be recycled after the state updates.
                Triple(file, base64, bitmap) }


                val fileUri = Uri.fromFile(file)

// Final updates
                capturedImageUri.value = fileUri
                fileName = file.name
                encodedImage.value = base64

// Simulate progress
                for (progress in 0..100 step 25) {
                    // Steps through 0, 25, 50, 75 and 100 with 100 ms pauses, about half a second
                    // in all, before Success; the file is already fully prepared by then.
                    setUploadState(DocumentUploadState.Uploading(progress))
                    delay(100)
                }

                setUploadState(DocumentUploadState.Success)
                bitmap.recycle()

            } catch (e: Exception) {
                setUploadState(DocumentUploadState.Failed(e.message ?: "Error"))
                encodedImage.value = null
            }
        }
    }

    /**
     * The English message of a refusal in an SSUP answer (Base64 JSON whose status is FAILURE), or
     * null when the request was accepted.
     */
    private fun refusalOf(response: String): String? =
        try {
            // Any decode or parse failure yields null, so a response that is not Base64 JSON
            // counts as accepted. Because optString returns an empty string for missing keys, an
            // errorDetails without messageEnglish gives an empty refusal; errorCode is used only
            // when errorDetails itself is absent.
            val answer = JSONObject(String(Base64.decode(response, Base64.DEFAULT), Charsets.UTF_8))
            if (answer.optString("status") == "FAILURE") {
                answer.optJSONObject("errorDetails")?.optString("messageEnglish") ?: answer.optString("errorCode")
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    /** Compress bitmap to JPEG at decreasing quality until under size limit. */
    private fun compressToJpeg(bitmap: Bitmap): ByteArray {
        // Tries quality 90, 80 and so on down to 10, at most nine passes, stopping at the first
        // result of 2,097,152 bytes or less. If even quality 10 is too large, that last result is
        // returned and the caller shrinks the bitmap.
        val baos = ByteArrayOutputStream()
        var quality = 90
        do {
            // Discards the previous attempt so the size check measures only this quality.
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        } while (baos.size() > 2_097_152 && quality >= 10)
        return baos.toByteArray()
    }


    fun mergeAndUploadScannedPages(
        context: Context,
        pageUris: ArrayList<Uri>
    ) {
        viewModelScope.launch {
            try {
                val (pdfFile, base64Content) = withContext(Dispatchers.IO) {
                // Page size in the PostScript points that PdfDocument uses; every page gets this
                // size whatever the photo's shape.
                val PDF_W = 595
                val PDF_H = 842

                val pdfDocument = PdfDocument()

                // Pages are numbered from 1 in the order of pageUris. An unreadable or undecodable
                // page throws, which aborts the whole PDF and ends in Failed.
                pageUris.forEachIndexed { index, uri ->
                    val stream = context.contentResolver.openInputStream(uri)
                        ?: throw IllegalArgumentException("Cannot read URI: $uri")
                    val bytes = stream.readBytes()
                    var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        ?: throw IllegalStateException("Failed to decode bitmap for page ${index + 1}")

                    context.contentResolver.openInputStream(uri)?.use { exifStream ->
                        val exif = ExifInterface(exifStream)
                        bitmap = when (exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )) {
                            ExifInterface.ORIENTATION_ROTATE_90 ->
                                rotateBitmap(bitmap, 90f)
                            ExifInterface.ORIENTATION_ROTATE_180 ->
                                rotateBitmap(bitmap, 180f)
                            ExifInterface.ORIENTATION_ROTATE_270 ->
                                rotateBitmap(bitmap, 270f)
                            else -> bitmap
                        }
                    }

                    // Scales to fit both sides, enlarging small images too. A 3000x2000 photo gets
                    // min(0.198, 0.421) = 0.198, so it is drawn at 595x396 and centred with a top
                    // offset of 223.
                    val scale = minOf(
                        PDF_W.toFloat() / bitmap.width,
                        PDF_H.toFloat() / bitmap.height
                    )
                    val scaledW = (bitmap.width * scale).toInt()
                    val scaledH = (bitmap.height * scale).toInt()
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, true)
                    // createScaledBitmap returns the source itself when the size is unchanged
                    if (scaledBitmap !== bitmap) bitmap.recycle()

                    val page = pdfDocument.startPage(
                        PdfDocument.PageInfo.Builder(PDF_W, PDF_H, index + 1).create()
                    )
                    // Center the image on the page
                    val left = (PDF_W - scaledW) / 2f
                    val top = (PDF_H - scaledH) / 2f
                    page.canvas.drawBitmap(scaledBitmap, left, top, null)
                    scaledBitmap.recycle()

                    // finishPage must come before the next startPage, because PdfDocument allows
                    // only one open page at a time.
                    pdfDocument.finishPage(page)
                }

                val outputStream = ByteArrayOutputStream()
                // The document is written out before close, since a closed PdfDocument can no
                // longer be written.
                pdfDocument.writeTo(outputStream)
                pdfDocument.close()

                val pdfBytes = outputStream.toByteArray()
                // Save file for preview
                val pdfFile = File(
                    context.cacheDir,
                    "scanned_${System.currentTimeMillis()}.pdf"
                )
                pdfFile.writeBytes(pdfBytes)

                val base64Content = Base64.encodeToString(pdfBytes, Base64.NO_WRAP)

                // Logs only the page count, name and sizes, not the content.
                Timber.tag("PDF_UPLOAD").d("=== Scanned Document PDF Summary ===")
                Timber.tag("PDF_UPLOAD").d("Pages      : ${pageUris.size}")
                Timber.tag("PDF_UPLOAD").d("File name  : ${pdfFile.name}")
                Timber.tag("PDF_UPLOAD").d("File type  : pdf")
                Timber.tag("PDF_UPLOAD").d("File size  : ${pdfBytes.size} bytes (${pdfBytes.size / 1024} KB)")
                Timber.tag("PDF_UPLOAD").d("Base64 len : ${base64Content.length} chars")
                pdfFile to base64Content }

                val fileUri = Uri.fromFile(pdfFile)

// Final updates
                capturedImageUri.value = fileUri
                fileName = pdfFile.name
                // Sets the same fields as the image path, so uploadDocument sends the PDF with
                // fileType pdf taken from the name.
                encodedImage.value = base64Content

// Simulate progress
                for (progress in 0..100 step 25) {
                    setUploadState(DocumentUploadState.Uploading(progress))
                    delay(100)
                }

                setUploadState(DocumentUploadState.Success)

            } catch (e: Exception) {
                e.message
                // Same failure handling as the image path: Failed with the message, and
                // encodedImage cleared.
                setUploadState(DocumentUploadState.Failed(e.message ?: "Error"))
                encodedImage.value = null
            }
        }
    }

    fun doSSUPAddressUpdateAddData(
        context: Context,
        requestData: String,
        requestKey: String
    ) {
        viewModelScope.launch {

            // isCreatingPOA covers the whole call. Fetching goes out before the request so a
            // listening screen can show progress.
            isCreatingPOA.value = true
            addDataErrorState.emit(ApiState.Fetching)
            val apiHandler  = ApiRequestHandler.getInstance(context)
            when (val result = apiHandler.getJsonData(
                requestData,
                requestKey,
                ApiAction.SSUPUPDATEADDRESSDATA
            ))
            {
                is ApiResult.Error ->
                {
                    addDataErrorState.emit(ApiState.Error(result.localMessage, "api_error"))
                    result.localMessage
                }
                is ApiResult.Success ->
                {
                    // A transport success can still carry a FAILURE status in its body; refusalOf
                    // turns that into an Error with the server's English message.
                    val refusal = refusalOf(result.response)
                    if (refusal != null) {
                        addDataErrorState.emit(ApiState.Error(refusal, "api_error"))
                    } else {
                        // Content carries the raw Base64 response string, undecoded.
                        addDataErrorState.emit(ApiState.Content(result.response as String))
                    }
                }
            }
            isCreatingPOA.value = false
        }
    }

    /**
     * Follows the same steps as doSSUPAddressUpdateAddData but uses SSUPCONFIRMUSERCONSENT. It
     * reports on consentState and sets no isCreatingPOA flag.
     */
    fun doSSUPAddressUpdateUserConsent(
        context: Context,
        requestData: String,
        requestKey: String
    ) {
        viewModelScope.launch {
            consentState.emit(ApiState.Fetching)
            val apiHandler  = ApiRequestHandler.getInstance(context)
            when (val result = apiHandler.getJsonData(
                requestData,
                requestKey,
                ApiAction.SSUPCONFIRMUSERCONSENT
            ))
            {
                is ApiResult.Error ->
                {
                    consentState.emit(ApiState.Error(result.localMessage, "api_error"))
                }
                is ApiResult.Success ->
                {
                    val refusal = refusalOf(result.response)
                    if (refusal != null) {
                        consentState.emit(ApiState.Error(refusal, "api_error"))
                    } else {
                        consentState.emit(ApiState.Content(result.response as String))
                    }
                }
            }
        }
    }

    // CALL TO FETCH DOCUMENT NAMES
    fun fetchDocuments(context: Context) {
        viewModelScope.launch {
            fetchState.emit(ApiState.Fetching)
            val queryJson = JSONObject()
            // Asks for POA documents for update enrolment, adults, and the listed nationality
            // values. The aliases rename docId, docName, docUseCase, docAdvisory and docDesc, so
            // the returned keys are documentId, documentName and so on.
            val query = """
            {
             proofDetails(
    docTypes: [POA]
    enrolmentModes: [UPDATE]
    docNationalities: [INDIAN,NLBN,VISA,OCI,LTV]
    ageGroups: [ABOVE18]
  ) {
    documentId: docId
    documentName: docName
    documentUseCase: docUseCase {
      docType
      documentAdvisory: docAdvisory
    }
    documentDescription: docDesc
  }
}
        """.trimIndent()
            queryJson.put("query", query)
            queryJson.put("variables", JSONObject())
            val encodedJson =
                Base64.encodeToString(queryJson.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)

            val apiHandler  = ApiRequestHandler.getInstance(context)

            when (val result = apiHandler.getUnencryptedJsonData(
                encodedJson,
                UUID.randomUUID().toString(),
                ApiAction.SSUPSUPPORTINGDOCS
            )) {
                is ApiResult.Error -> fetchState.emit(ApiState.Error(result.localMessage, "api_error"))
                is ApiResult.Success<*> -> {
                    val stringResponse = result.response as String
                    try {
                        val decodedBytes = Base64.decode(stringResponse, Base64.DEFAULT)
                        val decodedJson = String(decodedBytes, Charsets.UTF_8)

                        val type: Type = object : TypeToken<DocumentResponse?>() {}.type
                        val documentResponse = Gson().fromJson<DocumentResponse>(decodedJson, type)
                        documentResponse.toString()

                        proofDetails.value = documentResponse.data.proofDetails
                    } catch (e: Exception) {
                        e.localizedMessage
                        proofDetails.value = emptyList()
                    }
                    // When parsing failed, proofDetails is empty and Content is still emitted, so
                    // the screen sees an empty list rather than an Error.
                    fetchState.emit(ApiState.Content(proofDetails.value))
                }
            }
        }
    }

    // FETCH PINCODE DATA ON LISTENING
    fun fetchPincode(context: Context, pincode: String) {
        viewModelScope.launch {
            pincodeState.emit(ApiState.Fetching)
            val apiHandler  = ApiRequestHandler.getInstance(context)
            // The pincode is handed to the handler as typed, with no JSON wrapping or Base64
            // encoding here. The response string goes out as Content undecoded, for the screen to
            // parse.
            when (val result = apiHandler.getUnencryptedJsonData(
                pincode,
                UUID.randomUUID().toString(),
                ApiAction.SSUPPINCODE
            )) {
                is ApiResult.Error -> pincodeState.emit(ApiState.Error(result.localMessage, "api_error"))
                is ApiResult.Success<*> -> pincodeState.emit(ApiState.Content(result.response as String))
            }
        }
    }


    // FETCH PROFILE
    fun fetchProfile(context: Context, profileId: String) {
        viewModelScope.launch {

            profileState.emit(ApiState.Fetching)

            val apiHandler  = ApiRequestHandler.getInstance(context)

            // Uses getJsonData, like the address and consent calls, with profileId as the request
            // data and a fresh UUID request key.
            when (val result = apiHandler.getJsonData(
                profileId,
                UUID.randomUUID().toString(),
                ApiAction.SSUPFETCHPROFILE
            )) {
                is ApiResult.Error -> profileState.emit(ApiState.Error(result.localMessage, "api_error"))
                is ApiResult.Success<*> -> profileState.emit(ApiState.Content(result.response as String))
            }
        }

    }

}
