/*
 * Handles a tap on a colour swatch in one of two adapter kinds, chosen by the type given at
 * construction: 0 means a ColorBean in a ColorAdapter, and any other value means a TextColorBean
 * in a TextColorAdapter. A tap sends the chosen value to a selector on the adapter's viewModel,
 * marks as selected only the bean whose id equals the stored position, and refreshes the adapter.
 * Items flagged showLock are acted on only while ColorUtils.isPremium() returns true; otherwise
 * the tap does nothing.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.fragment.ColorPickerFragment;

import com.garrizo.power.ui.home.fragment.ColorBean;
import com.garrizo.power.ui.home.fragment.TextColorBean;

import java.util.ArrayList;

import rc.ColorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectClickListener implements View.OnClickListener{
  public final Object item;
  public final RecyclerView.Adapter adapter;
  public final int position;
  public final int type;
  /**
   * The item and adapter must match type, or the casts in onClick throw ClassCastException;
   * position is compared against bean ids, not list indexes.
   */
  public ColorSelectClickListener(Object item,RecyclerView.Adapter adapter,int position,int type){
   this.type=type;
   this.item=item;
   this.adapter=adapter;
   this.position=position;
  }
  @Override
  public final void onClick(View v){
   switch(type){
    case 0:{
  ColorBean item=(ColorBean)this.item;
  ColorAdapter adapter=(ColorAdapter)this.adapter;
      Intrinsics.checkNotNullParameter(item,"$item");
      Intrinsics.checkNotNullParameter(adapter,"this$0");
      int itemType=item.type;
      int noValue=ColorPickerFragment.NO_VALUE;
      // A ColorBean of type 3 sends its colorStr string to nameSelector and skips the showLock
      // check; every other type sends the whole bean to beanSelector.
      if(itemType==3){
         adapter.viewModel.nameSelector.select(item.colorStr);
         // Update selection state
         for(ColorBean bean:(ArrayList<ColorBean>)adapter.colors){
            // Every bean is rewritten, so at most one stays selected: position 4 selects only the
            // bean with id 4, and none at all if no id matches.
            bean.isSelect=(bean.id==position);
            }
      adapter.refresh();
   }else{
      if(item.showLock){
         //会员解锁
         if(ColorUtils.isPremium()){
                adapter.viewModel.beanSelector.select(item);
            // Update selection state
            for(ColorBean bean : (ArrayList<ColorBean>)adapter.colors){
                bean.isSelect=(bean.id==position);
            }
         adapter.refresh();
         }
      }else{
         // Update selection state
        adapter.viewModel.beanSelector.select(item);
            for(ColorBean bean : (ArrayList<ColorBean>)adapter.colors){
                bean.isSelect=(bean.id==position);
            }
         adapter.refresh();
   }
  }
      return;
      }
    default:{
  TextColorBean item=(TextColorBean)this.item;
   TextColorAdapter adapter = (TextColorAdapter) this.adapter;
      Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(adapter, "this$0");

            if (item.showLock) {
                if (ColorUtils.isPremium()) {
                    adapter.viewModel.colorSelector.select(item.colorStr);
                    // Update selection state
                    for (TextColorBean bean : adapter.colors) {
                        bean.isSelect = (bean.id == position);
                    }
                    adapter.refresh();
                }
            } else {
               adapter.viewModel.colorSelector.select(item.colorStr);
                // Update selection state
                for (TextColorBean bean : adapter.colors) {
                    bean.isSelect = (bean.id == position);
                }
                adapter.refresh();
            }
            return;
        }
   }
  }
}
