/*
 * When the end field gains focus, swaps backgrounds to mark the end layout active and the start
 * layout inactive. Losing focus changes nothing; the start field's listener sets the reverse.
 */
package com.welvitor.tct.bus;

import android.view.View;

import com.welvitor.tct.R;

class TransferEndFocusListener implements View.OnFocusChangeListener
{
    final TransferFragment transfer;
    
    TransferEndFocusListener(TransferFragment transfer)
    {
      this.transfer = transfer;
    }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus) {
		  transfer.startLayout.setBackgroundResource(R.drawable.bus_transfer_editview_nonclick_background);
		  transfer.endLayout.setBackgroundResource(R.drawable.bus_transfer_editview_click_background);
    }
  }
}
