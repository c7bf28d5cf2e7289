package handlers

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.TypeActivity

/** Fills TypeActivity's native ad slot. */
class OnUnifiedAdListener(activity: TypeActivity) : NativeSlotCallback(activity.binding.templateView)
