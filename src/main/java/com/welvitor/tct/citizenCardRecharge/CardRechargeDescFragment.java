/*
 * Shows a one-row list that describes citizen card issuing and recharging. Tapping the row opens
 * RechargePointPictureActivity with a heading for the issuing and recharge outlets.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;

public class CardRechargeDescFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.bus_card_recharge_des_layout, null);
        initView(contentView);
        return contentView;
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void initView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.recharge_des_list);
        // There is a single item, so onItemClick never needs to look at the position.
        String[] itemStrings = { "市民卡发放及充值说明" };
        // Each row inflates card_recharge_des_list_item and places the string in its des_textview.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.card_recharge_des_list_item, R.id.des_textview, itemStrings);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(this);
    }

    public void initListeners() {

    }

    public void onServerReply() {

    }

    public void releaseResources() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), RechargePointPictureActivity.class);
        // The title extra supplies the opened screen's heading, and any tap sends the same value.
        intent.putExtra("title", "市民卡发放及充值网点");
        startActivity(intent);
    }
}
