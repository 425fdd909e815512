/*
 * Gson model of the bike variant detail response: a status flag plus a list of Variant_Data
 * entries, each split into eight nested sections of text values. Each field is bound to its JSON
 * key by @SerializedName, so a Java field can be renamed safely, but changing the annotation
 * string breaks the mapping. Every spec value is a String, so figures arrive unparsed and display
 * code must expect null for any key the response leaves out. The getters only return fields;
 * nothing here validates, converts or fills defaults.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A bike variant's specification sheet, in sections, as the variant-detail call returns it. */
public class RTO_BikeVariantDetails {
    /**
     * A primitive, so a response without the status key reads as false rather than null.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * Null when the key is absent and empty when the array is empty. For
     * {"status":true,"data":[]}, isStatus() is true but data.get(0) throws
     * IndexOutOfBoundsException, so check both.
     */
    @SerializedName("data")
    public ArrayList<Variant_Data> data;

    /**
     * Uses the is prefix for a boolean and returns the parsed flag unchanged.
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public ArrayList<Variant_Data> getData() {
        return data;
    }

    /**
     * One variant's full sheet. The class is static, so Gson can create it without an outer
     * RTO_BikeVariantDetails instance, using the implicit no-argument constructor.
     */
    public static class Variant_Data {
        /**
         * Each section is its own JSON object under its own key. A missing object leaves its field
         * null, so check the section before reading any of its values.
         */
        @SerializedName("engine")
        public Engine engine;

        /**
         * Bound to the key milege exactly, because Gson matches this string, not the field name.
         */
        @SerializedName("milege")
        public Milege milege;

        @SerializedName("features")
        public Features features;

        @SerializedName("chassis")
        public Chassis chassis;

        @SerializedName("dimension")
        public Dimension dimension;

        /**
         * Bound to the key electicals exactly, and the Electicals class below uses the same
         * spelling.
         */
        @SerializedName("electicals")
        public Electicals electicals;

        /**
         * The key type holds the tyre, wheel and brake values declared in the Type class.
         */
        @SerializedName("type")
        public Type type;

        /**
         * The key others collects the remaining values, including motor, battery charging and
         * security fields.
         */
        @SerializedName("others")
        public Others others;

        /**
         * The section getters return the nested objects as stored, and each one may be null.
         */
        public Engine getEngine() {
            return engine;
        }

        public Milege getMilege() {
            return milege;
        }

        public Features getFeatures() {
            return features;
        }

        public Chassis getChassis() {
            return chassis;
        }

        public Dimension getDimension() {
            return dimension;
        }

        public Electicals getElecticals() {
            return electicals;
        }

        public Type getType() {
            return type;
        }

        public Others getOthers() {
            return others;
        }

        /**
         * Engine section of eighteen text values. A figure such as displacement or
         * compression_ratio stays a String here and is never turned into a number.
         */
        public static class Engine {
            /**
             * Field names are camelCase forms of the snake_case keys, and the annotation holds the
             * real key.
             */
            @SerializedName("engine_type")
            public String engineType;
            @SerializedName("displacement")
            public String displacement;
            @SerializedName("max_power")
            public String maxPower;
            @SerializedName("max_torque")
            public String maxTorque;
            @SerializedName("no_of_cylinder")
            public String noOfCylinder;
            @SerializedName("cooling_system")
            public String coolingSystem;
            @SerializedName("valves_per_cylinder")
            public String valvesPerCylinder;
            @SerializedName("drive_type")
            public String driveType;
            @SerializedName("starting")
            public String starting;
            @SerializedName("fuel_supply")
            public String fuelSupply;
            @SerializedName("clutch")
            public String clutch;
            @SerializedName("transmission")
            public String transmission;
            @SerializedName("gear_box")
            public String gearBox;
            /**
             * bore and stroke are separate keys, each read on its own, so one can be present
             * without the other.
             */
            @SerializedName("bore")
            public String bore;
            @SerializedName("stroke")
            public String stroke;
            @SerializedName("compression_ratio")
            public String compressionRatio;
            @SerializedName("emission_type")
            public String emissionType;
            @SerializedName("ignition")
            public String ignition;

            /**
             * Plain accessors with no defaulting, so an absent key comes back as null, not as an
             * empty string.
             */
            public String getEngineType() {
                return engineType;
            }

            public String getDisplacement() {
                return displacement;
            }

            public String getMaxPower() {
                return maxPower;
            }

            public String getMaxTorque() {
                return maxTorque;
            }

            public String getNoOfCylinder() {
                return noOfCylinder;
            }

            public String getCoolingSystem() {
                return coolingSystem;
            }

            public String getValvesPerCylinder() {
                return valvesPerCylinder;
            }

            public String getDriveType() {
                return driveType;
            }

            public String getStarting() {
                return starting;
            }

            public String getFuelSupply() {
                return fuelSupply;
            }

            public String getClutch() {
                return clutch;
            }

            public String getTransmission() {
                return transmission;
            }

            public String getGearBox() {
                return gearBox;
            }

            public String getBore() {
                return bore;
            }

            public String getStroke() {
                return stroke;
            }

            public String getCompressionRatio() {
                return compressionRatio;
            }

            public String getEmissionType() {
                return emissionType;
            }

            public String getIgnition() {
                return ignition;
            }
        }

        /**
         * Milege section, bound to the key milege, with seven values covering mileage, top speed,
         * acceleration, quarter mile and braking.
         */
        public static class Milege {
            @SerializedName("city_mileage")
            public String cityMileage;
            @SerializedName("highway_mileage")
            public String highwayMileage;
            @SerializedName("max_speed")
            public String maxSpeed;
            /**
             * The key acceleration_0_to_60 binds to accelerationZtoSixty and acceleration_0_to_80
             * to accelerationZtoEighty, so trace a value by its key, not by its field name.
             */
            @SerializedName("acceleration_0_to_60")
            public String accelerationZtoSixty;
            @SerializedName("acceleration_0_to_80")
            public String accelerationZtoEighty;
            @SerializedName("quarter_mile")
            public String quarterMile;
            @SerializedName("braking")
            public String braking;

            /**
             * Each getter returns the raw string, so a blank or null value passes through
             * unchanged to whatever displays it.
             */
            public String getCityMileage() {
                return cityMileage;
            }

            public String getHighwayMileage() {
                return highwayMileage;
            }

            public String getMaxSpeed() {
                return maxSpeed;
            }

            public String getAccelerationZtoSixty() {
                return accelerationZtoSixty;
            }

            public String getAccelerationZtoEighty() {
                return accelerationZtoEighty;
            }

            public String getQuarterMile() {
                return quarterMile;
            }

            public String getBraking() {
                return braking;
            }
        }

        /**
         * Features section: twenty text fields, from abs to i3s_technology, all optional in the
         * response.
         */
        public static class Features {
            /**
             * The key abs binds to the field aBS, which getABS reads.
             */
            @SerializedName("abs")
            public String aBS;
            @SerializedName("braking_type")
            public String brakingType;
            @SerializedName("speedometer")
            public String speedometer;
            @SerializedName("tachometer")
            public String tachometer;
            @SerializedName("odometer")
            public String odometer;
            @SerializedName("tripmeter")
            public String tripmeter;
            /**
             * The key fuel_guage is matched exactly as written, and the field and getter keep that
             * spelling.
             */
            @SerializedName("fuel_guage")
            public String fuelGuage;
            @SerializedName("console")
            public String console;
            @SerializedName("pass_switch")
            public String passSwitch;
            @SerializedName("passenger_footrest")
            public String passengerFootrest;
            @SerializedName("clock")
            public String clock;
            @SerializedName("additional_features")
            public String additionalFeatures;
            @SerializedName("display")
            public String display;
            @SerializedName("service_due_indicator")
            public String serviceDueIndicator;
            @SerializedName("external_fuel_filling")
            public String externalFuelFilling;
            @SerializedName("carry_hook")
            public String carryHook;
            @SerializedName("real_time_mileage_indicator")
            public String realTimeMileageIndicator;
            @SerializedName("charging_point")
            public String chargingPoint;
            @SerializedName("stepup_seat")
            public String stepupSeat;
            @SerializedName("i3s_technology")
            public String i3sTechnology;

