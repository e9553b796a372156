/*
 * Turns each tick message from CountdownRunnable into button text on the thread the handler was
 * created on. While seconds remain it shows the number; at zero or below it puts back the original
 * label and enables the button again.
 */
package com.welvitor.tct.util.view;

import android.os.Handler;
import android.os.Message;

import com.welvitor.tct.R;

class CountdownHandler extends Handler {
	
	final VerificationCodeView view;
	
	CountdownHandler(VerificationCodeView v) {
		this.view = v;
	}
	

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0x0011) {	//刷新倒计时显示
			if (view.countdownSeconds > 0) {
				view.getCodeButton.setText(String.valueOf(view.countdownSeconds) + "秒");
			}
			else {
				view.getCodeButton.setText(view.context.getString(R.string.authcode_get));
				view.getCodeButton.setEnabled(true);
			}
		}
		
		super.handleMessage(msg);
	}
}
