/*
 * Composite field of an EditText and a delete icon from one layout: the icon shows only while the
 * field has text, and tapping it clears the field. Unlike EditTextBlueWithDel it has no change
 * listener and ignores the enabled state. setMultiLine turns it into a box of at least three lines
 * with text aligned top-left.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvitor.tct.R;

/**
 * 带删除按钮的多行输入框。
 */
public class EditTextWithDel extends LinearLayout implements TextWatcher, View.OnClickListener {

	private EditText editText;
	private ImageView deleteView;

	public EditTextWithDel(Context context) {
		this(context, null);
	}

	public EditTextWithDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.app_editview_with_del, this, true);
		editText = (EditText) findViewById(R.id.app_custom_edit_text);
		deleteView = (ImageView) findViewById(R.id.app_custom_edit_del_image);
		deleteView.setVisibility(View.GONE);
		deleteView.setOnClickListener(this);
		editText.addTextChangedListener(this);
	}

	public void setEditTextLayoutParams(int width, int height) {
		// The cast assumes the EditText's parent in the layout is a LinearLayout.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) editText.getLayoutParams();
		lp.width = width;
		lp.height = height;
		// Setting the params back is what starts a new layout; changing their fields alone does
		// not.
		editText.setLayoutParams(lp);
	}

	public void setMultiLine() {
		editText.setSingleLine(false);
		// The multi-line flag lets the enter key insert line breaks.
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		editText.setMinLines(3);
		editText.setGravity(Gravity.TOP | Gravity.LEFT);
	}

	public void setEditTextHint(int hintResId) {
		editText.setHint(hintResId);
	}

	/**
	 * 举报页面的必填检查：输入框为空（或只有空格）时返回 true
	 */
	public boolean isFilled() {
		return editText.getText().toString().trim().length() == 0;
	}

	public String getEditTextString() {
		return editText.getText().toString();
	}

	public void clear() {
		editText.setText(null);
	}

	@Override
	public void onClick(View v) {
		// The text change reaches afterTextChanged, which hides the icon again.
		editText.setText(null);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		deleteView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
