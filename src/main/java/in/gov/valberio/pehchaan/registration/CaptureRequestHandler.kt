/*
 * Builds the payload for one capture, all inside the init block. It picks an X.509 certificate by
 * build setting, wraps it in an Encrypter, makes a fresh AES session key and stamps the current
 * time. It then turns the capture's float embeddings and audit bitmap into Base64 strings and
 * packs them with the timestamp into a FaceData. All four public values are fixed once
 * construction ends, so each capture request needs its own instance. The two private helpers are
 * converters that pass null through, so a missing embedding or image gives a null field rather
 * than an exception.
 */
package `in`.gov.valberio.pehchaan.registration

import android.graphics.Bitmap
import android.util.Base64
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.encryption.Encrypter
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureDetails
import `in`.gov.valberio.pehchaan.registration.models.createpid.FaceData
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale

/**
 * The constructor parameter only feeds init and is not kept as a property, so later changes to
 * captureDetails do not reach faceData.
 */
class CaptureRequestHandler constructor(captureDetails: CaptureDetails) {
    /**
     * A new key from Encrypter.generateAesKey for each instance; it is exposed next to encrypter
     * so callers can pair this key with the certificate chosen in init.
     */
    val sessionKey: ByteArray
    /**
     * The same string is stored here and inside faceData, so both carry the same capture time.
     */
    val timestamp: String
    val encrypter: Encrypter
    val faceData: FaceData

    // 64-byte header followed by the little-endian float embeddings, Base64 encoded
    private fun getEmbeddings(floatEmbeddings: FloatArray?): String? {
        if (floatEmbeddings != null) {
            // Each float takes 4 bytes, and 64 bytes are reserved in front for the header; for
            // example, 128 floats give 128*4+64 = 576 bytes. Little-endian order affects putFloat
            // only; the header is written byte by byte.
            val buffer = ByteBuffer.allocate(floatEmbeddings.size * 4 + 64).order(ByteOrder.LITTLE_ENDIAN)
            // The string is plain ASCII, so each character becomes exactly one byte under the
            // default charset.
            val headerBytes = "FIE0001000101000000002048000000000000000000000000000000000000000".toByteArray()
            for (b in headerBytes)
                buffer.put(b)
            // The floats follow the header directly, in array order, with no count or separator,
            // so a reader has to derive the length from the total size.
            for (f in floatEmbeddings) {
                buffer.putFloat(f)
            }
            // NO_WRAP keeps the Base64 output on one line with no inserted line breaks.
            return Base64.encodeToString(buffer.array(), Base64.NO_WRAP)
        }
        // Null embeddings give a null string, which is passed to FaceData as it is.
        return null
    }

