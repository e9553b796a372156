/*
 * When the start field gains focus, swaps backgrounds to mark the start layout active and the end
 * layout inactive. Losing focus changes nothing; the end field's listener sets the reverse.
 */
package com.welvitor.tct.bus;

import android.view.View;

import com.welvitor.tct.R;

class TransferStartFocusListener implements View.OnFocusChangeListener
{
    final TransferFragment transfer;
    
    TransferStartFocusListener(TransferFragment transfer)
    {
      this.transfer = transfer;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
    	if (hasFocus) {
    		transfer.startLayout.setBackgroundResource(R.drawable.bus_transfer_editview_click_background);
    		transfer.endLayout.setBackgroundResource(R.drawable.bus_transfer_editview_nonclick_background);
    	}
    }
}
