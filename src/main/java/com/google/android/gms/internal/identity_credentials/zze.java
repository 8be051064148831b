/*
 * Lists the identity-credential features with their versions. Field a is the fourth entry,
 * CREATE_CREDENTIAL at version 3, so it changes if b is reordered.
 */
package com.google.android.gms.internal.identity_credentials;

import com.google.android.gms.common.Feature;

public abstract class zze {
    public static final Feature[] b = {new Feature("GET_CREDENTIAL", 1L), new Feature("CREDENTIAL_REGISTRY", 1L), new Feature("CLEAR_REGISTRY", 1L), new Feature("CREATE_CREDENTIAL", 3L), new Feature("REGISTER_CREATION_OPTIONS", 1L)};
    public static final Feature a = b[3];
}