            /**
             * Features getters are direct field reads and give null for every key missing from the
             * features object.
             */
            public String getABS() {
                return aBS;
            }

            public String getBrakingType() {
                return brakingType;
            }

            public String getSpeedometer() {
                return speedometer;
            }

            public String getTachometer() {
                return tachometer;
            }

            public String getOdometer() {
                return odometer;
            }

            public String getTripmeter() {
                return tripmeter;
            }

            public String getFuelGuage() {
                return fuelGuage;
            }

            public String getConsole() {
                return console;
            }

            public String getPassSwitch() {
                return passSwitch;
            }

            public String getPassengerFootrest() {
                return passengerFootrest;
            }

            public String getClock() {
                return clock;
            }

            public String getAdditionalFeatures() {
                return additionalFeatures;
            }

            public String getDisplay() {
                return display;
            }

            public String getServiceDueIndicator() {
                return serviceDueIndicator;
            }

            public String getExternalFuelFilling() {
                return externalFuelFilling;
            }

            public String getCarryHook() {
                return carryHook;
            }

            public String getRealTimeMileageIndicator() {
                return realTimeMileageIndicator;
            }

            public String getChargingPoint() {
                return chargingPoint;
            }

            public String getStepupSeat() {
                return stepupSeat;
            }

            public String getI3sTechnology() {
                return i3sTechnology;
            }
        }

        /**
         * Chassis section of five values. It holds a field also named chassis, bound to a chassis
         * key nested inside the chassis object.
         */
        public static class Chassis {
            @SerializedName("chassis")
            public String chassis;
            @SerializedName("body_type")
            public String bodyType;
            @SerializedName("front_suspension")
            public String frontSuspension;
            @SerializedName("rear_suspension")
            public String rearSuspension;
            @SerializedName("body_graphics")
            public String bodyGraphics;

            /**
             * This getChassis returns the inner string, while Variant_Data.getChassis returns the
             * whole Chassis object.
             */
            public String getChassis() {
                return chassis;
            }

            public String getBodyType() {
                return bodyType;
            }

            public String getFrontSuspension() {
                return frontSuspension;
            }

            public String getRearSuspension() {
                return rearSuspension;
            }

            public String getBodyGraphics() {
                return bodyGraphics;
            }
        }

        /**
         * Dimension section of ten values for size, fuel capacity, ground clearance, wheel base,
         * weight, saddle height, storage and load. All are text, so no unit conversion takes place
         * here.
         */
        public static class Dimension {
            @SerializedName("length")
            public String length;
            @SerializedName("width")
            public String width;
            @SerializedName("height")
            public String height;
            @SerializedName("fuel_capacity")
            public String fuelCapacity;
            @SerializedName("ground_clearance")
            public String groundClearance;
            @SerializedName("wheel_base")
            public String wheelBase;
            @SerializedName("kerb_weight")
            public String kerbWeight;
            @SerializedName("saddle_height")
            public String saddleHeight;
            @SerializedName("underseat_storage")
            public String underseatStorage;
            @SerializedName("load_capacity")
            public String loadCapacity;

            /**
             * Getters return the stored strings, and comparing two sizes needs parsing outside
             * this class.
             */
            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getFuelCapacity() {
                return fuelCapacity;
            }

            public String getGroundClearance() {
                return groundClearance;
            }

            public String getWheelBase() {
                return wheelBase;
            }

            public String getKerbWeight() {
                return kerbWeight;
            }

            public String getSaddleHeight() {
                return saddleHeight;
            }

