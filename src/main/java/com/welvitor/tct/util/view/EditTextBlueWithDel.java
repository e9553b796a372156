/*
 * Wraps an EditText and a delete icon, inflated from one layout, into a single composite field and
 * forwards text, hint, size, colour, input type, selection and focus calls to the inner EditText.
 * It listens to its own EditText. After each change it shows the delete icon only while there is
 * text and the view is enabled, and passes the new text to an optional SearchTextListener. Tapping
 * the icon empties the field and reports onSearchTextCleared.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvitor.tct.R;

/**
 * 带删除按钮的输入框。The delete button shows while the field holds text and clears it when tapped.
 */
public class EditTextBlueWithDel extends LinearLayout implements TextWatcher, View.OnClickListener {

	private LinearLayout parentView;
	private EditText editText;
	private ImageView deleteView;
	private SearchTextListener searchTextListener;

	public EditTextBlueWithDel(Context context) {
		this(context, null);
	}

	public EditTextBlueWithDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attaching to this view makes the layout's views children of this LinearLayout. The three
		// ids below must exist in that layout.
		LayoutInflater.from(context).inflate(R.layout.app_editview_blue_with_del, this, true);
		parentView = (LinearLayout) findViewById(R.id.edit_blue_ll);
		editText = (EditText) findViewById(R.id.blue_edit_text);
		deleteView = (ImageView) findViewById(R.id.edit_blue_del_image);
		// Hidden at first because the field starts empty; afterTextChanged keeps it in step after
		// that.
		deleteView.setVisibility(View.GONE);
		deleteView.setOnClickListener(this);
		editText.addTextChangedListener(this);
	}

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	public void setEditTextHint(int hintResId) {
		editText.setHint(hintResId);
	}

	public void setHintText(String hint, int textSize) {
		editText.setHint(hint);
		setEditTextSize(textSize);
	}

	/**
	 * Sets text, text size (sp), text colour, hint and input type at once.
	 */
	public void setInputConfig(CharSequence text, int textSize, int textColor, int hintResId, int inputType) {
		editText.setText(text);
		setEditTextSize(textSize);
		editText.setTextColor(textColor);
		editText.setHint(hintResId);
		editText.setInputType(inputType);
	}

	public void setEditParentViewBackground(int resId) {
		parentView.setBackgroundResource(resId);
	}

	public void setEditInputType(int inputType) {
		editText.setInputType(inputType);
	}

	/**
	 * 数字输入（可带小数点）
	 */
	public void applyInputStyle() {
		editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		editText.setSingleLine(true);
	}

	public void setEditTextSize(int textSize) {
		// The int is read as sp, so the text scales with the user's font-size setting.
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	}

	public void setEditTextSelection(int index) {
		// Clamped to the text length, so an index past the end lands on the end.
		editText.setSelection(Math.min(index, editText.length()));
	}

	public void setText(CharSequence text) {
		editText.setText(text);
	}

	public String getEditTextString() {
		return editText.getText().toString();
	}

	public int getLength() {
		return editText.length();
	}

	/**
	 * 举报页面的必填检查：输入框为空（或只有空格）时返回 true
	 */
	public boolean isFilled() {
		return editText.getText().toString().trim().length() == 0;
	}

	public void clearText() {
		// Clearing also runs afterTextChanged, which hides the icon and reports an empty string to
		// the listener.
		editText.setText(null);
	}

	public void addTextWatcher(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	public void setOnTextChangedListener(SearchTextListener listener) {
		searchTextListener = listener;
	}

	@Override
	protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
		// Focus aimed at this composite goes straight to the inner EditText, so the field takes
		// focus rather than the wrapper.
		return editText.requestFocus(direction, previouslyFocusedRect);
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		return editText.requestFocus(direction, previouslyFocusedRect);
	}

	@Override
	public void onClick(View v) {
		// Through afterTextChanged, the listener first receives onSearchTextChanged with an empty
		// string, then onSearchTextCleared.
		editText.setText(null);
		if (searchTextListener != null) {
			searchTextListener.onSearchTextCleared();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// isEnabled is checked only here, so disabling the view does not hide an icon that is
		// already showing until the next edit.
		deleteView.setVisibility(s.length() > 0 && isEnabled() ? View.VISIBLE : View.GONE);
		if (searchTextListener != null) {
			searchTextListener.onSearchTextChanged(s.toString());
		}
	}
}
