// Stand-in for androidx.credentials.ExperimentalDigitalCredentialApi (credentials 1.5; the served
// credentials 1.3.0 lacks it): the opt-in marker of the digital credential API.
package androidx.credentials

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalDigitalCredentialApi
