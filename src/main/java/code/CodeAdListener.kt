package code

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.CodeActivity

/** Fills CodeActivity's native ad slot. */
class CodeAdListener(activity: CodeActivity) : NativeSlotCallback(activity.binding.templateView)
