/*
 * Holds fixed certificate text as string constants, kept in pairs of a plain name and a `_PROD`
 * name for encryption, token verification and QR signing, plus one extra value in base64 form. The
 * class holds no state and runs no logic. Every value is a compile-time constant, so the class
 * only supplies text for other code to read. Each PEM value is one string built by joining
 * literals with `+`, and each inner line ends in "\n" so that the header, body lines and footer
 * keep their line breaks.
 */
package in.gov.valberio.pehchaan.network;

/**
 * The class is final and its constructor is private, so it cannot be subclassed and no other code
 * can create an object of it. Each member is a static constant, so callers read the values by name
 * through the class and never need an object.
 */
public final class Constants {

    /**
     * This single shared object is created when the class is initialized. It is the only object
     * that can exist, because the constructor is private. Every field is static, so this object
     * carries no data of its own. Reading a constant through it gives the same value as reading it
     * through the class name.
     */
    public static final Constants INSTANCE = new Constants();

    /**
     * This constructor is empty and private. Only the `INSTANCE` initializer above calls it, so
     * `INSTANCE` stays the only object of this class.
     */
    private Constants() {
    }

    /**
     * This is a PEM-armored X.509 certificate: a BEGIN line, base64 body lines of at most 64
     * characters each ending in "\n", then an END line with no trailing newline. Text in this form
     * can be passed as bytes to the standard X.509 certificate factory. The whole expression is a
     * compile-time constant made of literals joined by `+`, so javac inlines the value into every
     * class that reads it. Any class that uses it must be recompiled to see a changed value.
     * Dropping one of the "\n" breaks would merge lines and can make parsing fail.
     */
    public static final String ENCRYPTION_CERTIFICATE = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDiTCCAnGgAwIBAgIEd7exOjANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJ\n" +
            "TjESMBAGA1UECBMJS2FybmF0YWthMRIwEAYDVQQHEwlCYW5nYWxvcmUxDjAMBgNV\n" +
            "BAoTBVVJREFJMQ4wDAYDVQQLEwVVSURBSTEWMBQGA1UEAxMNRUlEVUlEVXRpbGl0\n" +
            "eTAeFw0yNDA4MTkxMTU4MzVaFw0yNzA4MjAxMTU4MzVaMG0xCzAJBgNVBAYTAklO\n" +
            "MRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJhbmdhbG9yZTEOMAwGA1UE\n" +
            "ChMFVUlEQUkxDjAMBgNVBAsTBVVJREFJMRYwFAYDVQQDEw1FSURVSURVdGlsaXR5\n" +
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoJUL7jN8gDADFEIrbB/t\n" +
            "ZXn1mJ2xFlGsHyZ9GO9CMx4iFCmmucutlK/Q+bnUB1DA3bovP9qa/clPhk2CVHBr\n" +
            "TudA2u5MOfK9QPKBtZQugawgVZHotta4ZUnZDpHo0E4/KmTf1dS1LJjCLi8FBcbJ\n" +
            "vR1cmp+As1/1W6b/bc+TOhbt6i9dMRcNyl9SSLgcMcWpqi0YedkE/3D+ErZ5vCUb\n" +
            "TsDV4TIUDlR7wo5Yx4DVabnhrGMsxI9eVMgv1zBEWLh79bxgd3igXoSu7sk0U82s\n" +
            "dn+BMC4WV8XdhQjBZ/BX797JVK/BMV3SQJLqNqy8cStSSGpXIw9tqg901zUc1DPI\n" +
            "EQIDAQABozEwLzAOBgNVHQ8BAf8EBAMCBPAwHQYDVR0OBBYEFBCRaDm3KN74XulK\n" +
            "ErWtR9cHknB1MA0GCSqGSIb3DQEBCwUAA4IBAQB8VfHgTDvhAbLPH+jQAtCatZE8\n" +
            "XtrruMZWm/dyvJVFPnD2CIF/Tsk6CQYlal4y41oOmEwfs4atxL4NKcfpfihb+h09\n" +
            "Vcz9wXBD236xMSZGq5LxSYarOFBr71h6eJ3HpIjWfquJ3yoEccaQjmCDyNAxXhWE\n" +
            "R5i5GVtexkV/XXaYuCNZo4aSE1DA9UIC1XGpwsIvK5ENZRHezaMlF/6AgQchgNTF\n" +
            "p6n/tOJALUkAN+75HuAzfeAxnSdfQ9q6TAbu/cEE0eyqE3bjMjYoQczW7/oNXDZY\n" +
            "5PYEzg5qymlzJo+nfQzPH/woJB9qbAtn30P+efckLvWAVbJkZktUztVV1Yg0\n" +
            "-----END CERTIFICATE-----";


