/*
 * When playback finishes, stops the activity's shared media player, sets the item at the position
 * captured at construction to play state 3, and passes the list back to the adapter to redraw.
 */
package com.welvitor.tct.unlicensedReport;

import android.media.MediaPlayer;

import com.welvitor.tct.util.http.requestobj.ThumbnailInfo;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener 
{
	final UnlicensedReportActivity activity;
	private final int position;

	PlaybackCompletionListener(UnlicensedReportActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		this.activity.mediaPlayer.stop();
		((ThumbnailInfo) this.activity.thumbnails.get(this.position)).setplayState(3);
		this.activity.thumbnailAdapter.setData(this.activity.thumbnails);
	}
}
