/*
 * A list adapter that draws one row per real-time bus stop and lets a tap on a stop's number set
 * or clear an alight reminder. getView builds each row from the stop's state string, the selected
 * (expanded) row, the one-time highlight row and the reminder tracker's board and alight stations.
 * toggleSelection, setHighlightIndex, setData and setCollectListener change that state and call
 * notifyDataSetChanged, so getView redraws the rows. onClick reads the row position from the
 * tapped view's tag and updates the shared tracker, using the stop count from BusNotifyConfig.
 * LiveBusCloseListener hides the highlight tip and resets highlightIndex.
 */
package com.welvitor.tct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTApplication;
import com.welvitor.tct.bus.BusNotifyConfig;
import com.welvitor.tct.bus.RealTimeBusTracker;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;

import java.util.ArrayList;

/**
 * 显示实时公交查询
 */
public class LiveBusAdapter extends BaseAdapter implements View.OnClickListener {

	private LayoutInflater inflater;
	private ArrayList<RealTimeBusStationsInfo> stops;
	/**
	 * Index of the expanded row, or -1 when none is expanded; only toggleSelection changes it.
	 */
	private int selectedIndex = -1;
	/**
	 * Package-private so LiveBusCloseListener can reset it to -1; -1 means no row shows the
	 * introduce tip.
	 */
	int highlightIndex = -1;
	
	private Context context;
	private String lineName; // 公交线路
	
	private View.OnClickListener collectListener;
	private AppSession settings;
	private boolean expanded = false;
	
	/**
	 * Tracker instance from getInstance that holds the board and alight stations; onClick writes
	 * them and getView reads them.
	 */
	private RealTimeBusTracker remindManager = RealTimeBusTracker.getInstance();

    public LiveBusAdapter(Context c, ArrayList<RealTimeBusStationsInfo> infos) {
        context = c;
        inflater = LayoutInflater.from(c);
		stops = infos;
		settings = AppSession.getInstance();
    }

    /**
     * Replaces the list reference, not a copy, and redraws; getCount then calls size() on the new
     * list.
     */
    public void setData(ArrayList<RealTimeBusStationsInfo> infos) {
    	stops = infos;
		notifyDataSetChanged();
	}

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return stops.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	// A new row is inflated on every call, and the holder is stored as the row's tag so
    	// updateTexts can find its views later.
    	final ViewHolder holder = new ViewHolder();
		convertView = inflater.inflate(R.layout.busquery_livebus_list_item, null);
		
		holder.contentLayout = (LinearLayout)convertView.findViewById(R.id.busquery_live_contentll);
		holder.arrowLayout = (LinearLayout)convertView.findViewById(R.id.busquery_live_ll1);
		holder.numberFrame = (FrameLayout)convertView.findViewById(R.id.busquery_live_numberfl);
		holder.numberText = (TextView)convertView.findViewById(R.id.busquery_live_number);
		holder.contentText = (TextView)convertView.findViewById(R.id.busquery_live_content);
		holder.duringLayout = (LinearLayout)convertView.findViewById(R.id.busquery_live_during);
		holder.nextText = (TextView)convertView.findViewById(R.id.busquery_live_during_next);
		holder.nnextText = (TextView)convertView.findViewById(R.id.busquery_live_during_nnext);
		holder.collectImage = (ImageView)convertView.findViewById(R.id.busquery_collect_image);
		holder.noteInText = (TextView)convertView.findViewById(R.id.busquery_live_note_in);
		holder.noteText = (TextView)convertView.findViewById(R.id.busquery_live_note);
		holder.inImage = (ImageView)convertView.findViewById(R.id.busquery_live_image_in);
		holder.introduceText = (TextView)convertView.findViewById(R.id.busquery_live_introduce);
		holder.frame1 = (FrameLayout)convertView.findViewById(R.id.busquery_live_fl1);
		holder.frame2 = (FrameLayout)convertView.findViewById(R.id.busquery_live_fl2);
		holder.adLayout = (LinearLayout)convertView.findViewById(R.id.busquery_live_ad);
		holder.adText = (TextView)convertView.findViewById(R.id.busquery_live_ad_text);
		convertView.setTag(holder);
		
		RealTimeBusStationsInfo rs = stops.get(position);
        
        // Row numbers are one-based: position 0 shows "1".
        holder.numberText.setText((position + 1) + "");
        holder.contentText.setText(rs.getStationName());
        
