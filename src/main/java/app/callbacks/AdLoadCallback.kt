package app.callbacks

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.AIResultActivity

/** Fills AIResultActivity's native ad slot. */
class AdLoadCallback(activity: AIResultActivity) : NativeSlotCallback(activity.binding.templateView)
