/*
 * Lists transport search results, one row per vehicle with plate, driver name, phone and load, and
 * lets the user phone the driver. getView binds each row and tags its dial icon with the number.
 * Taps on that icon and on the dialog's confirm and cancel buttons all reach onClick, which tells
 * them apart by view id. One confirm dialog is inflated in the constructor and reused:
 * showCallConfirm writes the prompt and tags the confirm button with the number, and the confirm
 * branch reads that tag back to start an ACTION_CALL intent.
 */
package com.welvitor.tct.transportService.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.TransportServiceResultInfo;
import com.welvitor.tct.util.view.ConfirmDialog;

import java.util.ArrayList;

/**
 * 每条搜索/筛选结果的adapter
 */
public class TransportServiceAdapter extends BaseAdapter implements
        View.OnClickListener {
    private Context context = null;
    private ArrayList<TransportServiceResultInfo> items = null;
    private View dialogView;
    private ConfirmDialog callDialog;
    /**
     * Scratch buffer reused across getView calls to build the number stored as the dial icon's
     * tag; it is cleared before each use.
     */
    private StringBuilder telBuilder;
    /**
     * Scratch buffer for the load text, cleared before each row is bound.
     */
    private StringBuilder loadBuilder;

    public TransportServiceAdapter(Context context,
                                   ArrayList<TransportServiceResultInfo> items) {
        super();
        this.context = context;
        this.items = items;
        telBuilder = new StringBuilder();
        loadBuilder = new StringBuilder();
        // The dialog view is kept in a field so showCallConfirm can rewrite its prompt text on
        // every call.
        dialogView = LayoutInflater.from(context).inflate(
                R.layout.activity_compre_dialog_addresbook, null);
        callDialog = new ConfirmDialog(context, R.style.MyDialog, dialogView);
    }

    /**
     * 设置列表数据并刷新
     *
     * @param items
     */
    public void setItems(ArrayList<TransportServiceResultInfo> items) {
        // A null list is allowed here; getCount then returns 0 and the list shows empty.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row inflates the layout and caches its views in a ViewHolder
        // stored as the row's tag, while a recycled row reads that holder back. Every view below
        // must therefore be set on each call, or values from a previous row would stay on screen.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.transportservice_listitem, null);
            holder = new ViewHolder();
            holder.carNumberView = (TextView) convertView
                    .findViewById(R.id.transport_CarNumber);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.transport_name);
            holder.tonsView = (TextView) convertView
                    .findViewById(R.id.transport_tons);
            holder.phoneView = (TextView) convertView
                    .findViewById(R.id.transport_phoneNumber);
            holder.callButton = (ImageView) convertView
                    .findViewById(R.id.make_call);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransportServiceResultInfo item = (TransportServiceResultInfo) getItem(position);
        holder.carNumberView.setText(item.getVehNum());
        holder.nameView.setText(item.getDriverName());
        holder.phoneView.setText(item.getDriverTel());
        telBuilder.delete(0, telBuilder.length());
        // StringBuilder.append(null) appends the characters "null", so a missing number becomes
        // the tag "null", which showCallConfirm treats as no number.
        telBuilder.append(item.getDriverTel());
        // A missing number shows the grey dial icon, but the icon still gets the click listener
        // and the tap is answered with a toast.
        if (item.getDriverTel() == null) {
            holder.callButton.setBackgroundResource(R.drawable.dail_grey);
        } else {
            holder.callButton.setBackgroundResource(R.drawable.dail);
        }
        loadBuilder.delete(0, loadBuilder.length());
        // For a load capacity of 5 the text becomes "(5吨)".
        holder.tonsView.setText(loadBuilder.append("(")
                .append(item.getLoadCapacity()).append("吨)"));
        // The tag carries the number to onClick, because one listener serves every row.
        holder.callButton.setTag(telBuilder.toString());
        holder.callButton.setOnClickListener(this);
        return convertView;
    }

    private class ViewHolder {
        TextView carNumberView; // 车牌
        TextView nameView; // 司机姓名
        TextView tonsView; // 载重量
        TextView phoneView; // 电话
        ImageView callButton; // 拨打电话
    }

    private void showCallConfirm(String phone) {
        // Both the literal "null" (from a missing number) and an empty string count as no number.
        if (phone.equals("null") || phone.length() == 0) {
            Toast.makeText(context, "当前号码为空", Toast.LENGTH_SHORT).show();
        } else {
            ((TextView) dialogView.findViewById(R.id.pupuComment)).setText("确定要拨打"
                    + phone + "吗？");
            callDialog.show();
            // The number rides on the confirm button's tag so onClick can dial it; the listeners
            // are set again on every show.
            callDialog.findViewById(R.id.btn_sure).setTag(phone);
            callDialog.findViewById(R.id.btn_sure).setOnClickListener(
                    TransportServiceAdapter.this);
            callDialog.findViewById(R.id.btn_cancel).setOnClickListener(
                    TransportServiceAdapter.this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the dial icon and the confirm button carry a String tag; the cancel branch does not
        // use it.
        String phone = (String) v.getTag();
        Intent intent = null;
        switch (v.getId()) {
            case R.id.make_call:
                showCallConfirm(phone);
                break;
            case R.id.btn_sure:
                callDialog.dismiss();
                intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + phone.toString()));
                context.startActivity(intent);
                break;
            case R.id.btn_cancel:
                callDialog.dismiss();
                break;
        }

    }
}
