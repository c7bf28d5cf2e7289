/*
 * Routes taps from three list kinds, chosen by type: 0 is an ItemBean in a SocialLinkAdapter, 1 is
 * an ItemBean in an ItemAdapter, and any other value is a history row. The first two show an
 * interstitial through a new InterstitialAdHelper and hand showAd an action built from the item's
 * label and the adapter. The last opens ScanResultActivity with the ResultBean. Locked items take
 * the ad path only while ColorUtils.isPremium() returns true.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdHelper;

import app.history.ui.HistoryAdapter;

import stats.AdStats;

import com.garrizo.power.ui.home.ItemBean;
import com.garrizo.power.ui.home.ResultBean;
import com.garrizo.power.ui.scan.activity.ScanResultActivity;

import rc.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener{
  public final int type;
  public final Object item;
  public final Object adapter;
  /**
   * For the history case the roles swap: item must be the HistoryAdapter and adapter must be the
   * ResultBean, matching the casts in the default branch.
   */
  public ResultClickListener(int type,Object item,Object adapter){
    this.type=type;
    this.item=item;
    this.adapter=adapter;
  }
  @Override
  public final void onClick(View view){
    switch(type){
      case 0:{
    ItemBean item=(ItemBean)this.item;
        SocialLinkAdapter adapter=(SocialLinkAdapter )this.adapter;
    Intrinsics.checkNotNullParameter(item,"$item");
       Intrinsics.checkNotNullParameter(adapter,"this$0");
       if(item.showLock)
        {
      if(ColorUtils.isPremium())
        {
           final String label=item.label;
           final InterstitialAdHelper interstitialAd=new InterstitialAdHelper();
            interstitialAd.showAd(adapter.activity,AdStats.get("162"),new SocialLinkClickAction(label,adapter));

          }
        }else{
        final String label=item.label;
        final InterstitialAdHelper interstitialAd=new InterstitialAdHelper();
        interstitialAd.showAd(adapter.activity,AdStats.get("162"),new SocialLinkClickAction(label,adapter));

        }
        return;
 }
 case 1:{
 ItemBean item=(ItemBean)this.item;
             ItemAdapter adapter=(ItemAdapter)this.adapter;
         Intrinsics.checkNotNullParameter(item,"$item");
             Intrinsics.checkNotNullParameter(adapter,"this$0");
             if(item.showLock){
               if(ColorUtils.isPremium()){
           final String label=item.label;
            final InterstitialAdHelper interstitialAd=new InterstitialAdHelper();
            interstitialAd.showAd(adapter.activity,AdStats.get("162"),new ItemClickAction(label,adapter));
               }
             }else{
       final String label=item.label;
        final InterstitialAdHelper interstitialAd=new InterstitialAdHelper();
        interstitialAd.showAd(adapter.activity,AdStats.get("162"),new ItemClickAction(label,adapter));
             }
             return;
 }
  default:{
   HistoryAdapter item=(HistoryAdapter)this.item;
   ResultBean bean=(ResultBean)this.adapter;
   Intrinsics.checkNotNullParameter(item,"this$0");
   Intrinsics.checkNotNullParameter(bean,"$item");
   // The ResultBean is attached under the extra key "bean", and the activity is launched from the
   // HistoryAdapter's own activity context.
   item.activity.startActivity(new Intent(item.activity, ScanResultActivity.class).putExtra("bean",bean));
  }
  }
  }
}
