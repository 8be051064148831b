package `in`.gov.valberio.pehchaan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.zip.GZIPInputStream

fun Context.parseAadhaarQr(s: String): QRCodeData {
    // Convert the QR numeric string to a byte array
    val decodedBigInt = BigInteger(s)
    val dataBytes = decodedBigInt.toByteArray()

    // Decompress gzip data
    val decompressedData: ByteArray = try {
        val inputStream = ByteArrayInputStream(dataBytes)
        val gzipStream = GZIPInputStream(inputStream)

        val buffer = ByteArray(2048)
        val outputStream = ByteArrayOutputStream()
        while (true) {
            val bytesRead = gzipStream.read(buffer)
            if (bytesRead <= 0) break
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.toByteArray()
    } catch (e: IOException) {
        throw IllegalStateException("Decompression failed: ${e.message}", e)
    }

    // Split dataParts by delimiter 255
    val dataParts = mutableListOf<ByteArray>()
    var startIndex = 0
    for (i in decompressedData.indices) {
        if (decompressedData[i] == 255.toByte()) {
            dataParts.add(decompressedData.copyOfRange(startIndex, i))
            startIndex = i + 1
        }
    }
    dataParts.add(decompressedData.copyOfRange(startIndex, decompressedData.size))

    // Each part is decoded once as UTF-8, falling back to its raw bytes; the result is not used
    dataParts.forEachIndexed { _, part ->
        val representation = try {
            String(part, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            part.joinToString(", ")
        }
    }

    val charset = Charset.forName("UTF-8")

    // For subsequent reads, ensure they are not null before calling String()
    var currentIndex = 0
    val qrVersionRaw = dataParts.getOrNull(currentIndex++)
    var qrVersion = qrVersionRaw?.let { String(it, charset) }
    if (qrVersion == null || !qrVersion.startsWith("V")) {
        // No version part: the data starts right away
        qrVersion = "V0"
        currentIndex--
    }

    val emailMobileFlagRaw = dataParts.getOrNull(currentIndex++)
    val emailMobileFlag = emailMobileFlagRaw?.let { String(it, charset) } ?: "0"

    var signatureBytes: ByteArray? = null
    if ((qrVersion in listOf("V2", "V3", "V4", "V5")) && decompressedData.size > 256) {
        // Extract signature for validation (last 256 bytes)
        signatureBytes = decompressedData.copyOfRange(decompressedData.size - 256, decompressedData.size)

        val signedData = decompressedData.copyOfRange(0, decompressedData.size - 256)

        val refIdPartRaw = dataParts.getOrNull(currentIndex)
        val refIdPart = refIdPartRaw?.let { String(it, charset) } ?: "" // Default to empty string

        // Asset certificates names
        val certNames = listOf(
            "uidai_cert_2023", "uidai_stage_qr_cert", "uidai_cert_1", "uidai_root_cert",
            "uidai_prod_cert", "uidai_cdup_cert", "uidai_old_cert_0", "uidai_old_cert",
            "uidai_hsm_cert", "uidai_cert_2018", "uidai_cert_2020", "uidai_cert_2015",
            "uidai_stage_cert_2025", "uidai_prod_cert_main", "uidai_cert_2024_26",
            "uidai_cert_2024_26_alt", "uidai_cert_2026_29", "uidai_ssl_cert"
        )

        // The fourth digit of the reference id tells how many times the data is hashed
        val indicator = refIdPart.getOrNull(3)?.let { Character.digit(it, 10) } ?: 0
        val validIndicator = if (indicator >= 0) indicator else 0

        var verified = false
        for (certName in certNames) {
            // Read the public key from the certificate in assets
            val publicKey: PublicKey? = try {
                val inputStream = assets.open("certs/$certName")
                val certFactory = CertificateFactory.getInstance("X.509")
                val x509Certificate = certFactory.generateCertificate(inputStream) as X509Certificate
                inputStream.close()
                x509Certificate.publicKey
            } catch (e: Exception) {
                null
            }

            if (publicKey != null) {
                try {
                    if (ScanCodeActivity.verifySignature(signedData, signatureBytes, publicKey, validIndicator)) {
                        verified = true
                        break
                    }
                } catch (e: Exception) {
                    // Continue to the next certificate
                }
            }
        }
        if (!verified) {
            throw IllegalStateException("QR code signature could not be verified.")
        }
    }

    val currentAadharNumber = dataParts.getOrNull(currentIndex++)?.let { String(it, charset) }?.let { fullNumber ->
        if (fullNumber.length >= 4) {
            "XXXX XXXX ${fullNumber.substring(0, 4)}"
        } else {
            "N/A" // Handle cases where number might be too short
        }
    } ?: "N/A"

    val currentAadharName = dataParts.getOrNull(currentIndex++)?.let { String(it, charset) }?.ifBlank { "N/A" } ?: "N/A"
    val currentAadharDob = dataParts.getOrNull(currentIndex++)?.let { String(it, charset) }?.let {
        val dobRegex = Regex("""^\d{2}-\d{2}-\d{4}$|^[0-9]{4}$""")
        if (it.matches(dobRegex)) it else "N/A"
    } ?: "N/A"

    val genderRaw = dataParts.getOrNull(currentIndex++)
    val currentAadharGender = genderRaw?.let { String(it, charset).lowercase() }?.let { g ->
        when (g) {
            "m" -> "Male"
            "f" -> "Female"
            "t" -> "Transgender"
            else -> "N/A"
        }
    } ?: "N/A"

    // Parsing Address: the next 11 parts, blank ones kept as null
    val addressList = mutableListOf<String?>()
    var addressStartIndex = currentIndex
    val parsingHeadLen = 12
    for (i in 0 until parsingHeadLen -1) { // Will run for 11 iterations (from 0 to 10)
        val addressGroupRaw = dataParts.getOrNull(addressStartIndex)
        addressList.add(addressGroupRaw?.let { String(it, charset).ifBlank { null } })
        addressStartIndex++
    }
    currentIndex = addressStartIndex // Update current index for subsequent parsing


    // Extract specific address components
    var careOf: String? = addressList.getOrNull(0)?.takeIf { it.contains("C/O", ignoreCase = true) }

    val addressMap = mutableMapOf<String, String?>()
    addressMap["house"] = addressList.getOrNull(1)
    addressMap["street"] = addressList.getOrNull(2)
    addressMap["locality"] = addressList.getOrNull(3)
    addressMap["vtc"] = addressList.getOrNull(4)
    addressMap["subDist"] = addressList.getOrNull(5)?.takeIf { it.matches(Regex("""^[a-zA-Z\s\-\.]+$""")) }
    addressMap["district"] = addressList.getOrNull(6)
    addressMap["idx"] = addressList.getOrNull(7)
    addressMap["state"] = addressList.getOrNull(8)
    addressMap["pincode"] = addressList.getOrNull(10)?.takeIf { it.matches(Regex("""^[0-9]{6}$""")) }

    val aadharAddress = addressList.filterNotNull().joinToString(", ").ifBlank { null }

    // Get raw data length for image extraction
    val decodedDataLengthForImage = decompressedData.size -
            if (signatureBytes != null) 256 else 0

    // Extract mobile number using the existing currentIndex
    val mobileNumber = if (qrVersion in listOf("V2", "V3", "V4", "V5") || emailMobileFlag in listOf("2", "3")) {
        dataParts.getOrNull(currentIndex)?.let { String(it, charset) }?.let { number ->
            if (number.isNotBlank()) {
                currentIndex++ // Consume this part
                when (qrVersion) {
                    "V2" -> "XXXXXX" + number.takeLast(4)
                    "V3", "V4", "V5" -> number
                    else -> "XXXXXXXXXX" // Not shown mode
                }
            } else "No mobile number available"
        } ?: "No mobile number available"
    } else "No mobile number available"

    // Extract email address using the existing currentIndex
    val email = if ((emailMobileFlag in listOf("1", "3")) || (qrVersion in listOf("V3", "V4", "V5"))) {
        dataParts.getOrNull(currentIndex)?.let { String(it, Charsets.UTF_8) }?.let { emailPart ->
            val emailRegex = Regex("""[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+""")
            val foundEmail = emailRegex.find(emailPart)?.value?.takeIf { it.isNotEmpty() } ?: "No email address available"
            // The email is shown only for these versions, otherwise it is masked
            if (foundEmail != "No email address available" && qrVersion in listOf("V3", "V4", "V5")) {
                foundEmail
            } else if (foundEmail == "No email address available") {
                "No email address available"
            } else {
                "XXXXXXXXXX"
            }
        } ?: "No email address available"
    } else "No email address available" // Default if email conditions not met


    // Logic to extract the image data
    var imageBitmap: Bitmap? = null
    var photoBase64: String? = null

    // Search for image markers from the beginning of the decompressed data
    val imageSearchStartIndex = 0

    val imageStart = listOf(
        byteArrayOf(0, 0, 0, 12, 106, 80, 32.toByte(), 32.toByte()), // JP2 signature box
        byteArrayOf(0, 0, 0, 12, 106, 80.toByte()),                  // JP2 signature box (short)
        byteArrayOf(255.toByte(), 216.toByte(), 255.toByte()),       // JPEG start
        byteArrayOf(255.toByte(), 79.toByte(), 255.toByte(), 81.toByte()) // JPEG 2000 codestream start
    )

    var foundImageDataStart = -1
    for (i in imageSearchStartIndex until decompressedData.size) {
        for (marker in imageStart) {
            if (i + marker.size <= decompressedData.size &&
                decompressedData.copyOfRange(i, i + marker.size).contentEquals(marker)) {
                foundImageDataStart = i
                break
            }
        }
        if (foundImageDataStart != -1) break // Found the marker, stop searching
    }

    if (foundImageDataStart != -1) {
        // The image runs up to the signature, if there is one
        val imageEnd = decodedDataLengthForImage

        if (imageEnd > foundImageDataStart) { // Only proceed if we have some data for the image
            try {
                val imgBytes = decompressedData.copyOfRange(foundImageDataStart, imageEnd)
                photoBase64 = Base64.encodeToString(imgBytes, Base64.NO_WRAP) // Use NO_WRAP for base64 without newlines

                imageBitmap = decodeJp2Image(imgBytes)
                if (imageBitmap == null) {
                    // Fall back to the platform decoder
                    imageBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                }
            } catch (e: Exception) {
                // The photo is optional; go on without it
            }
        }
    }


    // Strict version check
    if (qrVersion !in listOf("V0", "V1", "V2", "V3", "V4", "V5")) {
        throw IllegalStateException("QR code version not supported. Please visit https://portal.example to download new eAadhaar.")
    }

    return QRCodeData(
        qrVersion,
        emailMobileFlag,
        currentAadharNumber,
        currentAadharName,
        currentAadharDob,
        currentAadharGender,
        careOf,
        addressMap["idx"],
        addressMap["vtc"],
        addressMap["house"],
        addressMap["locality"],
        addressMap["pincode"],
        addressMap["state"],
        addressList.getOrNull(9),
        addressMap["street"],
        addressMap["district"],
        addressMap["subDist"],
        null,
        mobileNumber,
        email,
        photoBase64,
        imageBitmap,
        signatureBytes,
        aadharAddress
    )
}

fun Context.parseQrText(s: String): QRCodeData {
    return try {
        if (s.startsWith("<?xml")) {
            throw IllegalStateException("This is an old version of Aadhaar. Please visit https://portal.example to download new eAadhaar.")
        }
        if (!Regex("^\\d+\$").matches(s)) {
            throw IllegalStateException("Unrecognized QR code format.")
        }
        parseAadhaarQr(s)
    } catch (e: Exception) {
        throw IllegalStateException("Failed to parse QR code: ${e.message}", e)
    }
}
