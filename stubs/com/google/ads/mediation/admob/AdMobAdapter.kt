// Stand-in for AdMob's mediation adapter class, named as a key of network extras (play-services-ads can't run here).
package com.google.ads.mediation.admob

class AdMobAdapter
