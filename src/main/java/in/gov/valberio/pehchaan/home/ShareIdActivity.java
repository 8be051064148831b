/*
 * Activity for the identity-sharing screens. onCreate resolves which uid to use and installs the
 * Compose content. That content calls parseShareToken to split a stored token into its JWT and its
 * disclosures, then decodeFieldMap to turn the disclosures into a key-to-value map.
 */
package in.gov.valberio.pehchaan.home;

import android.os.Bundle;
import android.util.Base64;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.auth0.android.jwt.JWT;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.onboarding.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;

/**
 * Activity for sharing the user's identity details.
 */
public final class ShareIdActivity extends BaseActivity {

    public final Lazy storage = LazyKt.lazy(new ShareIdAction(this,0));

    public List selectedIds = EmptyList.INSTANCE;

    public static final int DEFAULT_FLAGS;


    static {
        DEFAULT_FLAGS=0;
    }
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher shareResultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 2));

    /**
     * Each non-empty token is Base64-decoded and read as a UTF-8 JSON array. Element 1, trimmed
     * and lower-cased, becomes the key and element 2 the value; for example, [" s", " Gender ",
     * "F"] adds gender → F. A repeated key keeps its first position but takes the later value.
     * Failures such as bad Base64, bad JSON or too few elements are rethrown unchanged.
     */
    public static final LinkedHashMap decodeFieldMap(List fieldTokens) {
        try {
            LinkedHashMap fieldMap = new LinkedHashMap<>();

            for (final String token : (List<String>) fieldTokens) {

                if (token.length() > 0) {
                    byte[] bytes = Base64.decode(token, 9);
                    String json = new String(bytes, Charsets.UTF_8);
                    JSONArray entry = new JSONArray(json);
                    fieldMap.put(StringsKt.trim(entry.getString(1)).toString().toLowerCase(Locale.ROOT), entry.getString(2));
                }
            }
            return fieldMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Splits on every "~"; part 0 is decoded as a JWT, which throws if it is malformed. For
     * example, T~d1~d2~ gives the JWT part T and the disclosures [d1, d2, ""], and decodeFieldMap
     * skips the trailing empty entry.
     */
    public static Pair parseShareToken(String shareToken) {
        List parts = StringsKt.split(shareToken, new String[]{"~"}, false, 0);
        String jwtPart = (String) parts.get(0);
        List disclosures = CollectionsKt.drop((Iterable) parts, 1);
        JWT jwt = new JWT(jwtPart);
        return new Pair<>( jwt, disclosures);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String intentUid = getIntent().getStringExtra("ACTIVE_UID");
        // The intent extra wins, and the stored active uid is used only when the extra is absent.
        String resolvedUid = (intentUid != null) ? intentUid : ((SharedPreferencesStorage) storage.getValue()).getActiveUid();

        super.onCreate(bundle);
        ShareIdActivity$onCreate$1 content = new ShareIdActivity$onCreate$1(this, resolvedUid);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(-58615028, content, true));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the Throwable is thrown as it is. The method never
        // returns, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
