// Stand-in for the Baidu search SDK's TransitRouteLine: one bus trip with the walks around it.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.List;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    public static class TransitStep extends RouteStep {

        public enum TransitRouteStepType {
            BUSLINE, WALKING
        }

        private final TransitRouteStepType stepType;
        private final VehicleInfo vehicleInfo;
        private final String instructions;

        TransitStep(List<LatLng> wayPoints, int distance, int duration, TransitRouteStepType stepType,
                VehicleInfo vehicleInfo, String instructions) {
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
            this.stepType = stepType;
            this.vehicleInfo = vehicleInfo;
            this.instructions = instructions;
        }

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        /** The bus line ridden, or null for a walk. */
        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public String getInstructions() {
            return instructions;
        }
    }

    TransitRouteLine(RouteNode starting, RouteNode terminal, List<TransitStep> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
        for (TransitStep step : steps) {
            distance += step.getDistance();
            duration += step.getDuration();
        }
    }
}
