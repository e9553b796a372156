/*
 * Inflates two radio buttons and keeps one boolean, chosen, as the only state. updateState
 * repaints both buttons from it after every change. Clicks, setChoose and setChooseListener all
 * write chosen and repaint, but only a changing click and setChooseListener notify the listener.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.welvitor.tct.R;

/**
 * Two-way switch: the first choice (index 0) is "chosen", the second (index 1) "unchosen".
 * A tap that changes the choice tells the ChooseListener; setChoose changes it silently.
 */
public class MyChoose extends LinearLayout implements View.OnClickListener {

	public interface ChooseListener {
		void onChosen(int index);

		void onUnchosen(int index);
	}

	private RadioButton firstButton;
	private RadioButton secondButton;
	private ChooseListener chooseListener;
	/**
	 * True selects the first button; it starts true, so the first choice shows as checked before
	 * any call.
	 */
	private boolean chosen = true;
	/**
	 * Zero means no backgrounds were set; updateState then colours the buttons instead.
	 */
	private int chosenBackground;
	private int unchosenBackground;

	public MyChoose(Context context) {
		this(context, null);
	}

	public MyChoose(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_mychoose, this, true);
		firstButton = (RadioButton) findViewById(R.id.mychoose_radioButton1);
		secondButton = (RadioButton) findViewById(R.id.mychoose_radioButton2);
		firstButton.setOnClickListener(this);
		secondButton.setOnClickListener(this);
		updateState();
	}

	/**
	 * Backgrounds of the whole switch for the first and the second choice.
	 */
	public void setBackgrounds(int chosenResId, int unchosenResId) {
		chosenBackground = chosenResId;
		unchosenBackground = unchosenResId;
		updateState();
	}

	public void setTitles(String first, String second) {
		firstButton.setText(first);
		secondButton.setText(second);
	}

	public void setChoose(boolean chosen) {
		this.chosen = chosen;
		updateState();
	}

	/**
	 * Sets the listener and the initial choice (0 or 1), and reports that choice at once.
	 */
	public void setChooseListener(ChooseListener listener, int initial) {
		chooseListener = listener;
		// Any initial value other than 0 selects the second choice; e.g. 1 and 5 both give
		// unchosen.
		setChoose(initial == 0);
		// Reported even when the choice did not change, so the listener learns the starting state.
		notifyChoice();
	}

	@Override
	public void onClick(View v) {
		// Any view other than the first button counts as the second choice.
		boolean first = v == firstButton;
		if (first != chosen) {
			setChoose(first);
			notifyChoice();
		} else {
			// A tap on the already selected button sets the checked states and colours again,
			// without notifying.
			updateState();
		}
	}

	private void notifyChoice() {
		if (chooseListener != null) {
			if (chosen) {
				// The index follows the choice: onChosen always gets 0 and onUnchosen always gets
				// 1.
				chooseListener.onChosen(0);
			} else {
				chooseListener.onUnchosen(1);
			}
		}
	}

	private void updateState() {
		firstButton.setChecked(chosen);
		secondButton.setChecked(!chosen);
		// Only chosenBackground is tested, so the whole-switch background path is taken whenever
		// it is non-zero.
		if (chosenBackground != 0) {
			setBackgroundResource(chosen ? chosenBackground : unchosenBackground);
			// Both buttons are made transparent so the switch's own background shows through.
			firstButton.setBackgroundColor(Color.TRANSPARENT);
			secondButton.setBackgroundColor(Color.TRANSPARENT);
		} else {
			// The selected button gets fill 0xFF2F8DE4 with white text, and the other gets a white
			// fill with 0xFF2F8DE4 text.
			firstButton.setBackgroundColor(chosen ? 0xFF2F8DE4 : Color.WHITE);
			secondButton.setBackgroundColor(chosen ? Color.WHITE : 0xFF2F8DE4);
			firstButton.setTextColor(chosen ? Color.WHITE : 0xFF2F8DE4);
			secondButton.setTextColor(chosen ? 0xFF2F8DE4 : Color.WHITE);
		}
	}
}
