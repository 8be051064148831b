/*
 * Holds the resource names that certificate loading can look up. Each is a lowercase raw resource
 * name without an extension, which is the form loadPublicKey's getIdentifier lookup expects.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.scanner;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UIDAICertificates {

    /**
     * Declared as a raw List, so elements come back typed as Object and callers must cast them to
     * String before passing them on.
     */
    public static final List certResourceNames = CollectionsKt.listOf(
            "uidai_cert_2023",
            "uidai_stage_qr_cert",
            "uidai_cert_1",
            "uidai_root_cert",
            "uidai_prod_cert",
            "uidai_cdup_cert",
            "uidai_old_cert_0",
            "uidai_old_cert",
            "uidai_hsm_cert",
            "uidai_cert_2018",
            "uidai_cert_2020",
            "uidai_cert_2015",
            "uidai_stage_cert_2025",
            "uidai_prod_cert_main",
            "uidai_cert_2024_26",
            "uidai_cert_2024_26_alt",
            "uidai_cert_2026_29",
            "uidai_ssl_cert"
    );
}
