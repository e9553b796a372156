/*
 * Bottom popup with a wheel for picking one car type into a given TextView. show builds the popup
 * on its first call and reuses it afterwards. As the wheel scrolls, its listener writes the
 * current item into the target. The confirm button sets selected and writes the final value. The
 * dismiss listener clears the target while selected is false, so selected must be set before each
 * dismiss.
 */
package com.welvitor.tct.lostfound;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.date.ArrayWheelAdapter;
import com.welvitor.tct.util.view.date.WheelView;

import java.util.ArrayList;

public class CarTypePopup implements View.OnClickListener {
    boolean selected = false;
    private PopupWindow popupWindow;
    private WheelView wheelView;
    ArrayList<String> carTypes = new ArrayList<String>();
    TextView targetView;

    private Activity activity;

    /**
     * 构造方法
     *
     * @param activity   Activity
     * @param targetView TextView
     * @param carTypes   ArrayList<String>
     */
    public CarTypePopup(Activity activity, TextView targetView, ArrayList<String> carTypes) {
        this.activity = activity;
        this.targetView = targetView;
        this.carTypes = carTypes;
    }


    public void show() {
        if (popupWindow == null) {
            View view = activity.getLayoutInflater().inflate(R.layout.lostfound_car_type_list, null);
            wheelView = (WheelView) view.findViewById(R.id.sell_date_whellview);
            view.findViewById(R.id.date_cancel_btn).setOnClickListener(this);
            view.findViewById(R.id.date_sure_btn).setOnClickListener(this);

            popupWindow = DialogUtils.createPopupWindow(activity, view);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.AnimBottom);
            popupWindow.setOnDismissListener(new CarTypeDismissListener(this));
            wheelView.setVisibleItems(5);
            wheelView.setCyclic(false);
            String[] arrs = new String[carTypes.size()];
            wheelView.setAdapter(new ArrayWheelAdapter<String>(carTypes.toArray(arrs), carTypes.size()));
            // The wheel starts on index 1, the second entry, not the first.
            wheelView.setCurrentItem(1);
            wheelView.addScrollListener(new CarTypeWheelListener(this));


        }
        // This runs on every call, so a later show reopens the same popup with the wheel where it
        // was last left.
        popupWindow.showAtLocation(targetView, Gravity.BOTTOM, 0, 0);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_cancel_btn:
                // Set before dismiss so that the dismiss listener sees this value and clears the
                // text.
                selected = false;
                popupWindow.dismiss();
                break;
            case R.id.date_sure_btn:
                // Set before dismiss so that the dismiss listener keeps the text written on the
                // next line.
                selected = true;
                targetView.setText(carTypes.get(wheelView.getCurrentItem()));
                popupWindow.dismiss();
                break;
            default:
                break;
        }

    }
}
