// Stand-in for the Baidu search SDK's DrivingRouteLine: one driving route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    public static class DrivingStep extends RouteStep {
        private final String instructions;

        DrivingStep(List<LatLng> wayPoints, int distance, int duration, String instructions) {
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
            this.instructions = instructions;
        }

        /** What to do at the start of this step (spelt as the SDK spells it). */
        public String getEntraceInstructions() {
            return instructions;
        }

        public String getInstructions() {
            return instructions;
        }
    }

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
        for (DrivingStep step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
    }
}
