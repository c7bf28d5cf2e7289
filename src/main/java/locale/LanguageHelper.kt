/*
 * languageList gives the picker's rows in display order, and currentLocale reads the stored code.
 * applyLanguage pushes a locale into the process default and into one context's resources.
 */
package locale

import android.content.Context
import com.garrizo.power.R
import com.tencent.mmkv.MMKV
import java.util.Locale

/** The languages the app offers (flag, name, code) and the stored choice "currentLanguageCode". */
object LanguageHelper {
    fun languageList(context: Context) = listOf(
        Triple(R.mipmap.ic_flag_en, "English", "en"),
        Triple(R.mipmap.ic_flag_es, "Español", "es"),
        Triple(R.mipmap.ic_flag_fr, "Français", "fr"),
        Triple(R.mipmap.ic_flag_de, "Deutsch", "de"),
        Triple(R.mipmap.ic_flag_pt, "Português", "pt"),
        Triple(R.mipmap.ic_flag_ru, "Русский", "ru")
    )

    /**
     * Falls back to English when no code has been stored.
     */
    fun currentLocale() = Locale(MMKV.defaultMMKV().decodeString("currentLanguageCode", "en"))

    fun applyLanguage(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Only the given context's resources change, so other contexts keep their locale until it
        // is applied to them too.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
