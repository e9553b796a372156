/*
 * Fills whichever transfer field has focus with the clicked suggestion's key text and point, marks
 * it non-empty and clears that field's suggestions. It then puts the default adapter and click
 * listener back on the list. The text watcher is detached during the edit, so setting the text is
 * not handled as typing.
 */
package com.welvitor.tct.bus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;

import java.util.Map;

class TransferSuggestClickListener implements AdapterView.OnItemClickListener
{
    final TransferFragment transfer;
    
    TransferSuggestClickListener(TransferFragment transfer)
    {
      this.transfer = transfer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    	transfer.startEdit.removeTextChangedListener(transfer.editWatcher);
    	transfer.endEdit.removeTextChangedListener(transfer.editWatcher);
    	ListView listView = (ListView)parent;
    	Map item = (Map)listView.getItemAtPosition(position);

    	// If neither field has focus, no field changes, yet the watchers are re-attached and the
    	// list still reverts.
    	if (transfer.startEdit.hasFocus())
    	{
    		transfer.startEdit.setText(item.get("key").toString());
    		transfer.startEdit.setTag((LatLng)item.get("pt"));
    		transfer.startEdit.setSelection(transfer.startEdit.length());
    		transfer.startIcon.setBackgroundResource(R.drawable.icon_bus_008);
    		transfer.startSuggestions.clear();
    		transfer.startEmpty = false;
    	}
    	else if (transfer.endEdit.hasFocus())
    	{
    		transfer.endEdit.setText(item.get("key").toString());
    		transfer.endEdit.setTag((LatLng)item.get("pt"));
    		transfer.endEdit.setSelection(transfer.endEdit.length());
    		transfer.endIcon.setBackgroundResource(R.drawable.icon_bus_008);
    		transfer.endSuggestions.clear();
    		transfer.endEmpty = false;
    		
    	}
    	
    	transfer.startEdit.addTextChangedListener(transfer.editWatcher);
    	transfer.endEdit.addTextChangedListener(transfer.editWatcher);

      // The list switches from suggestions back to the default entries, so later clicks go to
      // defaultItemClickListener.
      listView.setAdapter(transfer.defaultAdapter);
      listView.setOnItemClickListener(transfer.defaultItemClickListener);
    }
}
