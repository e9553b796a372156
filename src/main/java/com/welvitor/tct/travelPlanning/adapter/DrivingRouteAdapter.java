/*
 * Feeds an expandable list with the driving routes in a Baidu route search result. Each route line
 * is one group with exactly one child. A group row shows the plan's one-based index, the route's
 * duration and distance, and an arrow. The single child row lists the start name, the entrance
 * instructions of every step, and then the end name. Drawing a group in the expanded state stores
 * its position in selectedGroup, which callers read back through getSelectedGroup.
 */
package com.welvitor.tct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.welvitor.tct.R;

import java.text.DecimalFormat;

public class DrivingRouteAdapter extends BaseExpandableListAdapter {

    private Context context;
    private DrivingRouteResult routeResult;
    /**
     * Position of the group most recently drawn expanded. It stays 0 until any group is drawn
     * expanded, and collapsing does not reset it.
     */
    private int selectedGroup;
    /**
     * Gives the divided distance one decimal digit, so 12680 / 1000 = 12.68 is shown as 12.7.
     */
    private DecimalFormat distanceFormat;
    /**
     * Labels for the first and last rows of every child view; they come from the caller, not from
     * the route line.
     */
    private String startName;
    private String endName;


    public DrivingRouteAdapter(Context context, DrivingRouteResult routeResult, String startName, String endName) {
        this.context = context;
        this.routeResult = routeResult;
        distanceFormat = new DecimalFormat("#.0");
        this.startName = startName;
        this.endName = endName;
    }

    public DrivingRouteResult getRouteResult() {
        if (routeResult != null) {
            return routeResult;
        } else {
            return null;
        }
    }

    public int getSelectedGroup() {
        return selectedGroup;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        if (routeResult != null && routeResult.getRouteLines() != null && !routeResult.getRouteLines().isEmpty()) {
            // childPosition is ignored: a group's only child is the same route line as the group,
            // so the child view can list all of that route's steps.
            DrivingRouteLine childRouteLine = routeResult.getRouteLines().get(groupPosition);
            return childRouteLine;
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition * 10 + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.driving_route_plan_child_view, null);
        }
        DrivingRouteLine drivingRouteLine = (DrivingRouteLine)getChild(groupPosition, childPosition);
        LinearLayout linearLayout = (LinearLayout)convertView.findViewById(R.id.driving_route_linearLayout);
        // A recycled view still holds the rows of the route it last showed, so they are removed
        // before the start, step and end rows are added again.
        linearLayout.removeAllViews();

        View startPointView = LayoutInflater.from(context).inflate(R.layout.plan_detail_1, null);
        ((TextView)startPointView.findViewById(R.id.siteInfo)).setText(startName);
        TextView textView = ((TextView)startPointView.findViewById(R.id.planDetailTextView));
        textView.setBackgroundResource(R.drawable.icon_bus_010);
        textView.setText(context.getString(R.string.start_point));
        linearLayout.addView(startPointView);
        int stepIndex = 0;
        // Steps are numbered from 1, so the first row reads "1) " followed by that step's entrance
        // instructions.
        for (DrivingRouteLine.DrivingStep drivingStep : drivingRouteLine.getAllStep()) {

            View drivingView = LayoutInflater.from(context).inflate(R.layout.plan_detail_3, null);
            String info = drivingStep.getEntraceInstructions();
            ((TextView)drivingView.findViewById(R.id.driving_steps_Info)).setText(stepIndex + 1 + ")" + " " + info);
            linearLayout.addView(drivingView);
            stepIndex++;
        }

        View endPointView = LayoutInflater.from(context).inflate(R.layout.plan_detail_1, null);
        ((TextView)endPointView.findViewById(R.id.siteInfo)).setText(endName);
        textView = ((TextView)endPointView.findViewById(R.id.planDetailTextView));
        textView.setBackgroundResource(R.drawable.icon_bus_011);
        textView.setText(context.getString(R.string.end_point));
        linearLayout.addView(endPointView);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every route gets a single child row that holds its whole step list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (routeResult != null && routeResult.getRouteLines() != null && !routeResult.getRouteLines().isEmpty()) {
            DrivingRouteLine drivingRouteLine = routeResult.getRouteLines().get(groupPosition);
            return drivingRouteLine;
        } else {
            return null;
        }
    }

    @Override
    public int getGroupCount() {
        // Reports 0 when there is no result or no route lines, so the list then asks for no group
        // or child positions.
        if (routeResult != null && routeResult.getRouteLines() != null && !routeResult.getRouteLines().isEmpty()) {
            return routeResult.getRouteLines().size();
        } else {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.driving_route_plan_group_view, null);
        }
        ((TextView) convertView.findViewById(R.id.driving_route_plan_group_count))
                .setText("方案" + (groupPosition + 1));
        TextView titleTextView =
                (TextView) convertView.findViewById(R.id.driving_route_plan_group_title);
        DrivingRouteLine routeLine = (DrivingRouteLine)getGroup(groupPosition);
        String distanceStr;
        // The kilometre branch needs the distance over 1000 to be strictly above 1.0. So 1000
        // takes the else branch and shows as 1000 plus the meter string, while 12680 shows as 12.7
        // plus the bus_custom_hint29_str suffix.
        if ((routeLine.getDistance() / 1000.0) > 1.0) {
            distanceStr = distanceFormat.format(Double.valueOf(routeLine.getDistance()) / 1000) +
                    context.getString(R.string.bus_custom_hint29_str);
            titleTextView.setText(formatDuration(routeLine.getDuration()) + " , " + distanceStr);
        } else {
            distanceStr = routeLine.getDistance() + context.getString(R.string.meter);
            titleTextView.setText(formatDuration(routeLine.getDuration()) + " , " + distanceStr);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.driving_route_plan_imageView);
        // An expanded group is painted in the app's blue with the up arrow and is recorded as
        // selectedGroup. A collapsed group goes back to white with the other icon.
        if (isExpanded) {
            selectedGroup = groupPosition;
            convertView.setBackgroundResource(R.color.app_blue_text_color);
            imageView.setBackgroundResource(R.drawable.arrow_up);
        } else {
            convertView.setBackgroundResource(R.color.white);
            imageView.setBackgroundResource(R.drawable.icon_bus_009);
        }
        return convertView;
    }

    /**
     * Turns a duration in seconds into hour and minute text; leftover seconds are dropped. For
     * 3725, hour is 1 and minute is 62 % 60 = 2. For 1500, hour is 0 and the else branch gives 25
     * minutes. Zero or negative input returns null.
     */
    private String formatDuration(int time) {
        if (time > 0) {
            String timeStr = null;
            int hour = time / 60 / 60;
            if (hour > 0) {
                int minute = time / 60 % 60;
                timeStr = hour + context.getString(R.string.hours) +
                        minute + context.getString(R.string.minute);
            } else {
                int minute = time / 60;
                timeStr = minute + context.getString(R.string.minute);
            }
            return timeStr;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are the positions in the route list and child ids are built from those
        // positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows only display the route's steps, so taps on them do not select anything.
        return false;
    }
}
