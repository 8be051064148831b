package unnamed;

import in.gov.valberio.pehchaan.ApiService;
import in.gov.valberio.pehchaan.OpenIdApiService;
import in.gov.valberio.pehchaan.OpenIdRetrofitClient;
import in.gov.valberio.pehchaan.RetrofitClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that returns the value for its kind: 0 and 26 do nothing, 23 and 24 create the
 * OpenID and the main API service from their Retrofit instances.
 */
public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 26:
                return Unit.INSTANCE;
            case 23:
                return OpenIdRetrofitClient.retrofit.create(OpenIdApiService.class);
            case 24:
                return RetrofitClient.retrofit.create(ApiService.class);
            default:
                throw new IllegalStateException("no value for kind " + this.kind);
        }
    }
}
