// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads can't run here; a stand-in load never fails).
package com.google.android.gms.ads

class LoadAdError
