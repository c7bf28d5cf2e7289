// Stand-in for Google Mobile Ads' AdError (play-services-ads can't run here).
package com.google.android.gms.ads

class AdError
