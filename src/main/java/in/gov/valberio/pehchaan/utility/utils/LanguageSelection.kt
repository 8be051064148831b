@file:JvmName("LanguageSelectionKt")

package `in`.gov.valberio.pehchaan.utility.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * A context whose resources use locale. The locale also becomes the process default, so
 * formatting follows the same language.
 */
fun wrapContextWithLocale(context: Context, locale: Locale): ContextWrapper {
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocales(LocaleList(locale))
    return ContextWrapper(context.createConfigurationContext(configuration))
}

/**
 * Switches the resources of context itself to locale, for a screen that is already showing.
 */
fun setAppLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    LocaleList.setDefault(LocaleList(locale))
    val resources = context.resources
    val configuration = Configuration(resources.configuration)
    configuration.setLocales(LocaleList(locale))
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

fun applyLocale(context: Context, language: String): ContextWrapper =
    wrapContextWithLocale(context, Locale(language))

fun applyLocale(context: Context, locale: Locale): ContextWrapper = wrapContextWithLocale(context, locale)

fun wrapWithLocale(context: Context, language: String): Context = wrapContextWithLocale(context, Locale(language))

fun wrapWithLocale(context: Context, locale: Locale): Context = wrapContextWithLocale(context, locale)

fun languageSelection(context: Context, locale: Locale): Context = wrapContextWithLocale(context, locale)

fun setLocale(context: Context, locale: Locale): Context = wrapContextWithLocale(context, locale)

fun Context.localizedContext(language: String): Context = wrapContextWithLocale(this, Locale(language))

fun Context.localizedContext(locale: Locale): Context = wrapContextWithLocale(this, locale)

fun Context.applyLanguage(locale: Locale): Context = wrapContextWithLocale(this, locale)

/**
 * Switches this context's own resources to locale and returns a context that uses it.
 */
fun Context.updateLocale(locale: Locale): Context {
    setAppLocale(this, locale)
    return wrapContextWithLocale(this, locale)
}