    /**
     * This is the `_PROD` counterpart of `ENCRYPTION_CERTIFICATE`, in the same PEM layout, but its
     * body text is different. Nothing in this class chooses between the two, so code outside it
     * must pick the right member. When replacing a body, keep the BEGIN and END lines and the "\n"
     * after each line, or the value stops being valid PEM.
     */
    public static final String ENCRYPTION_CERTIFICATE_PROD = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDzzCCAregAwIBAgIICWlaFu/73jswDQYJKoZIhvcNAQELBQAwgY0xCzAJBgNV\n" +
            "BAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJhbmdhbG9yZTEO\n" +
            "MAwGA1UEChMFVUlEQUkxJTAjBgNVBAsMHFVJREFJX3JzYXBheWxvYWRzaWduXzIw\n" +
            "MjVfMzAxHzAdBgNVBAMMFnJzYXBheWxvYWRzaWduXzIwMjVfMzAwHhcNMjUwMzI3\n" +
            "MTEzMzExWhcNMzAwMzI2MTEzMzExWjCBjTELMAkGA1UEBhMCSU4xEjAQBgNVBAgT\n" +
            "CUthcm5hdGFrYTESMBAGA1UEBxMJQmFuZ2Fsb3JlMQ4wDAYDVQQKEwVVSURBSTEl\n" +
            "MCMGA1UECwwcVUlEQUlfcnNhcGF5bG9hZHNpZ25fMjAyNV8zMDEfMB0GA1UEAwwW\n" +
            "cnNhcGF5bG9hZHNpZ25fMjAyNV8zMDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCC\n" +
            "AQoCggEBALOIfNZj/h0UXAVoZTLL8vN5Y09lU1L6YssCD3g38FWevlBFUfLUhXJ2\n" +
            "raabXhME6AHJ4qrhSjkZYwHgj4swDo1Mop8PRLQkRvNTjXG8BYpiBmnLaxYbJoTm\n" +
            "8RdwQmf5ApoMb8o5QSObQk4YRw02fJXavp9cwCnv/AYwUxar6/gN3TMO6BhVhmZ8\n" +
            "XOhST8Fk7Uhv9UEunVyfgcYXH0zcTHfmSXnwPZ7mVhv9uY+7NjF79FiHWOl5k+kT\n" +
            "5yk0N0bT51CQGxKasIGfC7qLz8z/c5gG8GSiDrXUT9kgeuAob+gsWJtRFTRvykiH\n" +
            "tVwlohq+Qpwf/C0L1hlTXbD3OuhNa50CAwEAAaMxMC8wHQYDVR0OBBYEFEQ1lMPX\n" +
            "6xlcUaw5N/lqX3q2hSHYMA4GA1UdDwEB/wQEAwIE8DANBgkqhkiG9w0BAQsFAAOC\n" +
            "AQEAf1IbUiJMEXmOH99w68rvUJLx2Z+rvE2dSLxF/dSex69hSWbZHKFYU/ilp0pi\n" +
            "MsIO2zJcX8cEtII63S7ynaBYg0QJruCUclybQW+P6ULLjIlPc7Tphs3NwfwgN4wF\n" +
            "78Og7PCy8Uy+VHfN1PO4iXCEPZqjYfqv7cP2wapvJQkhfajaUkPtwH1UJNFApn0o\n" +
            "Crb6kA1krDM+VjZbDrImIIafPMuRanfmDdz6M0P6wMzjZG44AuK5RVlJmIiCzHFD\n" +
            "AXA8A1jvZpmcrhvnNp/z+PbMIcp1UV6IaISIlPnJUk4hW4qlp1lVeJRFmSjO6HDA\n" +
            "ZJWTaeqTROui0wG3nlgRsNxvNg==\n" +
            "-----END CERTIFICATE-----";


