/*
 * Shows one generated result image passed in through the launching intent and lets the user save,
 * share or preview it. onCreate decodes the ResultBean bytes on an IO coroutine, keeps the Bitmap
 * in bitmap and bitmaps, and records the bean in history. It then returns to the main thread to
 * fill the views and close the loading dialog. SaveCallback and ShareCallback are permission
 * callbacks that read the activity's bitmap, so they depend on that decode having finished. Back
 * presses go to the image watcher first; otherwise the screen closes only after an interstitial ad
 * is dismissed.
 */
package com.garrizo.power.ui.home.activity

import com.garrizo.power.R
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.SparseArray
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.garrizo.power.App
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.setting.history.activity.HistoryRepository
import com.garrizo.power.view.imagewatcher.ImageWatcherCallback
import com.garrizo.power.view.imagewatcher.ImageWatcherHelper
import com.garrizo.power.view.imagewatcher.ImageWatcherLoader
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import app.camera.CallbackAdapter
import code.ButtonClickListener
import code.ImageLoaderFactory
import code.CodeAdListener
import stats.AdStats
import app.ui.binding.ActivityCodeBinding
import dialog.LoadingDialog
import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import app.selection.ViewClickListener

class CodeActivity : BaseActivity(){

    companion object{
        const val DEFAULT_INDEX = 0
    }

    val imageViews : SparseArray<ImageView> = SparseArray<ImageView>()
    var bitmaps = ArrayList<Bitmap>()
    /**
     * Decoded result image, null until the IO coroutine in onCreate finishes; the save and share
     * callbacks dereference it with !!, so they must run after that point.
     */
    var bitmap: Bitmap? = null

    /**
     * Assigned in onCreate; onBackPressed dereferences it with !!, so back handling assumes
     * onCreate has already run.
     */
    var imageWatcherHelper: ImageWatcherHelper? = null
    lateinit var binding: ActivityCodeBinding
    /**
     * Shown as soon as the screen is created and dismissed on the main thread once the decoded
     * image is on screen.
     */
    lateinit var loadDialog: LoadingDialog

