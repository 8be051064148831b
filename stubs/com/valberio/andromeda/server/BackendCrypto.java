// Local replacement of the app's back end (the Pehchaan gateway and the services behind it):
// its keys and the cryptography of the gateway envelope, of its JWTs and of its signatures.
package com.valberio.andromeda.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import device.keystore.CertificateMaker;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;

public final class BackendCrypto {

    static final SecureRandom RANDOM = new SecureRandom();

    final KeyPair keys;
    final X509Certificate certificate;

    /**
     * Each instance makes a new 2048-bit RSA key pair and a self-signed certificate. The
     * certificate's subject and issuer are the same name, its serial number is the current time in
     * milliseconds, and it is valid from one day before now for five years. A real gateway keeps
     * the same key and certificate from one process to the next, so a client of this stub must
     * take the key or the PEM from the instance it talks to.
     */
    BackendCrypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
            X500Principal name = new X500Principal("CN=pehchaan-local-backend, OU=Local back end, O=UIDAI stand-in, C=IN");
            long now = System.currentTimeMillis();
            certificate = new CertificateMaker()
                    .extension(Extension.keyUsage, true, new KeyUsage(
                            KeyUsage.digitalSignature | KeyUsage.keyEncipherment | KeyUsage.dataEncipherment))
                    .make(name, keys.getPrivate(), name, keys.getPublic(), BigInteger.valueOf(now),
                            new Date(now - 86_400_000L), new Date(now + 5L * 365 * 86_400_000L));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make the back end's key", e);
        }
    }

    public String certificatePem() {
        try {
            return "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(certificate.getEncoded())
                    + "\n-----END CERTIFICATE-----";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Decodes standard or URL-safe Base64 with or without padding and line breaks. */
    static byte[] b64(String text) {
        String clean = text.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        return Base64.getDecoder().decode(clean + "===".substring(0, (4 - clean.length() % 4) % 4));
    }

    static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    static String b64url(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    static String randomToken(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return b64url(value);
    }

    /** The app's encoding of an RSA public key: unsigned modulus bytes followed by the exponent's bytes. */
    static byte[] rsaKeyEncoding(PublicKey key) {
        RSAPublicKey rsa = (RSAPublicKey) key;
        byte[] modulus = rsa.getModulus().toByteArray();
        if (modulus.length > 1 && modulus[0] == 0) {
            modulus = Arrays.copyOfRange(modulus, 1, modulus.length);
        }
        byte[] exponent = rsa.getPublicExponent().toByteArray();
        byte[] out = Arrays.copyOf(modulus, modulus.length + exponent.length);
        System.arraycopy(exponent, 0, out, modulus.length, exponent.length);
        return out;
    }

    /** The RSA public key as a JWK. */
    static JsonObject jwk(PublicKey key) {
        RSAPublicKey rsa = (RSAPublicKey) key;
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("n", b64url(unsigned(rsa.getModulus())));
        jwk.addProperty("e", b64url(unsigned(rsa.getPublicExponent())));
        return jwk;
    }

    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    static PublicKey publicKey(JsonObject jwk) {
        try {
            return java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.RSAPublicKeySpec(
                    new BigInteger(1, b64(jwk.get("n").getAsString())), new BigInteger(1, b64(jwk.get("e").getAsString()))));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- gateway envelope ----

    /**
     * Opens an encrypted request: the AES key is RSA-OAEP (SHA-256, MGF1 SHA-256, label = the IV)
     * wrapped to this back end's key; data and the "hmac" (the SHA-256 of the plain payload) are
     * AES-256-GCM under that key and IV.
     */
    byte[] openRequest(JsonObject metadata, String data) throws GatewayException {
        byte[] iv;
        byte[] aesKey;
        try {
            iv = b64(metadata.get("iv").getAsString());
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, new PSource.PSpecified(iv)));
            aesKey = rsa.doFinal(b64(metadata.get("sessionKey").getAsString()));
        } catch (Exception e) {
            throw new GatewayException(400, "ACG-CRYPTO-001", "The session key cannot be unwrapped");
        }
        byte[] plain;
        byte[] digest;
        try {
            plain = gcm(Cipher.DECRYPT_MODE, aesKey, iv, b64(data));
            digest = gcm(Cipher.DECRYPT_MODE, aesKey, iv, b64(metadata.get("hmac").getAsString()));
        } catch (Exception e) {
            throw new GatewayException(400, "ACG-CRYPTO-002", "The payload cannot be decrypted");
        }
        if (!MessageDigest.isEqual(digest, sha256(plain))) {
            throw new GatewayException(400, "ACG-CRYPTO-003", "The payload digest does not match");
        }
        return plain;
    }

    /**
     * Seals a response to the device key: RSA-OAEP (SHA-256, MGF1 SHA-1) wraps a fresh AES key.
     */
    JsonObject sealResponse(PublicKey deviceKey, byte[] plain) {
        try {
            byte[] aesKey = new byte[32];
            byte[] iv = new byte[12];
            RANDOM.nextBytes(aesKey);
            RANDOM.nextBytes(iv);
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
            rsa.init(Cipher.ENCRYPT_MODE, deviceKey, new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            JsonObject metadata = new JsonObject();
            metadata.addProperty("keyAlg", "RSA_OAEP");
            metadata.addProperty("encAlg", "AES_256_GCM");
            metadata.addProperty("sessionKey", b64(rsa.doFinal(aesKey)));
            metadata.addProperty("iv", b64(iv));
            metadata.addProperty("hmac", b64(gcm(Cipher.ENCRYPT_MODE, aesKey, iv, sha256(plain))));
            metadata.addProperty("thumbprint", b64(sha256(certificate.getEncoded())));
            JsonObject payload = new JsonObject();
            payload.add("metadata", metadata);
            payload.addProperty("data", b64(gcm(Cipher.ENCRYPT_MODE, aesKey, iv, plain)));
            return payload;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot seal the response", e);
        }
    }

    static byte[] gcm(int mode, byte[] key, byte[] iv, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(input);
    }

    static byte[] gcm(int mode, byte[] key, byte[] iv, byte[] aad, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(input);
    }

    /** RSA-OAEP (SHA-256, MGF1 SHA-256) with a label, as the app wraps keys to a certificate. */
    byte[] unwrapWithLabel(byte[] wrapped, byte[] label) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, new PSource.PSpecified(label)));
        return rsa.doFinal(wrapped);
    }

    // ---- signatures and JWTs ----

    byte[] sign(byte[] data) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean verify(PublicKey key, byte[] data, byte[] sig) {
        try {
            Signature signature = Signature.getInstance(
                    key.getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256withRSA");
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(sig);
        } catch (Exception e) {
            return false;
        }
    }

    String signJwt(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        String input = b64url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64url(claims.toString().getBytes(StandardCharsets.UTF_8));
        return input + "." + b64url(sign(input.getBytes(StandardCharsets.US_ASCII)));
    }

    /** The claims of a JWT this back end signed and that has not expired, else null. */
    JsonObject verifyJwt(String jwt) {
        if (jwt == null) {
            return null;
        }
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            if (!verify(keys.getPublic(), (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII), b64(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(b64(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!claims.has("exp") || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }
}
