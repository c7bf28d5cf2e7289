/*
 * Hosts the create-QR card page: it inflates CardBinding, attaches three click listeners with
 * fixed numeric codes, and logs a view_item analytics event on each resume. While the page is both
 * resumed and not hidden, it runs a Timer whose AdTimerTask requests a native ad every 3000 ms.
 * The timer starts in onResume, or in onHiddenChanged when the page is shown while resumed. It is
 * cancelled in onPause or when the page is hidden. The nested callbacks each open one activity
 * when their onDismiss is called.
 */
package app.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.ActionCallback
import analytics.AnalyticsHelper
import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import app.selection.ViewClickListener
import app.ui.binding.CardBinding
import com.garrizo.power.App
import com.garrizo.power.ui.home.activity.SelectCardActivity
import com.garrizo.power.ui.home.activity.SocialMediaActivity
import com.garrizo.power.ui.home.activity.TypeActivity
import java.util.Timer

class CreateQrFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only valid between onCreateView and the view's destruction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardBinding
    private var timer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondView.setOnClickListener(ActionClickListener(this, 11))
        binding.firstView.setOnClickListener(MenuClickListener(this, 11))

        binding.imageView.setOnClickListener(ViewClickListener(this, 15))
    }

    override fun onResume() {
        super.onResume()

        val tag = CreateQrFragment::class.java.simpleName

        val bundle = Bundle()
        // The simple class name "CreateQrFragment" is the item reported with this event.
        AnalyticsHelper.putItemInfo(bundle, "item_id", "item_name", tag)
        bundle.putString("content_type", "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", bundle)

        // Reload the native ad every three seconds while the page is shown
        if (isHidden) return
        // A new Timer is built on every start because a cancelled java.util.Timer rejects further
        // scheduling with IllegalStateException.
        timer = Timer()
        // Delay 0 shows the first ad at once, then one fires every 3000 ms; fixed-rate scheduling
        // runs late ticks back to back to catch up.
        timer?.scheduleAtFixedRate(
            AdTimerTask(this),
            0, 3000L
        )
    }

    override fun onPause() {
        super.onPause()

        timer?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The isResumed check keeps a fragment that is shown while paused from starting the timer;
        // onResume will start it later.
        if (hidden) {
            timer?.cancel()
        } else if (isResumed) {
            timer = Timer()
            timer?.scheduleAtFixedRate(
                AdTimerTask(this),
                0, 3000L
            )
        }
    }

    /**
     * Hands the fragment to an ActionCallback so that onDismiss can open TypeActivity from the
     * fragment's host activity.
     */
    class TypeClickCallback(private val fragment: CreateQrFragment) : ActionCallback {

        override fun onDismiss() {
            val intent =
                Intent(fragment.requireActivity(), TypeActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    class SocialMediaClickCallback(private val fragment: CreateQrFragment) :
        ActionCallback {

        override fun onDismiss() {
            val intent =
                Intent(fragment.requireActivity(), SocialMediaActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    class SelectCardClickCallback(private val fragment: CreateQrFragment) : ActionCallback {

        override fun onDismiss() {
            val intent =
                Intent(fragment.requireActivity(), SelectCardActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