        // A stop with no ADV object gets an empty ad text.
        holder.adText.setText(rs.getADV() == null ? "" : rs.getADV().getADVER_TEXT());
        
        // The stop's state is matched against these three string resources. Any other state, null
        // included, falls to the default branch.
        String goingStr = context.getString(R.string.bus_going);
		String stopedStr = context.getString(R.string.bus_stoped);
		String stopingStr = context.getString(R.string.bus_stoping);
		if (goingStr.equals(rs.getState())) {
			holder.inImage.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteText.setText(rs.getState());
			
			// The count is shown only when it is 2 or more, so count 3 shows "3". Below that the
			// view keeps the visibility and text it was inflated with.
			if (rs.getStationCount() >= 2) {
				holder.noteInText.setVisibility(View.VISIBLE);
				holder.noteInText.setText(rs.getStationCount() + "");
			}
			
			holder.inImage.setImageResource(R.drawable.busquery_in);
			holder.adLayout.setVisibility(View.GONE);
			
		} else if (stopingStr.equals(rs.getState())) {
			holder.inImage.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteText.setText(rs.getState());
			
			if (rs.getStationCount() >= 2) {
				holder.noteInText.setVisibility(View.VISIBLE);
				holder.noteInText.setText(rs.getStationCount() + "");
			}
			
			holder.inImage.setImageResource(R.drawable.busquery_arrive);
			holder.adLayout.setVisibility(View.GONE);
			
		} else if (stopedStr.equals(rs.getState())) {
			holder.inImage.setVisibility(View.VISIBLE);
			// Unlike the two branches above, the stopped branch makes noteInText visible even when
			// the count is below 2, with no text set, and it leaves adLayout as inflated.
			holder.noteInText.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.noteText.setText(stopedStr);
			
			holder.inImage.setImageResource(R.drawable.busquery_park);
			if (rs.getStationCount() >= 2) {
				holder.noteInText.setVisibility(View.VISIBLE);
				holder.noteInText.setText(rs.getStationCount() + "");
			} 
		} else {
			holder.inImage.setVisibility(View.VISIBLE);
			holder.noteInText.setVisibility(View.VISIBLE);
			holder.noteText.setVisibility(View.VISIBLE);
			holder.inImage.setImageResource(R.drawable.busquery_default);
			//机器提示信息隐藏
			holder.adLayout.setVisibility(View.GONE);
		}
		// The expanded row shows the next and next-next stop panel, a white arrow, blue stop text
		// and frame2 in place of frame1.
		if (selectedIndex == position) {
			holder.duringLayout.setVisibility(View.VISIBLE);
			holder.arrowLayout.setBackgroundResource(R.drawable.bus_arrow_white);
			holder.contentText.setTextColor(context.getResources().getColor(R.color.app_blue_text_color));
			holder.frame1.setVisibility(View.GONE);
			holder.frame2.setVisibility(View.VISIBLE);
			
		} else {
			holder.duringLayout.setVisibility(View.GONE);
			holder.arrowLayout.setBackgroundResource(R.drawable.bus_arrow_green);
			// -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
			holder.contentText.setTextColor(-1);
			holder.frame1.setVisibility(View.VISIBLE);
			holder.frame2.setVisibility(View.GONE);
			// Collapsed rows hide the ad unless the stop is stopped. For an expanded stopped row,
			// no branch here touches adLayout either.
			if (!stopedStr.equals(rs.getState())) {
				holder.adLayout.setVisibility(View.GONE);
			}
		}
		
		if (rs.isCollect()) {
			holder.collectImage.setImageResource(R.drawable.icon_fm939_022);
		} else {
			
			holder.collectImage.setImageResource(R.drawable.icon_fm939_023);
		}
		if (rs.getNextStation() != null) {
			holder.nextText.setText(rs.getNextStation());
		}
		if (rs.getNnextStation() != null) {
			holder.nnextText.setText(rs.getNnextStation());
		}
		
		if (collectListener != null) {
			holder.collectImage.setOnClickListener(collectListener);
		}
		// Showing the tip also clears the first-remind flag, so the next setHighlightIndex call
		// sets the index to -1.
		if (highlightIndex != -1 && position == highlightIndex) {
			
			holder.introduceText.setVisibility(View.VISIBLE);
			//图标点击事件监听，点击后隐藏
			holder.introduceText
					.setOnClickListener(new LiveBusCloseListener(this));
			settings.setFirstRemindTip(false); //首次提醒提示隐藏
		} else {
			holder.introduceText.setVisibility(View.GONE);
		}
		
