/*
 * Fills the card field with the tapped popup entry, moves the cursor to its end and closes the
 * popup.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener{
	final BusCardRechargeFragment outer;

	PopupItemClickListener(BusCardRechargeFragment fragment){
		outer=fragment;
	}
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Items come from the String ArrayAdapter built over cardNumbers, so this cast
				// holds.
				String cardNumber = (String) parent.getItemAtPosition(position);
				outer.cardEditText.setText(cardNumber);
				outer.cardEditText.setEditTextSelection(cardNumber.length());
				outer.popupWindow.dismiss();
			}
			
		}