    /**
     * This is a PEM certificate for verifying tokens, with the same layout rules as the encryption
     * certificate above. Its text is identical, character for character, to
     * `QR_SIGNING_CERTIFICATE` further down. The two are still separate literals, so editing one
     * leaves the other unchanged, and both must be updated if they are meant to stay the same.
     * Like the other values, it is a constant variable that gets inlined into callers at compile
     * time.
     */
    public static final String JWT_VERIFICATION_CERTIFICATE = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDZzCCAk+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJTjEO\n" +
            "MAwGA1UECBMFRGVsaGkxDjAMBgNVBAcTBURlbGhpMQ4wDAYDVQQKEwVVSURBSTEO\n" +
            "MAwGA1UECxMFVUlEQUkxHjAcBgNVBAMWFVBlaF9zaWduX3B1YmtleV9yczI1NjAe\n" +
            "Fw0yNjAxMDcwMDAwMDBaFw0zMTAxMDYwMDAwMDBaMG0xCzAJBgNVBAYTAklOMQ4w\n" +
            "DAYDVQQIEwVEZWxoaTEOMAwGA1UEBxMFRGVsaGkxDjAMBgNVBAoTBVVJREFJMQ4w\n" +
            "DAYDVQQLEwVVSURBSTEeMBwGA1UEAxYVUGVoX3NpZ25fcHVia2V5X3JzMjU2MIIB\n" +
            "IjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvtghheso/7Xl+cNPa6g6JJpH\n" +
            "gmHKcZE9v8QaZWTU2rO9bDQn5hb7/xBxxEwVhywUQu7fISQ8EZ/GqKXXGW8ylf1D\n" +
            "iOzojVWFLGFPHjM0+I+fYuYYI1seXmAFFHV5iCWLgp7KvbGk8RTvK42e7IFkeGf7\n" +
            "Za/LMyX0FQzWhQZBJv0zXPAXy1A5AR2TiqQF3st7+NNdnt8ca67E86Hxj2FFHQiC\n" +
            "KpKmFp70QWO5EjvXATmnIdm0RB2UFB7LRBkSFbSIVrWQReokewPJ27fcdZjiC1iK\n" +
            "PgJa/VvViYSsMUiQEEUeaALdFyfhfSOkaSFWpqrokwUAdoIAsiBvK8GR5fXTZwID\n" +
            "AQABoxIwEDAOBgNVHQ8BAf8EBAMCAgQwDQYJKoZIhvcNAQELBQADggEBAJdLndEn\n" +
            "mPjDwLSFtMOACfpucHb4CwOl5Y/VxlJLZ3SGtWhjTtP5zeQzFILMCsQTCwyqu7DI\n" +
            "DciIzbaIMI35DWPnuDDtn6rK27CtnLHz9+iNgdbwHxZ7HWObmOCSwLpO50cI+zAJ\n" +
            "2QXic0Icpc3B2BM2M8UsjHlHeHdCiwSFbJZQS2HeS5IjEmtf+1jr0EmV+kbKezEw\n" +
            "Mw/eSt13UJit2om6au/hq40mDoT5CcCk8udLEg39AOatYGEg7a5/GA6PIvmBhD8F\n" +
            "qQYk1L8SQFBJ/bbbYBxqnZxY0+EGwKQouIUIgXS9vWqhNur+FIRRmGglxmeen+jo\n" +
            "Fod3UGihBYBzvRI=\n" +
            "-----END CERTIFICATE-----";

