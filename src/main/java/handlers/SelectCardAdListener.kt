package handlers

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.SelectCardActivity

/** Fills SelectCardActivity's native ad slot. */
class SelectCardAdListener(activity: SelectCardActivity) : NativeSlotCallback(activity.binding.templateView)
