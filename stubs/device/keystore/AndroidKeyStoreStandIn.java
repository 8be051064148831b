// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider of
// android.security.keystore2), which Robolectric does not have. It makes real software keys
// (RSA key pairs, AES and HMAC keys) with the KeyGenParameterSpec the app gives, keeps them in
// memory under their alias for the life of the process, and gives RSA keys made with an
// attestation challenge a certificate chain signed by a stand-in attestation root.
package device.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;

/**
 * Hands out ordinary JCA software keys, so getEncoded of a generated private or secret key returns
 * its key material, whereas keys of the device's Android Keystore are not exportable; nor are the
 * spec's purposes, digests or user-authentication rules enforced when the keys are used.
 */
public final class AndroidKeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";
    /** Key attestation extension of Android key attestation certificates. */
    public static final String ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17";

    private static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());
    private static KeyPair attestationRootKeys;
    private static X509Certificate attestationRoot;

    private static final class Entry {
        final Key key;
        final Certificate[] chain;

        Entry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
    }

    /**
     * Registers the provider once, as the platform does at process start. Each Robolectric sandbox
     * loads its own copy of this class, and the registered provider must be the copy of the
     * sandbox that runs.
     */
    public static synchronized void install() {
        Provider registered = Security.getProvider(NAME);
        if (registered != null && registered.getClass() != AndroidKeyStoreStandIn.class) {
            Security.removeProvider(NAME);
            registered = null;
        }
        if (registered == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** The self-signed root that signs attestation chains, which a verifier trusts. */
    public static synchronized X509Certificate attestationRootCertificate() {
        if (attestationRoot == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                attestationRootKeys = generator.generateKeyPair();
                X500Principal name = new X500Principal("CN=Android Keystore Attestation Root (stand-in)");
                long now = System.currentTimeMillis();
                attestationRoot = new CertificateMaker()
                        .extension(Extension.basicConstraints, true, new BasicConstraints(true))
                        .make(name, attestationRootKeys.getPrivate(), name, attestationRootKeys.getPublic(),
                                BigInteger.ONE, new Date(now - 86_400_000L), new Date(now + 20L * 365 * 86_400_000L));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make the attestation root", e);
            }
        }
        return attestationRoot;
    }

    private static Certificate[] certificateChain(KeyPair pair, KeyGenParameterSpec spec) throws Exception {
        X500Principal subject = spec.getCertificateSubject() != null
                ? spec.getCertificateSubject() : new X500Principal("CN=fake");
        BigInteger serial = spec.getCertificateSerialNumber() != null
                ? spec.getCertificateSerialNumber() : BigInteger.ONE;
        Date notBefore = spec.getCertificateNotBefore() != null ? spec.getCertificateNotBefore() : new Date(0L);
        Date notAfter = spec.getCertificateNotAfter() != null
                ? spec.getCertificateNotAfter() : new Date(2461449600000L);
        byte[] challenge = spec.getAttestationChallenge();
        if (challenge == null) {
            return new Certificate[]{new CertificateMaker()
                    .make(subject, pair.getPrivate(), subject, pair.getPublic(), serial, notBefore, notAfter)};
        }
        X509Certificate root = attestationRootCertificate();
        ASN1EncodableVector description = new ASN1EncodableVector();
        description.add(new ASN1Integer(300));
        description.add(new ASN1Enumerated(spec.isStrongBoxBacked() ? 2 : 1));
        description.add(new ASN1Integer(300));
        description.add(new ASN1Enumerated(spec.isStrongBoxBacked() ? 2 : 1));
        description.add(new DEROctetString(challenge));
        description.add(new DEROctetString(new byte[0]));
        description.add(new DERSequence());
        description.add(new DERSequence());
        X509Certificate leaf = new CertificateMaker()
                .extension(new ASN1ObjectIdentifier(ATTESTATION_OID), false, new DERSequence(description))
                .make(root.getSubjectX500Principal(), attestationRootKeys.getPrivate(), subject, pair.getPublic(),
                        serial, notBefore, notAfter);
        return new Certificate[]{leaf, root};
    }

    private static KeyGenParameterSpec requireSpec(AlgorithmParameterSpec params)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required, got " + params);
        }
        KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
        // Any StrongBox request fails here, already at initialisation, whereas the Android
        // Keystore reports StrongBoxUnavailableException when the key is generated, and only on a
        // device without StrongBox.
        if (spec.isStrongBoxBacked()) {
            throw new StrongBoxUnavailableException("This device has no StrongBox");
        }
        return spec;
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain == null ? null : entry.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain == null ? null : entry.chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of this call, not the time the entry was made as the Android Keystore
            // records it.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new Entry(key, chain));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded key import is not supported by the Android Keystore");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Entry(null, new Certificate[]{cert}));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                    if (e.getValue().chain != null && e.getValue().chain[0].equals(cert)) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android Keystore cannot be stored to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The Android Keystore is loaded with null");
            }
        }
    }

    abstract static class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        PairGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("Android Keystore key generation needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = requireSpec(params);
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                // Only the spec's curve parameter is read for EC, so a spec that sets just a key
                // size such as 384 still gets secp256r1, where the Android Keystore picks the
                // curve from the key size.
                if (algorithm.equals("EC")) {
                    AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                    generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                } else {
                    // A public exponent set through an RSAKeyGenParameterSpec in the spec is
                    // ignored here, unlike the Android Keystore, which uses it.
                    generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                }
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), new Entry(pair.getPrivate(), certificateChain(pair, spec)));
                return pair;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new java.security.ProviderException("Key generation failed", e);
            }
        }
    }

    public static final class RsaGenerator extends PairGenerator {
        public RsaGenerator() {
            super("RSA");
        }
    }

    public static final class EcGenerator extends PairGenerator {
        public EcGenerator() {
            super("EC");
        }
    }

    abstract static class SecretGenerator extends KeyGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private KeyGenParameterSpec spec;

        SecretGenerator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalArgumentException("Android Keystore key generation needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = requireSpec(params);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("Android Keystore key generation needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : defaultSize);
                SecretKey key = generator.generateKey();
                ENTRIES.put(spec.getKeystoreAlias(), new Entry(key, null));
                return key;
            } catch (Exception e) {
                throw new java.security.ProviderException("Key generation failed", e);
            }
        }
    }

    public static final class AesGenerator extends SecretGenerator {
        public AesGenerator() {
            super("AES", 256);
        }
    }

    public static final class HmacGenerator extends SecretGenerator {
        public HmacGenerator() {
            super("HmacSHA256", 256);
        }
    }
}
