package handlers

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.home.activity.SocialMediaActivity

/** Fills SocialMediaActivity's native ad slot. */
class SocialMediaAdListener(activity: SocialMediaActivity) : NativeSlotCallback(activity.binding.templateView)