    /**
     * This is the `_PROD` counterpart of `JWT_VERIFICATION_CERTIFICATE`, and its base64 body has
     * many more lines than the plain version. Its text is identical to
     * `QR_SIGNING_CERTIFICATE_PROD`, but it is a separate literal, so a change here does not carry
     * over. Keep the last body line without padding exactly as written. A base64 body whose length
     * is already a multiple of four needs no "=" padding, and adding padding would corrupt it.
     */
    public static final String JWT_VERIFICATION_CERTIFICATE_PROD = "-----BEGIN CERTIFICATE-----\n" +
            "MIIHlDCCBXygAwIBAgIQAhCoG6isRBuXAuX0ooqHPzANBgkqhkiG9w0BAQsFADBp\n" +
            "MQswCQYDVQQGEwJVUzEXMBUGA1UEChMORGlnaUNlcnQsIEluYy4xQTA/BgNVBAMT\n" +
            "OERpZ2lDZXJ0IFRydXN0ZWQgRzQgQ29kZSBTaWduaW5nIFJTQTQwOTYgU0hBMzg0\n" +
            "IDIwMjEgQ0ExMB4XDTI1MDExNzAwMDAwMFoXDTI2MDEyMDIzNTk1OVowgZsxCzAJ\n" +
            "BgNVBAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJlbmdhbHVy\n" +
            "dTExMC8GA1UEChMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBPRiBJ\n" +
            "TkRJQTExMC8GA1UEAxMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBP\n" +
            "RiBJTkRJQTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAKxyrEBKWBvJ\n" +
            "5gvia/DymKnfFzJ2dxCLHeMCppS5aabzbQr3ayWwVPJZj5nm0nZ0GvpwJHVoUTJ9\n" +
            "+M6WxXG1Niii3eLXdHrm5Y8Utyev5hBbpMgwefkFV+5LUWaWgniARHNE7fGGg/b6\n" +
            "pImgYa1jyDCn8Pes4n8xsS2zY8CqJDYaWh7fkCiXuUwebO6KUuRoiW5040uvjwhX\n" +
            "w7K3a06ZSTnfRvDCIYDtYJ68EOHHD7sneCwaLwdTKwiPL1KclVeEbgh0jNzrVoIg\n" +
            "HSw4Kg7gY3zIjODFI5Wa0AhT0S+Ctl6Hh+YBqmjH8bWv1+NJ/WzOJ57qjKHQtk9T\n" +
            "D1q0EYd5yW13xmlQdEM3QFpjgO2Ww64kEm7kbFRYFcvA1HCpVkV4YQqeVKrWVRaI\n" +
            "1qJ9cZCmToQvYaQuux+8S6RsusUTvKP23qnhmTULNO44OuVFXxUihs4d5EXzfJAi\n" +
            "qyMriS3k9+qoIpUDhjl9I/2ajdVLmn+OztzRc98co+yd7nxxNWPWi6AMxWpG2KxL\n" +
            "B6s1SWSqn+7+ux4VOOrpCOglqjZV7Y3TIBmGRuC4sYX12FSG7LI8SUnL2oBPZ4aX\n" +
            "45WQfn56tzCE+e21WUaRM7QSSW3DEkEEXONmR9hjW9softh4t1KwmvDIihp2IouW\n" +
            "CCxjx4z64/5TRAcmKWavEVc2wA/PXmMXAgMBAAGjggIDMIIB/zAfBgNVHSMEGDAW\n" +
            "gBRoN+Drtjv4XxGG+/5hewiIZfROQjAdBgNVHQ4EFgQUn/ghh0Fm5frBjQSJfh6T\n" +
            "B+yMsmEwPgYDVR0gBDcwNTAzBgZngQwBBAEwKTAnBggrBgEFBQcCARYbaHR0cDov\n" +
            "L3d3dy5kaWdpY2VydC5jb20vQ1BTMA4GA1UdDwEB/wQEAwIHgDATBgNVHSUEDDAK\n" +
            "BggrBgEFBQcDAzCBtQYDVR0fBIGtMIGqMFOgUaBPhk1odHRwOi8vY3JsMy5kaWdp\n" +
            "Y2VydC5jb20vRGlnaUNlcnRUcnVzdGVkRzRDb2RlU2lnbmluZ1JTQTQwOTZTSEEz\n" +
            "ODQyMDIxQ0ExLmNybDBToFGgT4ZNaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0Rp\n" +
            "Z2lDZXJ0VHJ1c3RlZEc0Q29kZVNpZ25pbmdSU0E0MDk2U0hBMzg0MjAyMUNBMS5j\n" +
            "cmwwgZQGCCsGAQUFBwEBBIGHMIGEMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5k\n" +
            "aWdpY2VydC5jb20wXAYIKwYBBQUHMAKGUGh0dHA6Ly9jYWNlcnRzLmRpZ2ljZXJ0\n" +
            "LmNvbS9EaWdpQ2VydFRydXN0ZWRHNENvZGVTaWduaW5nUlNBNDA5NlNIQTM4NDIw\n" +
            "MjFDQTEuY3J0MAkGA1UdEwQCMAAwDQYJKoZIhvcNAQELBQADggIBAMbRIFNYp57V\n" +
            "ryxGQoJ256II5brscydWuTq9ptJIN8tGWy2tuZpCGR5inPnrC7kP2cYiaSGPyLMg\n" +
            "k66nICZTgLfaK2UX3+0m2Lznnq0PuIIvskKP3T3XLp5IjIMWwuI5VBfUtGetz5x0\n" +
            "nln82YNh3rEEAKjEbryQB2gperiHhG+ZBfqD2T7nkMKIkGAojZ2J8svVMmkaXIDT\n" +
            "whIr7Kv5vjgmHMK1xn4y4uvAh7FQhlCURCUTw+Q6/q21JzDxOebY62I6hVpCTdho\n" +
            "u+60/LHHq8JJP0ADl7rxqzRl9WNGDNCmaijWoS0Ec25kd7a6jH6K6cP0r/bxT4yU\n" +
            "NKyggZgNUajFk61CHImyAXRjg+IEtUcn+OqxJsxOsYy4R0To4gU9tR75pDRQ4gEL\n" +
            "Ae6d1JY1kQF16SbvR+UK9h9hf/Qnep+Ki9GpWbwLhD7cH7sEtwb+lNFjXXixFVVl\n" +
            "Wt1q9ZUs8oLt7wuUqJrWnO/sd5np069iWsm4yZVSZM4ssLgbDt6atZnaIj+tH2qV\n" +
            "WOAluJatqqJzPrqj8H/vn8XRsnhC2ggdcY7UbMovIloDr4JFDKrsIFgNnLzMxII2\n" +
            "updTmXiu8h83wMPtSJ+2VKK08WUGh54r17b7AvKvELRF7pAAr/z2hGx7jIxBjYYT\n" +
            "KJLa91t28mY5G/OxJl3jE7O4dOrtm8Ad\n" +
            "-----END CERTIFICATE-----";