            public String getUnderseatStorage() {
                return underseatStorage;
            }

            public String getLoadCapacity() {
                return loadCapacity;
            }
        }

        /**
         * Electicals section with twelve keys. Some fields use uneven casing, such as dRLs for
         * drls and lEDTailLights for led_tail_lights, so check each annotation for the key.
         */
        public static class Electicals {
            @SerializedName("headlight")
            public String headlight;
            @SerializedName("tail_light")
            public String tailLight;
            @SerializedName("turnsignal_lamp")
            public String turnsignalLamp;
            @SerializedName("drls")
            public String dRLs;
            @SerializedName("low_battery_indicator")
            public String lowBatteryIndicator;
            @SerializedName("low_fuel_indicator")
            public String lowFuelIndicator;
            @SerializedName("battery_capacity")
            public String batteryCapacity;
            @SerializedName("navigation")
            public String navigation;
            @SerializedName("led_tail_lights")
            public String lEDTailLights;
            @SerializedName("battery_type")
            public String batteryType;
            @SerializedName("mobile_connectivity")
            public String mobileConnectivity;
            /**
             * The key boot_light binds to the field bootbLight, which getBootbLight reads.
             */
            @SerializedName("boot_light")
            public String bootbLight;

            /**
             * Plain accessors, and each returns null for any key the electicals object omits.
             */
            public String getHeadlight() {
                return headlight;
            }

            public String getTailLight() {
                return tailLight;
            }

            public String getTurnsignalLamp() {
                return turnsignalLamp;
            }

            public String getDRLs() {
                return dRLs;
            }

            public String getLowBatteryIndicator() {
                return lowBatteryIndicator;
            }

            public String getLowFuelIndicator() {
                return lowFuelIndicator;
            }

            public String getBatteryCapacity() {
                return batteryCapacity;
            }

            public String getNavigation() {
                return navigation;
            }

            public String getLEDTailLights() {
                return lEDTailLights;
            }

            public String getBatteryType() {
                return batteryType;
            }

            public String getMobileConnectivity() {
                return mobileConnectivity;
            }

            public String getBootbLight() {
                return bootbLight;
            }
        }

        /**
         * Type section, bound to the key type, holding tyre size and type, wheel size and type,
         * front and rear brakes, brake diameters, radial tyre and tyre pressures.
         */
        public static class Type {
            @SerializedName("tyre_size")
            public String tyreSize;
            @SerializedName("tyre_type")
            public String tyreType;
            @SerializedName("wheel_size")
            public String wheelSize;
            @SerializedName("wheels_type")
            public String wheelsType;
            @SerializedName("front_brake")
            public String frontBrake;
            @SerializedName("rear_brake")
            public String rearBrake;
            /**
             * Brake diameters have their own keys, separate from front_brake and rear_brake, so
             * one can be present without the other.
             */
            @SerializedName("front_brake_diameter")
            public String frontBrakeDiameter;
            @SerializedName("rear_brake_diameter")
            public String rearBrakeDiameter;
            @SerializedName("radial_tyre")
            public String radialTyre;
            /**
             * Tyre pressure spans four keys: front and rear, each for the rider alone and for the
             * rider with a pillion.
             */
            @SerializedName("front_tyre_pressure_rider")
            public String frontTyrePressureRider;
            @SerializedName("rear_tyre_pressure_rider")
            public String rearTyrePressureRider;
            @SerializedName("front_tyre_pressure_rider_pillion")
            public String frontTyrePressureRiderPillion;
            @SerializedName("rear_tyre_pressure_rider_pillion")
            public String rearTyrePressureRiderPillion;

            /**
             * Type getters return the parsed strings unchanged.
             */
            public String getTyreSize() {
                return tyreSize;
            }

            public String getTyreType() {
                return tyreType;
            }

            public String getWheelSize() {
                return wheelSize;
            }

            public String getWheelsType() {
                return wheelsType;
            }

            public String getFrontBrake() {
                return frontBrake;
            }

