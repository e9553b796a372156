/*
 * Handles the server's reply to an appointment submission. parseResponse turns the body into a
 * ServerResultObj. On an HTTP success, handleResult hides the fragment's progress view, clears the
 * form if the server reports success, and shows the server's message. On an HTTP failure,
 * showNetworkError hides the progress view and shows a generic network message instead.
 */
package com.welvitor.tct.testAppointment.fragment;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class SubmitResponseHandler extends BaseJsonHttpResponseHandler
{
    final AppointmentFormFragment fragment;
    
    SubmitResponseHandler(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString,
            Object result)
    {
        handleResult(statusCode, headers, responseString,
                (ServerResultObj) result);
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
            String responseString, Object result)
    {
        showNetworkError(statusCode, headers, throwable, responseString,
                (ServerResultObj) result);
    }
    
    public void showNetworkError(int statusCode, Header[] headers,
            Throwable throwable, String responseString, ServerResultObj result)
    {
        
        // Hidden before the dialog opens, so the overlay does not stay up once the request has
        // ended.
        fragment.progressListener.hideProgress();
        
        // The parsed result is not shown here; every HTTP failure gets the same fixed message.
        DialogUtils.showMessage(fragment.getActivity(),
                fragment.getString(R.string.no_network_message2));
    }
    
    public void handleResult(int statusCode, Header[] headers,
            String responseString, ServerResultObj result)
    {
        fragment.progressListener.hideProgress();
        
        // The success flag is compared as the string "true"; any other value keeps what the user
        // entered.
        if (result.getsuccess().equals("true"))
        {
            fragment.appointTimeView.setText("");
            fragment.carNumberInput.clearText();
            fragment.certifInput.clearText();
            fragment.appointTypeView.setText(null);
        }
        // Runs for both outcomes, so a rejected submission is reported with the server's own
        // message.
        DialogUtils.showMessage(fragment.getActivity(), result.getmessage());
    }
    
    // The response is parsed into a ServerResultObj here, and that object reaches the
    // overrides above as result.
    @Override
    protected ServerResultObj parseResponse(String responseString,
            boolean isFailure) throws Throwable
    {
        return JsonUtil
                .fromJson(responseString, ServerResultObj.class);
    }
}
