/*
 * Fills the attachment grid with one cell per ThumbnailInfo: the bitmap, a play-state icon for
 * recordings, and a delete icon. Deletes are reported to ThumbnailActionListener with the path and
 * the position; the adapter never changes the list itself.
 */
package com.welvitor.tct.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvitor.tct.R;
import com.welvitor.tct.common.ThumbnailActionListener;
import com.welvitor.tct.util.http.requestobj.ThumbnailInfo;

import java.util.ArrayList;

/**
 * 附件缩略图网格：图片或录音（带播放状态），右上角删除
 */
public class ThumbnailAdapter extends BaseAdapter {

	/** 录音正在播放；2 暂停，3 停止 */
	private static final int PLAY_STATE_PLAYING = 1;

	private final Context context;
	/**
	 * Replaced wholesale by setData; null means an empty grid.
	 */
	private ArrayList<ThumbnailInfo> thumbnails;
	private final ThumbnailActionListener listener;

	public ThumbnailAdapter(Context context, ArrayList<ThumbnailInfo> thumbnails, ThumbnailActionListener listener) {
		this.context = context;
		this.thumbnails = thumbnails;
		this.listener = listener;
	}

	public void setData(ArrayList<ThumbnailInfo> thumbnails) {
		this.thumbnails = thumbnails;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return thumbnails != null ? thumbnails.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return thumbnails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Cells are recycled, so every bound view is reset below, including the visibility of
			// the play icon.
			convertView = LayoutInflater.from(context).inflate(R.layout.thumbnail_item_layout, parent, false);
		}
		final ThumbnailInfo info = thumbnails.get(position);
		ImageView thumbnailView = (ImageView) convertView.findViewById(R.id.thumbnail);
		ImageView playView = (ImageView) convertView.findViewById(R.id.audio_controler_img);
		thumbnailView.setImageBitmap(info.getimgBitmap());
		// An entry with an audio path counts as a recording; all others are images.
		if (info.getaudioPath() != null) {
			playView.setVisibility(View.VISIBLE);
			// Only state 1 shows the stop icon; paused, stopped or any other value shows the start
			// icon.
			playView.setImageResource(info.getplayState() == PLAY_STATE_PLAYING ? R.drawable.audio_play_stop
					: R.drawable.audio_play_start);
		} else {
			playView.setVisibility(View.GONE);
		}
		// A new listener is set on each bind, so a recycled cell reports its current entry and
		// position, not the ones it showed before.
		convertView.findViewById(R.id.delete_icon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The audio path is checked first, so a recording is always deleted as audio.
				if (info.getaudioPath() != null) {
					listener.onDeleteAudio(info.getaudioPath(), position);
				} else {
					listener.onDeleteImage(info.getbigImgPath(), position);
				}
			}
		});
		return convertView;
	}
}
