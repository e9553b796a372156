/*
 * Finishes the path map activity when the attached back view is clicked.
 */
package com.welvitor.tct.bus;

import android.view.View;

class PathMapBackListener implements View.OnClickListener
{
    final BusPathMap map;
    
    PathMapBackListener(BusPathMap map)
    {
      this.map = map;
    }

  @Override
  public void onClick(View view)
  {
	  map.finish();
  }
}
