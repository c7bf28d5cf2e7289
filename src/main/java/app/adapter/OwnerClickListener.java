/*
 * On a tap in a CardIconAdapter row, shows an interstitial through a new InterstitialAdHelper
 * using the adapter's activity and the AdStats entry for key "75". It hands showAd an
 * EditCardClickAction built from the same adapter and row position.
 */
package app.adapter;

import android.view.View;

import app.ads.InterstitialAdHelper;

import stats.AdStats;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerClickListener implements View.OnClickListener{
public final CardIconAdapter owner;
public final int position;

  public OwnerClickListener(CardIconAdapter owner,int position){
  this.owner=owner;
  this.position=position;
  }
    
    @Override
    public final void onClick(View v){
       Intrinsics.checkNotNullParameter(owner,"this$0");
       final InterstitialAdHelper interstitialAd=new InterstitialAdHelper();
       interstitialAd.showAd(owner.activity,AdStats.get("75"),new EditCardClickAction(owner,position));
    }
  }