    private fun getFaceCapturedImage(imageCapture: Bitmap?): String? {
        if (imageCapture != null) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting, which keeps the most detail at the cost of
            // size.
            imageCapture.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
        }
        // A null bitmap yields null instead of an empty string.
        return null
    }


    init {
        //init certificate for encryption
        var uidCertificate: X509Certificate
        // localServer is checked first, so it overrides the flavor. Otherwise "staging" selects
        // the first embedded PEM, and every other flavor falls through to the second. Both
        // embedded PEMs use CRLF line endings.
        uidCertificate = if (CustomBuild.localServer) {
            X509CertificateFactory.parsePemCertificate(CustomBuild.serverCertificate)
        } else if (CustomBuild.flavor == "staging") {
            X509CertificateFactory.parsePemCertificate(
                    "-----BEGIN CERTIFICATE-----\r\n" +
                            "MIID5DCCAsygAwIBAgIEATMzfzANBgkqhkiG9w0BAQsFADCBqTELMAkGA1UEBhMC\r\n" +
                            "SU4xEjAQBgNVBAgTCUthcm5hdGFrYTESMBAGA1UEBxMJQmFuZ2Fsb3JlMQ4wDAYD\r\n" +
                            "VQQKEwVVSURBSTEcMBoGA1UECxMTQXV0aFN0YWdpbmcyNTA4MjAyNTEcMBoGA1UE\r\n" +
                            "AxMTQXV0aFN0YWdpbmcyNTA4MjAyNTEmMCQGCSqGSIb3DQEJARYXYW51cC5rdW1h\r\n" +
                            "ckB1aWRhaS5uZXQuaW4wHhcNMjAwODI1MDAwMDAwWhcNMjUwODI1MDAwMDAwWjCB\r\n" +
                            "qTELMAkGA1UEBhMCSU4xEjAQBgNVBAgTCUthcm5hdGFrYTESMBAGA1UEBxMJQmFu\r\n" +
                            "Z2Fsb3JlMQ4wDAYDVQQKEwVVSURBSTEcMBoGA1UECxMTQXV0aFN0YWdpbmcyNTA4\r\n" +
                            "MjAyNTEcMBoGA1UEAxMTQXV0aFN0YWdpbmcyNTA4MjAyNTEmMCQGCSqGSIb3DQEJ\r\n" +
                            "ARYXYW51cC5rdW1hckB1aWRhaS5uZXQuaW4wggEiMA0GCSqGSIb3DQEBAQUAA4IB\r\n" +
                            "DwAwggEKAoIBAQCtnXWu8+uja+Us3z+TWjY1yV5KZq8I4CT9oHVk0hOMOhZz5Vas\r\n" +
                            "h4mvj4mHa8u9y2/qZXIdIB8s006k2jz0dvnpBiMFzoJoQ5TSPwJl13gGKu/NTPro\r\n" +
                            "BIELiDnOESfOFevQas48hMbHxvRIIrTUIZ+wL017uXCF/UIamdwRZ8SSoN897tWw\r\n" +
                            "rRmSutpsgDCE/F4k88XzfOyx2UyG+kJJZOYIWeYWMhLRH4ascP/OE1/9BtJ31wZE\r\n" +
                            "ZFEUp0Saat5KNWLlDhKF4R8mwJc7+OMIOw5YPyjY/iW/OyoEwgxvjgqCizlWZnv+\r\n" +
                            "oRq8yBxtBkfwkakwxYv1rOamNbHpET30EB2TAgMBAAGjEjAQMA4GA1UdDwEB/wQE\r\n" +
                            "AwIF4DANBgkqhkiG9w0BAQsFAAOCAQEAVGhmm2h3d8aOBhoZonAN6C5W1NY0hsuK\r\n" +
                            "P7xZ3ZyVeEhs1/DIavaPmrNx3LISEJZ9UDwGJdP/6+1M86DXUK5dvyjpfQOESxnX\r\n" +
                            "FNqvbuQkh2C/IxawCWjQCjWgUm+yyRXnpvcgLGNYGhKxnmuZVJwJOlScc/6wjqvO\r\n" +
                            "NscPV+neHwerrbFBq8DwXGgqiJU2dijRFpChhN09PSbkQ/y2ACOBOS87XJrcxBP+\r\n" +
                            "AyBSTdQNG+q94Ww/PKBDgIvnR2JzpYA+eHqu45CJDy5zA1oHT1N7JZlm5GPe798g\r\n" +
                            "5GMrBfd/CZ5GTeGRS+MNSAGmD3BjankxWFWMVdNiXjLs400EZdKQGg==\r\n" +
                            "-----END CERTIFICATE-----\r\n"
            )
        } else {
            X509CertificateFactory.parsePemCertificate(
                    "-----BEGIN CERTIFICATE-----\r\n" +
                            "MIIGLjCCBRagAwIBAgIEAV5TQjANBgkqhkiG9w0BAQsFADB+MQswCQYDVQQGEwJJ\r\n" +
                            "TjEYMBYGA1UEChMPZU11ZGhyYSBMaW1pdGVkMR0wGwYDVQQLExRDZXJ0aWZ5aW5n\r\n" +
                            "IEF1dGhvcml0eTE2MDQGA1UEAxMtZS1NdWRocmEgU3ViIENBIGZvciBDbGFzcyAz\r\n" +
                            "IE9yZ2FuaXNhdGlvbiAyMDIyMB4XDTIyMDkyNDEzMjk0OVoXDTI1MDkyMzEzMjk0\r\n" +
                            "OVowggEGMQswCQYDVQQGEwJJTjEOMAwGA1UEChMFVUlEQUkxDjAMBgNVBAsTBVVJ\r\n" +
                            "REFJMUkwRwYDVQQUE0A2Y2EyZTY4ZWE1NThlN2IzZjQ3YTFkYmI3MDAzMDc2MTcy\r\n" +
                            "OWFkZDM5ZTRkM2QzNmNkMzJiOGRlOWNmNWNlMzQ3MQ8wDQYDVQQREwY1NjAwOTIx\r\n" +
                            "EjAQBgNVBAgTCUtBUk5BVEFLQTFJMEcGA1UEBRNAYjk5YzAwMWVmNWI2NzlmYTk2\r\n" +
                            "NzBmNmU4NWY2MGIwODM2NzA0YmIyNDdjZGQ5MzNjOWRhZmQ3MzkxZmNjNWI3ZTEc\r\n" +
                            "MBoGA1UEAxMTS0lSQU4gS1VNQVIgR1VNTUFESTCCASIwDQYJKoZIhvcNAQEBBQAD\r\n" +
                            "ggEPADCCAQoCggEBAJ3W6Ku2SLnljjZPaO0Ey+C4a7FctrKhTE/IMkPwr4GB2KtX\r\n" +
                            "mDfwXGt2nYKyIsngyfS76F7gr+8a8+Uzjp3cBkUQUyT9QHpfvdfEWUAvGrVy0tVp\r\n" +
                            "rDzJc5XdzqTlEUTrZZGcpXKAb5K5Y4C3CF5sfq2fqD2rCX9C0Guha8bxmCSS/0Oo\r\n" +
                            "5M5aK0OOkp05t26XMPJuQRBjOwhgWL9elvcTkFZpymdVxt4citSvdOMuKs35M6et\r\n" +
                            "F/hEd7Bb6BOTla0Jqwnyv7koqqHnDAth0Smn5cqt7RmlJgety2IMfXE6IjIaoEEZ\r\n" +
                            "vZS2ZP4XDCpENUWvMogtbnIn3E5h/VtSNXhsoekCAwEAAaOCAigwggIkMCEGA1Ud\r\n" +
                            "EQQaMBiBFmFkYXV0aC50Y0B1aWRhaS5uZXQuaW4wHwYDVR0jBBgwFoAUsg3QU6M3\r\n" +
                            "o65VgkuZPUYoHIlWS6wwHQYDVR0OBBYEFAUqbf5BnvHGGCe1lFSeRFoZu2t5MAwG\r\n" +
                            "A1UdEwEB/wQCMAAwDgYDVR0PAQH/BAQDAgUgMBkGA1UdJQEB/wQPMA0GCysGAQQB\r\n" +
                            "gjcKAwQBMIG7BgNVHSAEgbMwgbAwLQYGYIJkZAIDMCMwIQYIKwYBBQUHAgIwFRoT\r\n" +
                            "Q2xhc3MgMyBDZXJ0aWZpY2F0ZTAtBgZggmRkAgIwIzAhBggrBgEFBQcCAjAVGhND\r\n" +
                            "bGFzcyAyIENlcnRpZmljYXRlMFAGB2CCZGQBCAIwRTBDBggrBgEFBQcCARY3aHR0\r\n" +
                            "cDovL3d3dy5lLW11ZGhyYS5jb20vcmVwb3NpdG9yeS9jcHMvZS1NdWRocmFfQ1BT\r\n" +
                            "LnBkZjB9BggrBgEFBQcBAQRxMG8wJAYIKwYBBQUHMAGGGGh0dHA6Ly9vY3NwLmUt\r\n" +
                            "bXVkaHJhLmNvbTBHBggrBgEFBQcwAoY7aHR0cDovL3d3dy5lLW11ZGhyYS5jb20v\r\n" +
                            "cmVwb3NpdG9yeS9jYWNlcnRzL2VtY2wzb3JnMjAyMi5jcnQwSQYDVR0fBEIwQDA+\r\n" +
                            "oDygOoY4aHR0cDovL3d3dy5lLW11ZGhyYS5jb20vcmVwb3NpdG9yeS9jcmxzL2Vt\r\n" +
                            "Y2wzb3JnMjAyMi5jcmwwDQYJKoZIhvcNAQELBQADggEBALRdPJI4eISa/DH6KkSw\r\n" +
                            "JDg0pewnHp/JfNh5U+1406e18+3XfCgeKnmYFKw/LjGlvN+5/l4R7McoBWELCysk\r\n" +
                            "o4ZgImCKjzcWdowaqsW1yCjWmnvAmF9/L31LQoo/mQM0djYyq3hFMEvT7cRf+GI1\r\n" +
                            "nBM10Suu2YClY7wLR1avCDpskZttzTPgQWV7eEFcdDM4RQVGwbEwOsyecg9q3JiJ\r\n" +
                            "2Yh9wC1gSBHsWFpy1rqDWXcOsG7J0te++y2GpZRMp+sbtcOkksLAhsNkELR8eqGy\r\n" +
                            "Ct/Vjqs4gL5+a85R2mNWsfAER8y1NgTkYfosHFY5OkC62zEJP0CuWI4S4BCtcWtE\r\n" +
                            "ojA=\r\n" +
                            "-----END CERTIFICATE-----\r\n"
            )
        }

        // The val fields are each assigned exactly once here, so this must follow the certificate
        // choice and cannot be moved ahead of it.
        encrypter = Encrypter(uidCertificate)
        sessionKey = Encrypter.generateAesKey()

        // The format carries no zone or fractional seconds, so the value uses the device's default
        // time zone at second precision. Locale.ENGLISH keeps the digits ASCII whatever the device
        // locale is.
        timestamp = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())

        val embeddings = getEmbeddings(captureDetails.embeddings)
        // base64EncodedImages is passed through unchanged as the first FaceData argument.
        val isFingerPrint = captureDetails.base64EncodedImages
        // The ?. call makes a null auditData and a null capturedImage both end as a null image
        // string.
        val faceCapturedImage = getFaceCapturedImage(captureDetails.auditData?.capturedImage)

        // The arguments are positional and must stay in the order of FaceData's constructor
        // parameters.
        faceData = FaceData(
                isFingerPrint,
                embeddings,
                faceCapturedImage,
                timestamp
        )
    }
}