    /**
     * super.onBackPressed is never called here; the screen is closed by finish in the ad callback
     * instead, which is why the lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The watcher gets the first chance to consume Back; only when it declines is the ad
        // shown, and the activity finishes on the ad's dismissal.
        if (!imageWatcherHelper!!.handleBackPressed()) {
            InterstitialAdHelper().showAd(this, AdStats.get("163"), object: ActionCallback{
                override fun onDismiss() {
                    finish()
                }
            })
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Logs a VIEW_ITEM event with this class's simple name as both item id and item name.
        Bundle().run {
            putString(FirebaseAnalytics.Param.ITEM_ID, CodeActivity::class.java.simpleName)
            putString(FirebaseAnalytics.Param.ITEM_NAME,CodeActivity::class.java.simpleName)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, this)
        }

        loadDialog = LoadingDialog(this).apply { show() }

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The image viewer is configured before any preview can be opened; images that fail to
        // load show ic_no.
        imageWatcherHelper = ImageWatcherHelper(this).apply {
            loader = ImageWatcherLoader()
            errorImageRes = R.mipmap.ic_no
            animationListener = CallbackAdapter(5)
            imageLoaderFactory = ImageLoaderFactory()
            callback = ImageWatcherCallback()
        }

        // The launching intent must carry a ResultBean under the key bean; a missing extra fails
        // the cast and crashes onCreate.
        val resultBean = intent.getSerializableExtra("bean") as ResultBean
        // Decode and record the result off the main thread, then show it
        lifecycleScope.launch(Dispatchers.IO) {
            resultBean.let {
                // The bean's byte array must be non-null and decodable, because the next line
                // asserts that the decoded bitmap is non-null.
                bitmap = BitmapFactory.decodeByteArray(it.bitmap, 0, it.bitmap!!.size)
                bitmaps.add(bitmap!!)
                // History saving runs here on the IO dispatcher, before any view is updated.
                HistoryRepository.save(it)
                // Views may only be touched on the main thread, so the dialog and image updates
                // switch dispatchers.
                withContext(Dispatchers.Main) {
                    loadDialog.dismiss()
                    binding.codeImage.setImageBitmap(bitmap)

                    binding.nameText.text = it.name
                    resultBean.name
                    resultBean.enableAI
                }
            }
        }

        binding.backButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.shareButton.setOnClickListener(ActionClickListener(this, 2))
        binding.saveButton.setOnClickListener(MenuClickListener(this, 2))
        binding.previewButton.setOnClickListener(ViewClickListener(this, 3))
        binding.homeButton.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // MMKV returns false for a key that was never stored, so the ad is shown only when this
        // flag is stored as true.
        if (MMKV.defaultMMKV().decodeBool("load_create_result_activity")) {
            App.adLoader.showAd(this,
                AdStats.get(
                    "23"
                ),
                CodeAdListener(this)
            )
        }
    }

        /**
         * Permission callback that writes the activity's bitmap to shared storage and reports the
         * outcome in a Snackbar. Because it is a nested class, it reaches the activity through its
         * constructor argument.
         */
        class SaveCallback(val activity: CodeActivity) : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Nothing is saved unless every requested permission was granted.
                if (all) {
                    @Suppress("DEPRECATION")
                    val isSave: Boolean = activity.bitmap!!.let { bitmap ->
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Below Android Q the image goes straight to a file under the external
                            // storage root, compressed as JPEG at quality 60.
                            var saved = false
                            val parent = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "dearxy")
                            if (!parent.exists()) {
                                parent.mkdir()
                            }
                            // The current time in milliseconds names the file, so repeated saves
                            // get distinct names unless two happen in the same millisecond.
                            val file = File(parent, System.currentTimeMillis().toString() + ".jpg")
                            try {
                                val stream = FileOutputStream(file)
                                val compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                                stream.flush()
                                stream.close()
                                // The media scanner broadcast makes the new file appear in gallery
                                // apps.
                                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                                // The result is the compress outcome; an IOException skips this
                                // assignment and leaves saved false.
                                saved = compress
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            saved
                        } else {
                            // From Q on, the image is inserted through MediaStore as a PNG under
                            // Pictures/win_talk rather than written to a direct file path.
                            val imageTime = System.currentTimeMillis()
                            val imageDate = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(imageTime))
                            val fileName = String.format("win_talk_%s.png", imageDate)
                            val values = ContentValues()
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "win_talk")
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                            // MediaStore date columns hold seconds, so milliseconds are divided by
                            // 1000; a time of 5000 ms is stored as 5.
                            values.put(MediaStore.MediaColumns.DATE_ADDED, imageTime / 1000)
                            values.put(MediaStore.MediaColumns.DATE_MODIFIED, imageTime / 1000)
                            // 86400000 ms is 24 hours, so the pending entry carries an expiry one
                            // day after its creation time.
                            values.put(MediaStore.MediaColumns.DATE_EXPIRES, (imageTime + 86400000L) / 1000)
                            // IS_PENDING 1 hides the entry from other apps while its bytes are
                            // still being written.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            try {
                                activity.contentResolver.openOutputStream(uri!!).use {
                                    // A failed compress returns false from the let block at once,
                                    // skipping the publish step; use still closes the stream.
                                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it!!)) {
                                        return@let false
                                    }
                                }
                                // Publish the entry once the image data is written
                                values.clear()
                                // Clearing IS_PENDING and the expiry makes the entry visible and
                                // stops it from being treated as an expiring pending item.
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                                activity.contentResolver.update(uri, values, null, null)
                                true
                            } catch (e: IOException) {
                                // The delete overload taking a Bundle exists only from Android R,
                                // so older versions skip removing the entry.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    activity.contentResolver.delete(uri!!, null)
                                }
                                false
                            }
                        }
                    }

                    // Shows the outcome for 2000 ms over the activity's root view.
                    Snackbar
                        .make(activity.binding.root, (if(isSave) {
                            "Save success"
                        }else{
                                "Save fail"}),
                                2000).show()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // After a permanent denial, a request would no longer show a system dialog, so the
                // user is sent to the permission settings page instead.
                if (never) {
                    XXPermissions.startPermissionActivity(activity, permissions)
                }
            }

    }

    /**
     * Permission callback that inserts the activity's bitmap into the MediaStore image collection
     * and offers the resulting content URI to a share chooser.
     */
    class ShareCallback(val activity: CodeActivity) : OnPermissionCallback {
        @Suppress("DEPRECATION")
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            if (all) {
                Intent().run {
                    action = Intent.ACTION_SEND
                    // insertImage returns the new entry's URI as a string; the title is IMG
                    // followed by the current time's toString text.
                    val uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, activity.bitmap,
                        "IMG" + Calendar.getInstance().time, null))
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The chooser lets the user pick the receiving app instead of falling back to
                    // a default handler.
                    activity.startActivity(Intent.createChooser(this, "Share Image:"))
                }
            }
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            // A permanent denial is handled the same way as in SaveCallback, by opening the
            // permission settings page.
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions)
            }
        }
    }
}
