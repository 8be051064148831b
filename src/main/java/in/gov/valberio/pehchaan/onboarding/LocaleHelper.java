package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;

import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

import java.util.Locale;

/**
 * Gives contexts whose resources use a language code such as "hi".
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context applyLocale(Context context, String language) {
        return LanguageSelectionKt.wrapWithLocale(context, language);
    }

    public static Context createLocalizedContext(Context context, String language) {
        return LanguageSelectionKt.wrapWithLocale(context, language);
    }

    /**
     * Also switches the resources of context itself, for a screen that is already showing.
     */
    public static Context setLocale(Context context, String language) {
        return LanguageSelectionKt.updateLocale(context, new Locale(language));
    }
}
