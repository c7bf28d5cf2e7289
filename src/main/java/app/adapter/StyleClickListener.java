/*
 * Applies a style chosen in a StyleAdapter list. It stores the tapped position in the default MMKV
 * instance under "currentStylePosition", publishes the style string to the adapter's
 * styleSupplier, and refreshes the list.
 */
package app.adapter;

import android.view.View;

import com.tencent.mmkv.MMKV;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class StyleClickListener implements View.OnClickListener{
  public final int position;
  public final StyleAdapter owner;
  public final Pair<Integer,String> styleItem;
  public StyleClickListener(int position,StyleAdapter owner,Pair<Integer, String> styleItem){
    this.position = position;
    this.owner = owner;
    this.styleItem = styleItem;
  }
  @Override
  public final void onClick(View view){
    int position=this.position;
            StyleAdapter owner=this.owner;
            Pair<Integer, String> styleItem=this.styleItem;
         Intrinsics.checkNotNullParameter(owner,"this$0");
            Intrinsics.checkNotNullParameter(styleItem,"$styleItem");
            final  MMKV mmkv=MMKV.defaultMMKV();
            mmkv.encode("currentStylePosition",position);
            // Position 0 always publishes an empty string and ignores the pair's second value;
            // every other position publishes that value.
            owner.styleSupplier.setValue(position==0?"":styleItem.getSecond());
            owner.refresh();
  }
}
