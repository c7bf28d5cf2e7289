/*
 * Handles a tap on a logo or font tile. Type 0 treats the item and adapter as a LogoBean and
 * LogoAdapter and sends imageResource to logoSelector; any other type treats them as a
 * TextFontBean and TextFontAdapter and sends fontPath to fontSelector. Each path then flags as
 * selected only the bean whose id equals position and refreshes the adapter. A showLock item is
 * applied only while ColorUtils.isPremium() returns true, so a locked tap otherwise changes
 * nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrizo.power.ui.home.fragment.LogoBean;
import com.garrizo.power.ui.home.fragment.TextFontBean;

import rc.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LogoFontClickListener implements View.OnClickListener{
   public final Object item;
   public final RecyclerView.Adapter adapter;
   public final int position;
   public final int type;
  public LogoFontClickListener(Object item,RecyclerView.Adapter adapter,int position,int type){
   this.type=type;
   this.item=item;
   this.adapter=adapter;
   this.position=position;
  }

  @Override
  public final void onClick(View view){
   switch(type){
    case 0:{
   LogoBean item=(LogoBean)this.item;
   LogoAdapter adapter=(LogoAdapter)this.adapter;
      Intrinsics.checkNotNullParameter(item,"$item");
      Intrinsics.checkNotNullParameter(adapter,"this$0");
   // Locked and unlocked items go through the same steps; the lock only adds the premium check,
   // and nothing is selected or refreshed when that check fails.
   if(item.showLock){
                //会员解锁
                if(ColorUtils.isPremium()){
                    adapter.viewModel.logoSelector.select(item.imageResource);
                    // Update selection state
                    for(LogoBean bean : adapter.logos){
                        // Ids are compared with position, not list indexes, so each bean's id must
                        // line up with its adapter position for the highlight to land on the
                        // tapped tile.
                        bean.isSelect=(bean.id==position);
                    }
                    adapter.refresh();
                }
            }else{
                // Update selection state
                adapter.viewModel.logoSelector.select(item.imageResource);
            for(LogoBean bean : adapter.logos){
                        bean.isSelect=(bean.id==position);
                    }
                adapter.refresh();
            }
            return;
   }
   default:{
    TextFontBean item=(TextFontBean)this.item;
   TextFontAdapter adapter=(TextFontAdapter)this.adapter;
       Intrinsics.checkNotNullParameter(item,"$item");
            Intrinsics.checkNotNullParameter(adapter,"this$0");
   if(item.showLock){
                //会员解锁
                if(ColorUtils.isPremium()){
                    adapter.viewModel.fontSelector.select(item.fontPath);
                    // Update selection state
                    for(TextFontBean bean : adapter.fonts){
                        bean.isSelect=(bean.id==position);
                    }
                    adapter.refresh();
                }
            }else{
                // Update selection state
                adapter.viewModel.fontSelector.select(item.fontPath);
            for(TextFontBean bean : adapter.fonts){
                        bean.isSelect=(bean.id==position);
                    }
                adapter.refresh();
            }
            return;
   }
   }
  }
}
