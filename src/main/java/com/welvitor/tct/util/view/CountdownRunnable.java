/*
 * Background loop that lowers the view's seconds once per second and posts a tick message, so the
 * button is updated on the handler's thread.
 */
package com.welvitor.tct.util.view;

class CountdownRunnable implements Runnable {
	
	final VerificationCodeView view;
	
	CountdownRunnable(VerificationCodeView v) {
		view = v;
	}
	
	@Override
	public void run() {
		while (view.countdownSeconds > 0) {
			view.countdownSeconds--;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			view.handler.sendEmptyMessage(0x0011);
		}
	}
}
