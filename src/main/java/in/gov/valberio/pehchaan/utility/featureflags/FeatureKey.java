/*
 * Lists the features isEnabled can be asked about, each tied to the string key used in the remote
 * "flags" object; lookups go through getKey(), so a constant's string must match the JSON key
 * exactly.
 */
package in.gov.valberio.pehchaan.utility.featureflags;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureKey {
    ADDRESS_UPDATE("address_update"),
    MOBILE_NUMBER_UPDATE("mobile_number_update"),
    EMAIL_UPDATE("email_update"),
    CONTACT_CARD("contact_card"),
    OFFLINE_EKYC("offline_ekyc"),
    BIO_LOCK("bio_lock"),
    PIN_UPDATE("pin_update"),
    SELECTIVE_SHARE("selective_share"),
    DOWNLOAD_AADHAAR("download_aadhaar"),
    ADD_TO_WALLET("add_to_wallet"),
    PROFILE_ADDITION("profile_addition"),
    NOTIFICATIONS("notifications"),
    AUTH_HISTORY("auth_history"),
    VC_SHARING("vc_sharing");

    /**
     * Built once from values() so getEntries returns the same list on every call.
     */
    private static final EnumEntries<FeatureKey> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    private FeatureKey(String key) {
        this.key = key;
    }

    public static EnumEntries<FeatureKey> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