    /**
     * This is the QR-signing certificate in PEM form, textually the same as
     * `JWT_VERIFICATION_CERTIFICATE` above. Because each constant is inlined where it is read,
     * code that reads this name and code that reads the token name each compile in their own copy
     * of the text. Changing one literal affects only the callers of that name, and only after they
     * are recompiled.
     */
    public static final String QR_SIGNING_CERTIFICATE = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDZzCCAk+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJJTjEO\n" +
            "MAwGA1UECBMFRGVsaGkxDjAMBgNVBAcTBURlbGhpMQ4wDAYDVQQKEwVVSURBSTEO\n" +
            "MAwGA1UECxMFVUlEQUkxHjAcBgNVBAMWFVBlaF9zaWduX3B1YmtleV9yczI1NjAe\n" +
            "Fw0yNjAxMDcwMDAwMDBaFw0zMTAxMDYwMDAwMDBaMG0xCzAJBgNVBAYTAklOMQ4w\n" +
            "DAYDVQQIEwVEZWxoaTEOMAwGA1UEBxMFRGVsaGkxDjAMBgNVBAoTBVVJREFJMQ4w\n" +
            "DAYDVQQLEwVVSURBSTEeMBwGA1UEAxYVUGVoX3NpZ25fcHVia2V5X3JzMjU2MIIB\n" +
            "IjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvtghheso/7Xl+cNPa6g6JJpH\n" +
            "gmHKcZE9v8QaZWTU2rO9bDQn5hb7/xBxxEwVhywUQu7fISQ8EZ/GqKXXGW8ylf1D\n" +
            "iOzojVWFLGFPHjM0+I+fYuYYI1seXmAFFHV5iCWLgp7KvbGk8RTvK42e7IFkeGf7\n" +
            "Za/LMyX0FQzWhQZBJv0zXPAXy1A5AR2TiqQF3st7+NNdnt8ca67E86Hxj2FFHQiC\n" +
            "KpKmFp70QWO5EjvXATmnIdm0RB2UFB7LRBkSFbSIVrWQReokewPJ27fcdZjiC1iK\n" +
            "PgJa/VvViYSsMUiQEEUeaALdFyfhfSOkaSFWpqrokwUAdoIAsiBvK8GR5fXTZwID\n" +
            "AQABoxIwEDAOBgNVHQ8BAf8EBAMCAgQwDQYJKoZIhvcNAQELBQADggEBAJdLndEn\n" +
            "mPjDwLSFtMOACfpucHb4CwOl5Y/VxlJLZ3SGtWhjTtP5zeQzFILMCsQTCwyqu7DI\n" +
            "DciIzbaIMI35DWPnuDDtn6rK27CtnLHz9+iNgdbwHxZ7HWObmOCSwLpO50cI+zAJ\n" +
            "2QXic0Icpc3B2BM2M8UsjHlHeHdCiwSFbJZQS2HeS5IjEmtf+1jr0EmV+kbKezEw\n" +
            "Mw/eSt13UJit2om6au/hq40mDoT5CcCk8udLEg39AOatYGEg7a5/GA6PIvmBhD8F\n" +
            "qQYk1L8SQFBJ/bbbYBxqnZxY0+EGwKQouIUIgXS9vWqhNur+FIRRmGglxmeen+jo\n" +
            "Fod3UGihBYBzvRI=\n" +
            "-----END CERTIFICATE-----";

