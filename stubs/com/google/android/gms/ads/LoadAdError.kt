// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads can't run here; only a banner
// without an ad unit id fails to load).
package com.google.android.gms.ads

class LoadAdError
