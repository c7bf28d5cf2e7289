package handlers

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.TypeActivity

/** Fills TypeActivity's native ad slot. */
class TypeAdListener(activity: TypeActivity) : NativeSlotCallback(activity.binding.templateView)
