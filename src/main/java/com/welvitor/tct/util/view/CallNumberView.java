/*
 * Shows a titled phone number row and dials that number on a tap. setCallNumber sends a request,
 * and its CallNumberCallback later calls setNumber, which stores the number and shows it; onClick
 * reads the stored number. Until a reply with a number arrives, number is null and taps do
 * nothing. Calling setCallNumber again sends another request, and whichever reply arrives last
 * sets the number.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.SystemRequestParameters;

/**
 * 服务热线: a title (attribute title_text) and a phone number fetched from the server's system
 * parameters. A tap opens the dialer with the number.
 */
public class CallNumberView extends LinearLayout implements View.OnClickListener {

	private TextView numberView;
	private String number;

	public CallNumberView(Context context) {
		this(context, null);
	}

	public CallNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates into this layout with attach set to true, so the find calls below can see the
		// row's children; they must come after this line.
		LayoutInflater.from(context).inflate(R.layout.call_number_layout, this, true);
		numberView = (TextView) findViewById(R.id.phone_number_textview);
		TextView titleView = (TextView) findViewById(R.id.title_textview);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CallNumberView);
			String title = a.getString(R.styleable.CallNumberView_title_text);
			// Recycled right after the single read, as TypedArray requires.
			a.recycle();
			// Without the attribute, the layout's own title text stays.
			if (title != null) {
				titleView.setText(title);
			}
		}
		findViewById(R.id.make_call).setOnClickListener(this);
	}

	/**
	 * Fetches the number stored on the server under the system parameter {@code paramKey}.
	 */
	public void setCallNumber(String paramKey) {
		HttpUtil.getSystemInfo(new SystemRequestParameters("api/systemParam.json", paramKey),
				new CallNumberCallback(this));
	}

	void setNumber(String number) {
		this.number = number;
		numberView.setText(number);
	}

	@Override
	public void onClick(View v) {
		if (number != null && number.length() > 0) {
			DialogUtils.dial(getContext(), number);
		}
	}
}
