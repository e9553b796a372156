/*
 * Screen for recharging a bus card. The user picks an amount, types or picks a card number and,
 * when shown, enters a verification code; recharge_btn then passes these to
 * CardRechargeDetailActivity. Package-private fields (cardNumbers, cardNumberAdapter, popupWindow,
 * cardEditText, authCodeLayout, codeTextView) are shared with the callback and listener classes,
 * which write into them when network replies arrive. A verification code is requested as soon as
 * the view is created. The popup list of saved numbers is fetched lazily, the first time the popup
 * opens with an empty list, and the collect button saves the typed number through a separate
 * request.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.BusRechargeInfo;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import java.util.ArrayList;

public class BusCardRechargeFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Amount handed to the detail screen. initView sets 50 to match the preselected first button,
	 * and each amount button overwrites it.
	 */
	private int rechargeAmount;
	private Button  fiveButton;
	private Button oneHundredButton;
	private Button oneHundredFiftyButton;
	private Button twoHundredButton;
	private TextView telTextView;
	EditTextBlueWithDel cardEditText;
	private EditTextBlueWithDel checkCodeEditText;
	TextView codeTextView;
	LinearLayout authCodeLayout;
	/**
	 * Backing list for the popup adapter. It is filled by BicycleCollectionCallback and by
	 * CollectionCallback after a successful save, and no shown code clears it.
	 */
	ArrayList<String> cardNumbers=new ArrayList<String>();
	ArrayAdapter<String>cardNumberAdapter;
	/**
	 * Built on the first showCardNumberPopup call and reused afterwards; it stays null until then.
	 */
	PopupWindow popupWindow = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.bus_card_recharge_layout,null);
		initView(view);
		// Requested only after initView, because ValidationCodeCallback writes to authCodeLayout
		// and codeTextView.
		loadValidateCode();
		return view;
	}
	private void loadValidateCode(){
		HttpUtil.getValidationCode(getActivity(), "api/CityCardController/getValidateCode.json", new ValidationCodeCallback(this));
		
	}
	
	public void onRefresh() {

	}

	public void onReload() {

	}

	@Override
	public void initView(View v) {
		v.findViewById(R.id.recharge_btn).setOnClickListener(this);
		v.findViewById(R.id.card_select_btn).setOnClickListener(this);
		v.findViewById(R.id.card_collect_btn).setOnClickListener(this);
		fiveButton=(Button) v.findViewById(R.id.five_btn);
		fiveButton.setOnClickListener(this);
		// The first amount button starts selected, with its matching value of 50.
		fiveButton.setSelected(true);
		rechargeAmount=50;
		oneHundredButton=(Button) v.findViewById(R.id.onehundred_btn);
		oneHundredButton.setOnClickListener(this);
		oneHundredFiftyButton=(Button) v.findViewById(R.id.onehundred_fifty_btn);
		oneHundredFiftyButton.setOnClickListener(this);
		twoHundredButton=(Button)v.findViewById(R.id.twohundred_btn);
		twoHundredButton.setOnClickListener(this);
		telTextView=(TextView) v.findViewById(R.id.tel_textview);
		cardEditText=(EditTextBlueWithDel) v.findViewById(R.id.card_edittext);
		cardEditText.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
		cardEditText.setEditInputType(InputType.TYPE_CLASS_PHONE);
		cardEditText.setEditTextHint(R.string.please_input_bus_card);
		authCodeLayout=(LinearLayout)v.findViewById(R.id.auth_code_ll);
		// Stays hidden until a verification code arrives successfully; while it is hidden, the
		// recharge click skips the code comparison.
		authCodeLayout.setVisibility(View.GONE);
		codeTextView=(TextView) v.findViewById(R.id.code_textview);
		checkCodeEditText=(EditTextBlueWithDel) v.findViewById(R.id.checkcode_edittext);
		checkCodeEditText.setEditTextHint(R.string.please_input_icode);
		checkCodeEditText.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
		telTextView.setText(AppSession.getInstance().getPhone());
		cardEditText.setText("2154");
		// Moves the cursor to the end of the prefilled text so typing continues after it.
		cardEditText.setEditTextSelection(cardEditText.getLength());
		
	}
	public void refresh(){
		// The old input is cleared before a new code is fetched, so it is not compared against the
		// new codeTextView value.
		checkCodeEditText.clearText();
		loadValidateCode();
	}
	public void onPrepare() {

	}

	public void onDestroyData() {

	}

	public void onClearData() {

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.card_select_btn:
			showCardNumberPopup(v);
			break;
		case R.id.card_collect_btn:
			// The length is measured before trimming, so surrounding spaces count toward the 20
			// characters even though the trimmed value is sent.
			if(cardEditText.getEditTextString()==null||"".equals(cardEditText.getEditTextString().trim())||cardEditText.getEditTextString().length()<20){
				Toast.makeText(getActivity(), "公交卡号最短为 20位数字", Toast.LENGTH_LONG).show();
				return;
			}
			queryBusCard(cardEditText.getEditTextString().trim());
			break;
		case R.id.five_btn:
			// All four buttons are cleared before the tapped one is selected, so exactly one
			// amount stays highlighted.
			setAmountButtonsSelected(false);
			v.setSelected(true);
			rechargeAmount=50;
			break;
		case R.id.onehundred_btn:
			setAmountButtonsSelected(false);
			v.setSelected(true);
			rechargeAmount=100;
			break;
		case R.id.onehundred_fifty_btn:
			setAmountButtonsSelected(false);
			v.setSelected(true);
			rechargeAmount=150;
			break;
		case R.id.twohundred_btn:
			setAmountButtonsSelected(false);
			v.setSelected(true);
			rechargeAmount=200;
			break;
		case R.id.recharge_btn:
			// Checked only when the code row is visible. The comparison is exact and the input is
			// not trimmed, so typing "ab12 " against a code of "ab12" fails.
			if(authCodeLayout.isShown()&&codeTextView.getText()!=null&&!codeTextView.getText().toString().equals(checkCodeEditText.getEditTextString())){
				Toast.makeText(getActivity(), "请输入正确的验证码", Toast.LENGTH_LONG).show();
				return;
			}
			if(cardEditText.getEditTextString()==null||"".equals(cardEditText.getEditTextString().trim())||cardEditText.getEditTextString().length()<20){
				Toast.makeText(getActivity(), "公交卡号最短为 20位数字", Toast.LENGTH_LONG).show();
				return;
			}
			if(rechargeAmount==0){
				Toast.makeText(getActivity(), "请选择充值金额", Toast.LENGTH_LONG).show();
				return;
			}
			Intent intent=new Intent(getActivity(), CardRechargeDetailActivity.class);
			// The card number and code are trimmed here, unlike in the length and code checks
			// above.
			intent.putExtra("recharge_info", new BusRechargeInfo(telTextView.getText().toString(), cardEditText.getEditTextString().trim(), rechargeAmount, checkCodeEditText.getEditTextString().trim()));
			startActivity(intent);
			break;
		
		// right_btn is the popup's cancel button, with this fragment as its listener, so
		// popupWindow is always built by the time it can be tapped.
		case R.id.right_btn:
			popupWindow.dismiss();
			break;
		}
	}
	
	private void queryBusCard(String cardNumber){
		((BaseActivity) getActivity()).showProgress();
		// CollectionCallback adds this number to cardNumbers only when the server reports success.
		PointCollectionRequestParameters parameters=new PointCollectionRequestParameters(cardNumber,null,null,"143",null,null,"Z");
		HttpUtil.submitPointCollection(getActivity(), parameters, new CollectionCallback(this,cardNumber));
	}
	
	/* 
	弹出卡号选择窗口，列表为空时先加载收藏列表
	*/
	void showCardNumberPopup(View v){
		
		// The window, adapter and listener are created once. The adapter wraps cardNumbers
		// directly, so later additions show up after notifyDataSetChanged.
		if(popupWindow==null){
			LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = mLayoutInflater.inflate(R.layout.travel_popwindow_ios_type_layout, null);

			view.findViewById(R.id.right_btn).setOnClickListener(BusCardRechargeFragment.this);//取消按钮
			ListView lv = (ListView) view.findViewById(R.id.popwindow_listview);
			// 生成适配器
			cardNumberAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.travel_popwindow_list_item, R.id.travel_popwindow_item, cardNumbers);
			lv.setAdapter(cardNumberAdapter);
			
			// 设置事件监听
			lv.setOnItemClickListener(new PopupItemClickListener(this));

			// 弹窗
			popupWindow = DialogUtils.createPopupWindow(getActivity(), view);
		}
		
		// With no numbers yet, the saved list is fetched instead of showing an empty popup.
		// BicycleCollectionCallback calls back into this method once it has entries.
		if(cardNumbers.isEmpty()){
			loadCollectionList();
			return;
		}
		// -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen, anchored at
		// the bottom.
		popupWindow.setWidth(-1);
		popupWindow.setHeight(-1);
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
	private void loadCollectionList(){
		((BaseActivity) getActivity()).showProgress();
		// The progress shown above is hidden by BicycleCollectionCallback on both success and
		// failure, provided the fragment is still attached.
		HttpUtil.getAppInfo(getActivity(), "api/collect/cllectFindAllservPos.json", "APP_143", new BicycleCollectionCallback(this));
	}
	
	/**
	 * Called with false to clear every amount highlight before one button is selected.
	 */
	private void setAmountButtonsSelected(boolean selected){
		fiveButton.setSelected(selected);
		oneHundredButton.setSelected(selected);
		oneHundredFiftyButton.setSelected(selected);
		twoHundredButton.setSelected(selected);
	}

}
