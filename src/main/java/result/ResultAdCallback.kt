package result

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.EditResultActivity

/** Fills EditResultActivity's native ad slot. */
class ResultAdCallback(activity: EditResultActivity) : NativeSlotCallback(activity.binding.templateView)
