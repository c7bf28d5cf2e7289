package adlistener

import app.ads.NativeSlotCallback
import com.garrizo.power.ui.scan.activity.ScanResultActivity

/** Fills ScanResultActivity's native ad slot. */
class ScanResultAdListener(activity: ScanResultActivity) : NativeSlotCallback(activity.binding.templateView)