    /**
     * This is the `_PROD` QR-signing certificate, textually the same as
     * `JWT_VERIFICATION_CERTIFICATE_PROD`. It follows the same PEM rules: each body line ends in
     * "\n", the END line stands last with no newline after it, and the text between the markers
     * must stay valid base64.
     */
    public static final String QR_SIGNING_CERTIFICATE_PROD = "-----BEGIN CERTIFICATE-----\n" +
            "MIIHlDCCBXygAwIBAgIQAhCoG6isRBuXAuX0ooqHPzANBgkqhkiG9w0BAQsFADBp\n" +
            "MQswCQYDVQQGEwJVUzEXMBUGA1UEChMORGlnaUNlcnQsIEluYy4xQTA/BgNVBAMT\n" +
            "OERpZ2lDZXJ0IFRydXN0ZWQgRzQgQ29kZSBTaWduaW5nIFJTQTQwOTYgU0hBMzg0\n" +
            "IDIwMjEgQ0ExMB4XDTI1MDExNzAwMDAwMFoXDTI2MDEyMDIzNTk1OVowgZsxCzAJ\n" +
            "BgNVBAYTAklOMRIwEAYDVQQIEwlLYXJuYXRha2ExEjAQBgNVBAcTCUJlbmdhbHVy\n" +
            "dTExMC8GA1UEChMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBPRiBJ\n" +
            "TkRJQTExMC8GA1UEAxMoVU5JUVVFIElERU5USUZJQ0FUSU9OIEFVVEhPUklUWSBP\n" +
            "RiBJTkRJQTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAKxyrEBKWBvJ\n" +
            "5gvia/DymKnfFzJ2dxCLHeMCppS5aabzbQr3ayWwVPJZj5nm0nZ0GvpwJHVoUTJ9\n" +
            "+M6WxXG1Niii3eLXdHrm5Y8Utyev5hBbpMgwefkFV+5LUWaWgniARHNE7fGGg/b6\n" +
            "pImgYa1jyDCn8Pes4n8xsS2zY8CqJDYaWh7fkCiXuUwebO6KUuRoiW5040uvjwhX\n" +
            "w7K3a06ZSTnfRvDCIYDtYJ68EOHHD7sneCwaLwdTKwiPL1KclVeEbgh0jNzrVoIg\n" +
            "HSw4Kg7gY3zIjODFI5Wa0AhT0S+Ctl6Hh+YBqmjH8bWv1+NJ/WzOJ57qjKHQtk9T\n" +
            "D1q0EYd5yW13xmlQdEM3QFpjgO2Ww64kEm7kbFRYFcvA1HCpVkV4YQqeVKrWVRaI\n" +
            "1qJ9cZCmToQvYaQuux+8S6RsusUTvKP23qnhmTULNO44OuVFXxUihs4d5EXzfJAi\n" +
            "qyMriS3k9+qoIpUDhjl9I/2ajdVLmn+OztzRc98co+yd7nxxNWPWi6AMxWpG2KxL\n" +
            "B6s1SWSqn+7+ux4VOOrpCOglqjZV7Y3TIBmGRuC4sYX12FSG7LI8SUnL2oBPZ4aX\n" +
            "45WQfn56tzCE+e21WUaRM7QSSW3DEkEEXONmR9hjW9softh4t1KwmvDIihp2IouW\n" +
            "CCxjx4z64/5TRAcmKWavEVc2wA/PXmMXAgMBAAGjggIDMIIB/zAfBgNVHSMEGDAW\n" +
            "gBRoN+Drtjv4XxGG+/5hewiIZfROQjAdBgNVHQ4EFgQUn/ghh0Fm5frBjQSJfh6T\n" +
            "B+yMsmEwPgYDVR0gBDcwNTAzBgZngQwBBAEwKTAnBggrBgEFBQcCARYbaHR0cDov\n" +
            "L3d3dy5kaWdpY2VydC5jb20vQ1BTMA4GA1UdDwEB/wQEAwIHgDATBgNVHSUEDDAK\n" +
            "BggrBgEFBQcDAzCBtQYDVR0fBIGtMIGqMFOgUaBPhk1odHRwOi8vY3JsMy5kaWdp\n" +
            "Y2VydC5jb20vRGlnaUNlcnRUcnVzdGVkRzRDb2RlU2lnbmluZ1JTQTQwOTZTSEEz\n" +
            "ODQyMDIxQ0ExLmNybDBToFGgT4ZNaHR0cDovL2NybDQuZGlnaWNlcnQuY29tL0Rp\n" +
            "Z2lDZXJ0VHJ1c3RlZEc0Q29kZVNpZ25pbmdSU0E0MDk2U0hBMzg0MjAyMUNBMS5j\n" +
            "cmwwgZQGCCsGAQUFBwEBBIGHMIGEMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5k\n" +
            "aWdpY2VydC5jb20wXAYIKwYBBQUHMAKGUGh0dHA6Ly9jYWNlcnRzLmRpZ2ljZXJ0\n" +
            "LmNvbS9EaWdpQ2VydFRydXN0ZWRHNENvZGVTaWduaW5nUlNBNDA5NlNIQTM4NDIw\n" +
            "MjFDQTEuY3J0MAkGA1UdEwQCMAAwDQYJKoZIhvcNAQELBQADggIBAMbRIFNYp57V\n" +
            "ryxGQoJ256II5brscydWuTq9ptJIN8tGWy2tuZpCGR5inPnrC7kP2cYiaSGPyLMg\n" +
            "k66nICZTgLfaK2UX3+0m2Lznnq0PuIIvskKP3T3XLp5IjIMWwuI5VBfUtGetz5x0\n" +
            "nln82YNh3rEEAKjEbryQB2gperiHhG+ZBfqD2T7nkMKIkGAojZ2J8svVMmkaXIDT\n" +
            "whIr7Kv5vjgmHMK1xn4y4uvAh7FQhlCURCUTw+Q6/q21JzDxOebY62I6hVpCTdho\n" +
            "u+60/LHHq8JJP0ADl7rxqzRl9WNGDNCmaijWoS0Ec25kd7a6jH6K6cP0r/bxT4yU\n" +
            "NKyggZgNUajFk61CHImyAXRjg+IEtUcn+OqxJsxOsYy4R0To4gU9tR75pDRQ4gEL\n" +
            "Ae6d1JY1kQF16SbvR+UK9h9hf/Qnep+Ki9GpWbwLhD7cH7sEtwb+lNFjXXixFVVl\n" +
            "Wt1q9ZUs8oLt7wuUqJrWnO/sd5np069iWsm4yZVSZM4ssLgbDt6atZnaIj+tH2qV\n" +
            "WOAluJatqqJzPrqj8H/vn8XRsnhC2ggdcY7UbMovIloDr4JFDKrsIFgNnLzMxII2\n" +
            "updTmXiu8h83wMPtSJ+2VKK08WUGh54r17b7AvKvELRF7pAAr/z2hGx7jIxBjYYT\n" +
            "KJLa91t28mY5G/OxJl3jE7O4dOrtm8Ad\n" +
            "-----END CERTIFICATE-----";

