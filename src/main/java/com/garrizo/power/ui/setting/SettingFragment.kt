/*
 * Builds the settings page: onCreateView inflates the layout, then onViewCreated logs a view event
 * and wires each row. A row either opens another screen by intent, moves within the navigation
 * graph through the view's NavController, passes the tap to a listener built with this fragment
 * and a number, or fires an outside intent to rate or share the app. The language row also shows
 * the name of the current language.
 */
package com.garrizo.power.ui.setting

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.garrizo.power.App
import com.garrizo.power.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.listeners.MenuClickListener
import app.selection.ViewClickListener
import app.ui.binding.SettingBinding
import com.garrizo.power.language.SelectLanguageActivity
import locale.LanguageHelper

class SettingFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here before onViewCreated reads it; attachToRoot is false because the
        // fragment manager adds the returned view itself.
        binding = SettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "SettingFragment")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "SettingFragment")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, this)
        }

        val currentLanguage = LanguageHelper.currentLocale().language
        // languageList entries are triples matched on their third part against the locale's
        // language code. For code "en", the entry whose third part is "en" supplies its second
        // part as the label. With no match, the label is set to null and shows nothing.
        val languageInfo = LanguageHelper.languageList(requireActivity()).find { it.third == currentLanguage }
        binding.languageText.text = languageInfo?.second
        binding.languageItem.setOnClickListener {
            startActivity(Intent(requireActivity(), SelectLanguageActivity::class.java).putExtra("isBack", true))
        }
        binding.historyItem.setOnClickListener(ViewClickListener(this, 18))

        binding.generalItem.setOnClickListener {
            // findNavController is looked up from the clicked view, so these actions work only
            // while the fragment sits in a NavHost whose graph defines the action ids.
            it.findNavController().navigate(R.id.action_fragment_settings_to_fragment_general)
        }

        binding.privacyItem.setOnClickListener(MenuClickListener(this, 14))

        binding.feedbackItem.setOnClickListener {
            it.findNavController().navigate(R.id.action_fragment_settings_to_fragment_feedback)
        }

        binding.rateItem.setOnClickListener {
            // The market scheme needs an installed store app to handle it; with none, the tap does
            // nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        binding.aboutItem.setOnClickListener {
            it.findNavController().navigate(R.id.action_fragment_settings_to_fragment_about_us)
        }

        binding.shareItem.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The shared text is the store page link built from this app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            startActivity(Intent.createChooser(intent, null))
        }
    }
}