		// While an alight station is set, the board station's row shows the alight icon in place
		// of its number.
		if (remindManager.getAlightStation() != null) {
			if (remindManager.isBoardStation(rs)) {
				holder.numberText.setBackgroundResource(R.drawable.icon_down_notify);
				holder.numberText.setText("");
			}
		}
		// onClick reads this Integer tag back as the row position.
		holder.numberFrame.setTag(position);
		holder.numberFrame.setOnClickListener(this);
        return convertView;
    }
    
    public final class ViewHolder {
    	public LinearLayout contentLayout;
    	public LinearLayout arrowLayout;
    	public FrameLayout numberFrame;
    	public TextView numberText;
    	public TextView contentText;
    	public LinearLayout duringLayout;
    	private TextView nextText;
    	private TextView nnextText;
    	private ImageView collectImage;
    	public TextView noteInText;
    	public TextView noteText;
    	public ImageView inImage;
    	private TextView introduceText;
    	private FrameLayout frame1;
    	private FrameLayout frame2;
    	private LinearLayout adLayout;
    	private TextView adText;
    }
    
    public boolean isSelected(int position) {
        return position == selectedIndex;
    }



	/**
	 * convertView must be a row built by getView, because its tag is cast to ViewHolder; the
	 * position argument is not read.
	 */
	public void updateTexts(View convertView, int position, String va1,
			String va2) {
		final ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.nextText.setText(va1);
		holder.nnextText.setText(va2);
	}


	public void setCollectListener(View.OnClickListener colListener) {
		this.collectListener = null;
		this.collectListener = colListener;
		notifyDataSetChanged();
	}
	/**
	 * 切换下拉列表
	 * @param posi
	 */
	public void toggleSelection(int posi){
		if (posi != selectedIndex) {
			selectedIndex = posi;
		} else {
			selectedIndex = -1;
		}
		notifyDataSetChanged();
	}

	/**
	 * 第一次急进站高亮设定
	 * @param posi
	 */
	public void setHighlightIndex(int posi) {
		// The highlight takes effect only while the first-remind flag is set; otherwise the index
		// is reset to -1.
		if (settings.isFirstRemindTip()) {
			highlightIndex = posi;
			notifyDataSetChanged();
		} else {
			highlightIndex = -1;
			notifyDataSetChanged();
		}
	}

	public void setLineName(String v) {
		lineName = v;
	}
	
	@Override
	public void onClick(View view) {
		
		// The tag is the Integer set in getView, so any view given this listener must carry one.
		final int position = (Integer) view.getTag();
		final RealTimeBusStationsInfo boardStop = stops.get(position);
		
		if (boardStop != null) {
			// Tapping the current board station again clears both stations and stops the tracker.
			if (remindManager.isBoardStation(boardStop)) {
				
				remindManager.setBoardStation(null);
				remindManager.setAlightStation(null);
				Toast.makeText(YCTApplication.getInstance(), "取消下车提醒", Toast.LENGTH_SHORT).show();
				remindManager.stop();
				notifyDataSetChanged();
			} else if (position - BusNotifyConfig.getInstance().getStationCount() >= 0) {
				RealTimeBusStationsInfo alightStop = stops.get(position - BusNotifyConfig.getInstance().getStationCount());
				Toast.makeText(YCTApplication.getInstance(), "设置下车提醒成功", Toast.LENGTH_SHORT).show();
				remindManager.setBoardStation(boardStop);
				remindManager.setAlightStation(alightStop);
				// stop() runs before start(), so the tracker is restarted with the new pair even
				// if it was already running.
				remindManager.stop();
				remindManager.start();
				notifyDataSetChanged();
			} else {
				// On failure both stations are cleared and the tracker is stopped, so no earlier
				// reminder stays active.
				remindManager.setBoardStation(null);
				remindManager.setAlightStation(null);
				Toast.makeText(YCTApplication.getInstance(), "未能设置下车提醒", Toast.LENGTH_SHORT).show();
				remindManager.stop();
				notifyDataSetChanged();
			}
		} else {
			remindManager.setBoardStation(null);
			remindManager.setAlightStation(null);
			Toast.makeText(YCTApplication.getInstance(), "未能设置下车提醒", Toast.LENGTH_SHORT).show();
			remindManager.stop();
			notifyDataSetChanged();
		}
	}
}
