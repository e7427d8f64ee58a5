/*
 * Holds one driver's identity, vehicle, timing, route and position values, filled in through the
 * nested builder. Callers chain the builder's setters, each storing one value and returning the
 * same builder, then call build(), which passes the builder to the constructor, which copies every
 * field across. Fields never set keep Java defaults: null for strings and lists, zero for numbers.
 * The platform field has no builder counterpart and always keeps its initial value.
 */
package com.didi.nav.sdk.driver.report;

import java.util.List;

public class DriverInfo {

    /**
     * Only field with an initializer and no setter, so every instance carries this same value.
     */
    private String platform = "Android";
    private String driverId;
    private String driverName;
    private int status;
    private String phone;
    private String plateNumber;
    private String vehicleType;
    private String token;
    private long timestamp;
    private int sequence;
    private long startTime;
    private long endTime;
    private long updateTime;
    /**
     * Holds the caller's list object itself, so later changes to that list show through here.
     */
    private List<Integer> routeIds;
    private List<Integer> waypointIds;
    private float speed;
    private double latitude;
    private double longitude;
    private float bearing;
    private float accuracy;
    private String city;
    private String adCode;
    private int errorCode;
    private int flags;
    private String extra;
    private String remark;

    /**
     * Copies each builder field by plain assignment: primitives and strings are fixed at this
     * moment, while the two lists stay shared with the builder. No value is checked, and a null
     * builder throws NullPointerException at the first field read.
     */
    public DriverInfo(DriverInfoBuilder builder) {
        this.driverId = builder.driverId;
        this.driverName = builder.driverName;
        this.status = builder.status;
        this.phone = builder.phone;
        this.plateNumber = builder.plateNumber;
        this.vehicleType = builder.vehicleType;
        this.token = builder.token;
        this.timestamp = builder.timestamp;
        this.sequence = builder.sequence;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.updateTime = builder.updateTime;
        this.routeIds = builder.routeIds;
        this.waypointIds = builder.waypointIds;
        this.speed = builder.speed;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.bearing = builder.bearing;
        this.accuracy = builder.accuracy;
        this.city = builder.city;
        this.adCode = builder.adCode;
        this.errorCode = builder.errorCode;
        this.flags = builder.flags;
        this.extra = builder.extra;
        this.remark = builder.remark;
    }

    /**
     * Mutable collector for DriverInfo values. build() leaves its state untouched, so one builder
     * can be reused, and several builds yield separate objects with equal values and the same list
     * references.
     */
    public static class DriverInfoBuilder {
        /**
         * Mirrors the outer fields one for one except platform; all start at Java defaults until a
         * setter runs.
         */
        private String driverId;
        private String driverName;
        private int status;
        private String phone;
        private String plateNumber;
        private String vehicleType;
        private String token;
        private long timestamp;
        private int sequence;
        private long startTime;
        private long endTime;
        private long updateTime;
        private List<Integer> routeIds;
        private List<Integer> waypointIds;
        private float speed;
        private double latitude;
        private double longitude;
        private float bearing;
        private float accuracy;
        private String city;
        private String adCode;
        private int errorCode;
        private int flags;
        private String extra;
        private String remark;

        /**
         * Each setter stores its argument unchecked and returns this so calls can be chained;
         * calling the same setter twice keeps only the last value.
         */
        public DriverInfoBuilder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public DriverInfoBuilder setDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public DriverInfoBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        public DriverInfoBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public DriverInfoBuilder setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
            return this;
        }

        public DriverInfoBuilder setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
            return this;
        }

        public DriverInfoBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public DriverInfoBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DriverInfoBuilder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public DriverInfoBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public DriverInfoBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public DriverInfoBuilder setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Keeps the reference, not a copy; passing null simply stores null.
         */
        public DriverInfoBuilder setRouteIds(List<Integer> routeIds) {
            this.routeIds = routeIds;
            return this;
        }

        /**
         * Stored apart from routeIds, with the same reference-keeping behaviour.
         */
        public DriverInfoBuilder setWaypointIds(List<Integer> waypointIds) {
            this.waypointIds = waypointIds;
            return this;
        }

        public DriverInfoBuilder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public DriverInfoBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public DriverInfoBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public DriverInfoBuilder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public DriverInfoBuilder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public DriverInfoBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        public DriverInfoBuilder setAdCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public DriverInfoBuilder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public DriverInfoBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public DriverInfoBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public DriverInfoBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Works even when no setter was called, giving an instance of defaults plus the fixed
         * platform value.
         */
        public DriverInfo build() {
            return new DriverInfo(this);
        }
    }
}
