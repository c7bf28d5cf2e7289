/*
 * Lets the user type a prompt, pick a code image through another activity and choose one of eight
 * styles, then turns a JSON response into a result screen. The picked bytes arrive in
 * resultLauncher, which decodes them off the main thread into the preview and re-runs checkButton.
 * Prompt edits also re-run checkButton, which enables the button only when both a prompt and bytes
 * are present. The style chosen in StyleAdapter comes back through styleLiveData into
 * selectedStyle, which is first seeded from the MMKV key currentStylePosition. AIRequestCallback
 * closes loadDialog, and on success shows an interstitial before handing the result and the
 * original bytes to the app view model and opening AIResultActivity.
 */
package app.home.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StyleAdapter
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import analytics.AnalyticsHelper
import app.api.ApiException
import decoration.GridSpacingItemDecoration
import dialog.LoadingDialog
import app.listeners.MenuClickListener
import app.network.RequestCallback
import app.selection.ViewClickListener
import stats.AdStats
import app.ui.binding.FragmentAiFrameBinding
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.activity.AIResultActivity
import com.garrizo.power.ui.home.fragment.AiResultBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AIFrameFragment : Fragment() {

    companion object {
        /**
         * Zero, used both as the default stored style position and as the index of the first
         * returned artifact.
         */
        const val NO_VALUE = 0
    }

    lateinit var binding: FragmentAiFrameBinding
    /**
     * Null until the first pick returns bytes. Read by checkButton, decodeBitmap and the success
     * callback, which pairs it with the result.
     */
    var imageBytes: ByteArray? = null
    /**
     * Built in onCreateView; AIRequestCallback dismisses it on both success and error.
     */
    lateinit var loadDialog: LoadingDialog
    /**
     * Handed to StyleAdapter, which sets the chosen style string; observed in onViewCreated.
     */
    private val styleLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Each entry pairs a drawable id with its localized label.
     */
    private val styleItems: ArrayList<Pair<Int, String>> = ArrayList()
    /**
     * An empty string means no style; null only before onViewCreated runs.
     */
    var selectedStyle: String? = null

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The picked code comes back under "byteArrayKey"; a cancelled pick keeps the last one.
            it.data?.getByteArrayExtra("byteArrayKey")?.let { bytes -> imageBytes = bytes }
            // Also true after a cancelled pick if earlier bytes exist, so the preview is redrawn
            // from the kept bytes.
            if (imageBytes != null) {
                // Decoding runs on the IO dispatcher so a large image does not block the UI;
                // decodeBitmap switches back to Main to show it.
                lifecycleScope.launch(Dispatchers.IO) {
                    decodeBitmap()
                }
                // Runs at once on the main thread without waiting for decoding, so enabling
                // depends only on the bytes being non-empty, not on whether they decode.
                checkButton()
            }
        }

    /**
     * Names the missing resource in the message, so a layout without a required child fails with a
     * readable error.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ai_frame, container, false)
        // Each required child is looked up by id, and a missing one throws before any binding is
        // built.
        val layout: ConstraintLayout = view.findViewById(R.id.layout) ?: throw missingView(view, R.id.layout)
        val input: EditText = view.findViewById(R.id.input) ?: throw missingView(view, R.id.input)
        val tips: ShapeableImageView = view.findViewById(R.id.tips) ?: throw missingView(view, R.id.tips)
        val image: ShapeableImageView = view.findViewById(R.id.image) ?: throw missingView(view, R.id.image)
        val styleList: RecyclerView = view.findViewById(R.id.style_list) ?: throw missingView(view, R.id.style_list)
        val cancel: TextView = view.findViewById(R.id.cancel) ?: throw missingView(view, R.id.cancel)
        val button: TextView = view.findViewById(R.id.button) ?: throw missingView(view, R.id.button)
        val about: TextView = view.findViewById(R.id.about) ?: throw missingView(view, R.id.about)
        // bonusLayout must exist but is not kept in the binding.
        view.findViewById<MaterialTextView>(R.id.bonusLayout) ?: throw missingView(view, R.id.bonusLayout)
        // The cast needs the layout root to be a NestedScrollView, otherwise it throws
        // ClassCastException.
        binding = FragmentAiFrameBinding(nestedScrollView = view as NestedScrollView, layout, input, tips, image, styleList, cancel, button, about )

        loadDialog = LoadingDialog(binding.root.context)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val className = AIFrameFragment::class.java.simpleName

        // Logged on every resume, not only on the first view, with the class's simple name as the
        // item id and name.
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply{
            AnalyticsHelper.putItemInfo(this,  FirebaseAnalytics.Param.ITEM_ID, FirebaseAnalytics.Param.ITEM_NAME, className)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters, because a stored position indexes into this list. A view rebuilt for the
        // same fragment fills it afresh.
        styleItems.clear()
        styleItems.add(Pair(R.drawable.no_style, getString(R.string.no_style)))
        styleItems.add(Pair(R.drawable.style_cyberpunk, getString(R.string.cyberpunk)))
        styleItems.add(Pair(R.drawable.style_oil, getString(R.string.oil_painting)))
        styleItems.add(Pair(R.drawable.style_chinese, getString(R.string.chinese_style)))
        styleItems.add(Pair(R.drawable.style_anime, getString(R.string.anime_style)))
        styleItems.add(Pair(R.drawable.style_realistic, getString(R.string.realistic_photo)))
        styleItems.add(Pair(R.drawable.style_logo, getString(R.string.logo)))
        styleItems.add(Pair(R.drawable.style_line_art, getString(R.string.line_art)))
        // The stored position must lie in 0..7 to match the eight entries, or the indexing below
        // throws. Example: stored 2 gives the oil painting label.
        val position = MMKV.defaultMMKV().decodeInt("currentStylePosition", NO_VALUE)
        selectedStyle = styleItems[position].second
        // Position 0 sends no style, as a click on it does.
        if (position == NO_VALUE) selectedStyle = ""

        binding.styleList.apply {
            addItemDecoration(GridSpacingItemDecoration(4, 32, true))
            adapter = StyleAdapter(styleItems, styleLiveData)
        }
        binding.layout.setOnClickListener(MenuClickListener(this@AIFrameFragment, 10))

        // Bound to the view lifecycle, so it is removed with the view. LiveData hands an observer
        // its latest value, so a style set under an earlier view replaces the MMKV seed.
        styleLiveData.observe(viewLifecycleOwner) {
            selectedStyle = it
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Only afterTextChanged acts, so the button state follows the finished text.
            override fun afterTextChanged(editable: Editable?) {
                checkButton()
            }
        })
        // The disabled look below relies on setClickable(false) to block this listener until
        // checkButton enables it.
        binding.button.setOnClickListener(ViewClickListener(this@AIFrameFragment, 14))

        // The button starts disabled.
        binding.button.setAlpha(0.5f)
        binding.button.setClickable(false)
    }

    /** Re-checked on prompt edits and when a code is picked. */
    private fun checkButton() {
        // A prompt of only spaces, or bytes that are null or empty, keeps the button disabled.
        // Example: prompt " " with a picked image stays at alpha 0.5.
        if (binding.input.text.toString().isNotBlank() && imageBytes?.isNotEmpty() == true) {
            binding.button.setAlpha(1f)
            binding.button.setClickable(true)
        } else {
            binding.button.setAlpha(0.5f)
            binding.button.setClickable(false)
        }
    }

    private suspend fun decodeBitmap() {
        // Only called after resultLauncher has checked that imageBytes is non-null.
        val bytes = imageBytes!!
        // decodeByteArray returns null for bytes that are not a decodable image, and that null is
        // what reaches the preview.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        withContext(Dispatchers.Main) {
            binding.image.setImageBitmap(bitmap)
        }
    }

    /**
     * Keeps a strong reference to the fragment and calls requireActivity, which throws if the
     * fragment is no longer attached when a response or the ad dismissal arrives.
     */
    class AIRequestCallback(val fragment: AIFrameFragment) : RequestCallback {
        override fun onSuccess(response: String) {
            fragment.loadDialog.dismiss()

            val interstitialAdHelper = InterstitialAdHelper()
            // The interstitial unit id is looked up from AdStats by key.
            val interstitialId = AdStats.get("70")
            interstitialAdHelper.showAd(fragment.requireActivity(), interstitialId, object : ActionCallback {
                override fun onDismiss() {
                    // Parsing is put off until the ad is dismissed, so the result screen opens
                    // only after the ad closes.
                    val aiResultBean = Gson().fromJson(response, AiResultBean::class.java)
                    // Takes the first artifact; the safe calls give a null base64 when artifacts
                    // is null.
                    val base64 = aiResultBean.artifacts?.get(NO_VALUE)?.base64
                    val newImage = Pair(base64, fragment.imageBytes)
                    // Published to the app-wide view model before the activity starts, so
                    // AIResultActivity can read the pair once it opens.
                    App.getViewModel().aiResult.value = newImage

                    val context = fragment.requireActivity()
                    val intent = Intent(context, AIResultActivity::class.java)
                    fragment.startActivity(intent)
                }
            })
        }

        override fun onError(exception: ApiException?) {
            // The exception may be null, and the safe call skips printing then.
            exception?.printStackTrace()

            fragment.loadDialog.dismiss()
            // Anchored on the fragment's root, so it appears over this screen.
            Snackbar.make(fragment.binding.root, "Fail! Try again", Snackbar.LENGTH_SHORT).show()
        }
    }

}
