// Stand-in for Google Mobile Ads' AdValue, an ad's earned revenue (play-services-ads can't run here).
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)