            public String getRearBrake() {
                return rearBrake;
            }

            public String getFrontBrakeDiameter() {
                return frontBrakeDiameter;
            }

            public String getRearBrakeDiameter() {
                return rearBrakeDiameter;
            }

            public String getRadialTyre() {
                return radialTyre;
            }

            public String getFrontTyrePressureRider() {
                return frontTyrePressureRider;
            }

            public String getRearTyrePressureRider() {
                return rearTyrePressureRider;
            }

            public String getFrontTyrePressureRiderPillion() {
                return frontTyrePressureRiderPillion;
            }

            public String getRearTyrePressureRiderPillion() {
                return rearTyrePressureRiderPillion;
            }
        }

        /**
         * Others section with eighteen keys, mixing fuel, lamp, motor, battery, riding mode,
         * security and economy values.
         */
        public static class Others {
            @SerializedName("fuel_reserve")
            public String fuelReserve;
            @SerializedName("pilot_lamps")
            public String pilotLamps;
            @SerializedName("traction_control")
            public String tractionControl;
            @SerializedName("engine_kill_switch")
            public String engineKillSwitch;
            @SerializedName("seat_opening_switch")
            public String seatOpeningSwitch;
            @SerializedName("distance_to_empty_indicator")
            public String distancetoEmptyIndicator;
            @SerializedName("motor_type")
            public String motorType;
            @SerializedName("motor_power")
            public String motorPower;
            /**
             * The key range binds to the field range and is kept as text like every other value.
             */
            @SerializedName("range")
            public String range;
            @SerializedName("battery_charging_time")
            public String batteryChargingTime;
            @SerializedName("fast_charging")
            public String fastCharging;
            @SerializedName("riding_modes")
            public String ridingModes;
            @SerializedName("projector_headlights")
            public String projectorHeadlights;
            @SerializedName("engine_immobilizer")
            public String engineImmobilizer;
            @SerializedName("anti_theft_alarm")
            public String antiTheftAlarm;
            /**
             * The key arai_mileage binds to aRAIMileage, and acceleration_0_to_40 below binds to
             * accelerationZtoForty, apart from the two acceleration keys in Milege.
             */
            @SerializedName("arai_mileage")
            public String aRAIMileage;
            @SerializedName("acceleration_0_to_40")
            public String accelerationZtoForty;
            @SerializedName("average_fuel_economy_indicator")
            public String averageFuelEconomyIndicator;

            /**
             * Others getters are direct reads with no fallback for missing keys.
             */
            public String getFuelReserve() {
                return fuelReserve;
            }

            public String getPilotLamps() {
                return pilotLamps;
            }

            public String getTractionControl() {
                return tractionControl;
            }

            public String getEngineKillSwitch() {
                return engineKillSwitch;
            }

            public String getSeatOpeningSwitch() {
                return seatOpeningSwitch;
            }

            public String getDistancetoEmptyIndicator() {
                return distancetoEmptyIndicator;
            }

            public String getMotorType() {
                return motorType;
            }

            public String getMotorPower() {
                return motorPower;
            }

            public String getRange() {
                return range;
            }

            public String getBatteryChargingTime() {
                return batteryChargingTime;
            }

            public String getFastCharging() {
                return fastCharging;
            }

            public String getRidingModes() {
                return ridingModes;
            }

            public String getProjectorHeadlights() {
                return projectorHeadlights;
            }

            public String getEngineImmobilizer() {
                return engineImmobilizer;
            }

            public String getAntiTheftAlarm() {
                return antiTheftAlarm;
            }

            public String getARAIMileage() {
                return aRAIMileage;
            }

            public String getAccelerationZtoForty() {
                return accelerationZtoForty;
            }

            /**
             * Like every getter in this model, it returns the field as Gson set it, or null if the
             * key was absent.
             */
            public String getAverageFuelEconomyIndicator() {
                return averageFuelEconomyIndicator;
            }
        }
    }
}