    /**
     * Unlike the other constants, this value is one unbroken base64 string with no visible BEGIN
     * or END lines and no line breaks, and it ends with "==" padding. It cannot be handed as-is to
     * code that expects PEM text. Whatever reads it has to base64-decode it first. Any replacement
     * must stay one valid base64 run whose length is a multiple of four. Like the rest, it is a
     * compile-time constant, so callers inline it.
     */
    public static final String BASE64_CERT = "LS0tLS1CRUdJTiBDRVJUSUZJQ0FURS0tLS0tCk1JSURDakNDQWZLZ0F3SUJBZ0lSQU8yUm1hN3ZnRDF2LzJIMUxpcUNJZHN3RFFZSktvWklodmNOQVFFTEJRQXcKSGpFTk1Bc0dBMVVFQ2hNRVNHVklaVEVOTUFzR0ExVUVBeE1FU0dGSVlUQWVGdzB5TlRBeE1EY3dPREU1TXpOYQpGdzB5TmpBeE1EY3dPREU1TXpOYU1CNHhEVEFMQmdOVkJBb1RCRWhsU0dVeERUQUxCZ05WQkFNVEJFaGhTR0V3CmdnRWlNQTBHQ1NxR1NJYjNEUUVCQVFVQUE0SUJEd0F3Z2dFS0FvSUJBUUNvTWYxUkM0RkViTUVRZDZHWlJmbi8KRWlEaW5WQzE3WXErL2E0Z1pVTGtnTXgxSmhvVm9yUnZ3QkpjWng0bDdvZVpkdHM3d3NLN1BVd3NRMzAwR3ZYNgpNSGo4b1dvNWorbFNBcC9ZWkJPR0o2TVptamFFeXFuWmdCS25ISi9ESTljeEhVdzQxRVJ4QkExdDVTQlprckhOCjgyWXBybDhxMjhuYkhnR2VEVEcrQUt2KzJTZ05DZjljQ1NhTGxwV05hSTVMbVhoeUVkK3VKZjdNM1NtWWcyLzUKeUFmZmx1MkpZMFFEZjJNNlMwZjZBUGhZVVNvYUszVW4zRXpGQ3VsMGxsblpES2pZUTdFYzZGVjFnV3ZLN0tydgpzSGpEcUZaOUdhQUExZHNuMGNUSmNScDVFYlg3aCtDVWtoRDJSZUY3LzRvdFpBMWRDTXVJUjhaYTBueVo4NVE1CkFnTUJBQUdqUXpCQk1BNEdBMVVkRHdFQi93UUVBd0lGb0RBVEJnTlZIU1VFRERBS0JnZ3JCZ0VGQlFjREFUQWEKQmdOVkhSRUVFekFSZ2dsMWFXUmhhUzVqYjIySEJIOEFBQUV3RFFZSktvWklodmNOQVFFTEJRQURnZ0VCQUhpOQpjeHo4NVJxSWpWelAvY0hjeEF3NFNwNXFwSUZoL083L2VoWW5FZzJING8rZ2FVY1daNVRvSkNDdUlOM0VscWQxCkNiS2lsK2NCeXJzZTNxcXhQbTgvZWNuNC8yMnloMGdzZ1ZNUFlMWG03QUdPYy92M3hPSXoyR0c3VFZxWWxtOUEKaHZxSjhOS0owaHdRSDlxOHF6YTVrUXNSaHkrek96b3BldlJqYUorZUVxOUhHUnZwcDNXenVLcE13WVRZd0wwUwo3MEJqeGhOL2JVLzhGcm9WSndwWnJSc1daa3dvUjFYMEZjREwzanlyVTNRaG50bWRVVUx2cnJLRzhIYlZ5ZkQvCkFRMDNxdnVOU053K25FeGhGVEEzRFZ0YW85SERXUzlDNVNuamFNTG5IRE9kaTZtNVgyRVMxeDNKZHZ2RUdMNWsKZVNoMGdBMUFNdndoK0FVbGF4cz0KLS0tLS1FTkQgQ0VSVElGSUNBVEUtLS0tLQ=="
            ;

}
