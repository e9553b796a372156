/*
 * Receives a place chosen in the transfer screen's popup for either the start or the end field,
 * depending on which view opened it. Choosing the map entry opens the map activity for a result
 * instead. Any other choice fills that field with the title and point and marks it non-empty,
 * clearing the other field if it holds the same text. The text watcher is detached around these
 * edits, and the popup is dismissed and released at the end.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.map.MapCommonActivity;

import java.util.Map;

class TransferSearchCallback implements ResultCallback
{
    final TransferFragment transfer;
	/**
	 * Its id, startBack or endBack, decides which field receives the choice.
	 */
	private final View clickedView;
    
    TransferSearchCallback(TransferFragment transfer, View clickedView)
    {
      this.transfer = transfer;
      this.clickedView = clickedView;
    }

    @Override
    public void onSuccess(Object result)
    {
    	Map mapData = (Map)result;
    	// Detached so the setText calls below are not handled as typing; both are re-attached at
    	// the end.
    	transfer.startEdit.removeTextChangedListener(transfer.editWatcher);
    	transfer.endEdit.removeTextChangedListener(transfer.editWatcher);
        String str = mapData.get("title").toString();

        if (str.equals(transfer.getString(R.string.travel_map)))
        {
          Intent intent = new Intent(transfer.getActivity(), MapCommonActivity.class);
          // Request code 16 identifies the map picker's result when it comes back to the fragment.
          transfer.startActivityForResult(intent,16);
        }
        else
        {
	        if (clickedView.getId() == R.id.startBack)
	        {
	            transfer.startEdit.setText(str);
	            // The point is kept as the field's tag, so the field carries both its label and
	            // its coordinates.
	            transfer.startEdit.setTag((LatLng)mapData.get("pt"));
	            transfer.startIcon.setBackgroundResource(R.drawable.icon_bus_008);
	            transfer.startEdit.setSelection(transfer.startEdit.length());
	            transfer.startEmpty = false;
	
	            // Start and end may not be the same place; an equal end field is reset to empty
	            // with its hint and empty-state icon.
	            if (str.equals(transfer.endEdit.getText().toString()))
	            {
	              transfer.endEdit.setText(null);
	              transfer.endEdit.setTag(null);
	              transfer.endEdit.setHint(transfer.getString(R.string.input_end));
	              transfer.endIcon.setBackgroundResource(R.drawable.icon_bus_009);
	              transfer.endEmpty = true;
	            }
	        }
	        
	        if (clickedView.getId() == R.id.endBack)
	        {
	            transfer.endEdit.setText(str);
	            transfer.endEdit.setTag((LatLng)mapData.get("pt"));
	            transfer.endIcon.setBackgroundResource(R.drawable.icon_bus_008);
	            transfer.endEdit.setSelection(transfer.endEdit.length());
	            transfer.endEmpty = false;
	
	            // Same rule from the other side: an equal start field is reset to its empty state.
	            if (str.equals(transfer.startEdit.getText().toString()))
	            {
	              transfer.startEdit.setText(null);
	              transfer.startEdit.setTag(null);
	              transfer.startEdit.setHint(transfer.getString(R.string.input_start));
	              transfer.startIcon.setBackgroundResource(R.drawable.icon_bus_009);
	              transfer.startEmpty = true;
	            }
	         }
        }
        transfer.popupDialog.dismiss();
        transfer.popupDialog = null;
	    transfer.startEdit.addTextChangedListener(transfer.editWatcher);
	    transfer.endEdit.addTextChangedListener(transfer.editWatcher);
	  }

    @Override
    public void onFailure(Object result)
    {
    	// On failure only the dialog closes; the fields and watchers are left as they are.
    	transfer.popupDialog.dismiss();
    }
}
