/*
 * Callbacks to clear, set and test selection by position.
 */
package com.welvitor.tct.bus.view;

public interface BusViewCallback 
{
   public void clear(); 
   public void setSelected(int pos);
   public boolean isSelectable(int pos);
}
