/*
 * Lists the user's citizen-card recharge orders in a pull-to-refresh list, eight per page, from
 * the queryMyOrder endpoint. loadOrders sends each request, and OrderListResponseHandler writes
 * the reply into the shared orders list and pagingInfo, which feed the adapter and the next page
 * number. A pull-down restarts at page 1, and a pull-up asks for the page pagingInfo holds. A card
 * number reported by the adapter starts a pre-pay cancel request, and the server's reply appears
 * in a reused dialog whose button reloads page 1.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.citizenCardRecharge.orders.BusCardOrderAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PagingInfo;
import com.welvitor.tct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.tct.util.http.resultobj.BusCardOrderInfo;
import com.welvitor.tct.util.view.ConfirmDialog;

import java.util.ArrayList;

public class CardOrdersFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, CardNumberListener {
    PullToRefreshListView listView;
    BusCardOrderAdapter adapter;
    /**
     * The adapter gets this same list instance, so the response handler changes it in place and
     * then calls notifyDataSetChanged.
     */
    ArrayList<BusCardOrderInfo> orders = new ArrayList<BusCardOrderInfo>();
    ConfirmDialog confirmDialog;
    /**
     * Holds the page index. The response handler compares it with 1 to choose between replacing
     * and appending, and advances it after each successful reply.
     */
    PagingInfo pagingInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.bus_card_orders_layout, null);
        initPaging();
        initView(contentView);
        loadOrders(pagingInfo.getPageIndex());
        return contentView;
    }

    private void initPaging() {
        pagingInfo = new PagingInfo();
        // Each request carries this size as a string, so one page holds up to eight orders.
        pagingInfo.setPageSize(8);
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void initView(View view) {
        adapter = new BusCardOrderAdapter(getActivity(), orders, this);
        listView = (PullToRefreshListView) view.findViewById(R.id.bus_card_orders_list);
        listView.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which call onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
    }

    public void initListeners() {

    }

    /**
     * Shows progress, which both response paths hide again. A request for page 1 also resets
     * pagingInfo first.
     */
    public void loadOrders(int pageIndex) {
        ((BaseActivity) this.getActivity()).showProgress();
        if (pageIndex == 1) {
            pagingInfo.clearPageIndex();
        }
        TrafficInfoRequestParameters requestParameters = new TrafficInfoRequestParameters(String.valueOf(pageIndex), String.valueOf(pagingInfo.getPageSize()));
        requestParameters.setInterfaceAddress("api/CityCardController/queryMyOrder.json");
        HttpUtil.getBusCardOrders(getActivity(), requestParameters, new OrderListResponseHandler(this));
    }

    public void onServerReply() {

    }

    public void releaseResources() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // putExtra needs BusCardOrderInfo to be Serializable or Parcelable.
        BusCardOrderInfo orderInfo = (BusCardOrderInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), CardOrderDetailActivity.class);
        intent.putExtra("order_detail", orderInfo);
        startActivity(intent);
    }

    /**
     * The adapter calls this with a card number. The number goes to the prePayCancel endpoint, and
     * PrePayCancelHandler hides the progress and shows the server message.
     */
    @Override
    public void onCardNumberSelected(String cardNumber) {
        ((BaseActivity) this.getActivity()).showProgress();
        HttpUtil.getOrderDetail(getActivity(), "api/CityCardController/prePayCancel.json", cardNumber, new PrePayCancelHandler(this));
    }

    public void showConfirmDialog(String message) {
        // The dialog is built once and reused, and later calls only replace its message text.
        if (confirmDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View contentView = inflater.inflate(R.layout.dialog_confirm_ios_type, null);
            contentView.findViewById(R.id.btn_rescue_sure).setOnClickListener(new CancelDialogClickListener(this));
            confirmDialog = new ConfirmDialog(getActivity(), R.style.ConfirmDialogIOSStyle, contentView);
            // Not cancelable, so a back press won't close it. Its button dismisses it and reloads
            // page 1.
            confirmDialog.setCancelable(false);
        }
        ((TextView) confirmDialog.getContentView().findViewById(R.id.onekey_Comments)).setText(message);
        confirmDialog.show();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pagingInfo.clearPageIndex();
        loadOrders(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests whatever page pagingInfo holds. The handler advances it after each successful
        // reply, so repeated pulls move forward one page at a time.
        loadOrders(pagingInfo.getPageIndex());
    }
}
