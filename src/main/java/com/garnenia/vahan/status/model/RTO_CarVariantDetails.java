/*
 * Maps a car-variant specification response onto plain objects for Gson. The response holds a
 * top-level status flag and a list of variants, and each variant is split into dimension, engine,
 * fuel, suspension and other-feature groups. Every spec value is bound through @SerializedName to
 * the exact JSON key text, spaces, units and punctuation included, so a server key spelled any
 * other way leaves the matching field null instead of failing the parse. Callers read results
 * through getters that return the stored lists and objects themselves, so changes made through
 * them alter the parsed response. No value is converted to a number here, and units live only
 * inside the key names.
 */
package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level response; Gson fills it by reflection, so it needs no constructor or setters.
 */
public class RTO_CarVariantDetails {

    /**
     * List of variants; null when the response has no "data" key and possibly empty, so check both
     * before indexing.
     */
    @SerializedName("data")
    public ArrayList<Variant_Data> data;
    /**
     * Primitive flag, so a missing "status" key reads as false rather than null.
     */
    @SerializedName("status")
    public boolean status;

    public ArrayList<Variant_Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One variant's record, declared static so Gson can create it without an enclosing
     * RTO_CarVariantDetails instance; each group reference below stays null when its key is
     * absent.
     */
    public static class Variant_Data {

        /**
         * Primitive, so an absent "id" becomes 0, which cannot be told apart from a real id of 0.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("suspension")
            public Suspension suspension;

        public int getId() {
            return id;
        }

        public Dimension getDimension() {
            return dimension;
        }

        public Engine getEngine() {
            return engine;
        }

        public Fuel getFuel() {
            return fuel;
        }

        public Suspension getSuspension() {
            return suspension;
        }

        public OtherFeatures getOtherfeatures() {
            return otherfeatures;
        }

        /**
         * Group fields may sit after the getters; Gson matches by annotation name, not by field
         * order, so moving them changes nothing.
         */
        @SerializedName("dimension")
        public Dimension dimension;
        @SerializedName("engine")
            public Engine engine;

        @SerializedName("fuel")
        public Fuel fuel;

        /**
         * Bound to the singular key "otherfeature"; the plural field name plays no part in
         * parsing.
         */
        @SerializedName("otherfeature")
        public OtherFeatures otherfeatures;


        /**
         * Feature values are kept as free text, the airbag count included, so any numeric
         * comparison must parse the string first.
         */
        public static class OtherFeatures {

            @SerializedName("Advance Safety Features")
            public String advanceSafetyFeatures;
            @SerializedName("No of Airbags")
            public String noOfAirbags;
            @SerializedName("Anti-Pinch Power Windows")
            public String antiPinchPowerWindows;
            @SerializedName("Foldable Rear Seat")
            public String foldablerearSeat;
            @SerializedName("Tyre Type")
            public String tyreType;
            @SerializedName("Wheel Size")
            public String wheelSize;
            @SerializedName("Tyre Size")
            public String tyreSize;
            @SerializedName("Additional Features")
            public String additionalFeatures;
            @SerializedName("Trunk Opener")
            public String trunkOpener;
            @SerializedName("Parking Sensors")
            public String parkingSensors;

            public String getAdvanceSafetyFeatures() {
                return advanceSafetyFeatures;
            }

            public String getNoOfAirbags() {
                return noOfAirbags;
            }

            public String getAntiPinchPowerWindows() {
                return antiPinchPowerWindows;
            }

            public String getFoldablerearSeat() {
                return foldablerearSeat;
            }

            public String getTyreType() {
                return tyreType;
            }

            public String getWheelSize() {
                return wheelSize;
            }

            public String getTyreSize() {
                return tyreSize;
            }

            public String getAdditionalFeatures() {
                return additionalFeatures;
            }

            public String getTrunkOpener() {
                return trunkOpener;
            }

            public String getParkingSensors() {
                return parkingSensors;
            }
        }



        /**
         * Fuel group; capacity, mileage and top speed stay strings, with their units named only in
         * the JSON keys, so arithmetic on them is left to the caller after parsing.
         */
        public static class Fuel {
            @SerializedName("Fuel Type")
            public String fuelType;
            @SerializedName("Fuel Tank Capacity (Litres)")
            public String fuelTankCapacity;
            /**
             * The key includes the "(ARAI)" suffix verbatim, and the match is exact and
             * case-sensitive.
             */
            @SerializedName("Mileage (ARAI)")
            public String mileage;
            @SerializedName("Top Speed (Kmph)")
            public String topSpeed;
            @SerializedName("Emission Norm Compliance")
            public String emissionNormCompliance;

            public String getFuelType() {
                return fuelType;
            }

            public String getFuelTankCapacity() {
                return fuelTankCapacity;
            }

            public String getMileage() {
                return mileage;
            }

            public String getTopSpeed() {
                return topSpeed;
            }

            public String getEmissionNormCompliance() {
                return emissionNormCompliance;
            }

        }
        /**
         * Group read from the "suspension" key, which also carries the steering, brake and
         * acceleration values alongside the suspension ones.
         */
        public static class Suspension {
            @SerializedName("Steering Gear Type")
            public String steeringGearType;
            @SerializedName("Acceleration")
            public String acceleration;
            @SerializedName("Steering Type")
            public String steeringType;
            /**
             * A Java name cannot start with a digit, so the "0-100kmph" key is mapped onto
             * zeroToHundredkmph; it and "Acceleration" are read as independent strings with no
             * link between them.
             */
            @SerializedName("0-100kmph")
            public String zeroToHundredkmph;
            @SerializedName("Turning Radius (Metres)")
            public String turningRadius;
            @SerializedName("Rear Suspension")
            public String rearSuspension;
            @SerializedName("Front Suspension")
            public String frontSuspension;
            @SerializedName("Steering Column")
            public String steeringColumn;
            @SerializedName("Rear Brake Type")
            public String rearBrakeType;
            @SerializedName("Front Brake Type")
            public String frontBrakeType;

            public String getSteeringGearType() {
                return steeringGearType;
            }

            public String getAcceleration() {
                return acceleration;
            }

            public String getSteeringType() {
                return steeringType;
            }

            public String getZeroToHundredkmph() {
                return zeroToHundredkmph;
            }

            public String getTurningRadius() {
                return turningRadius;
            }

            public String getRearSuspension() {
                return rearSuspension;
            }

            public String getFrontSuspension() {
                return frontSuspension;
            }

            public String getSteeringColumn() {
                return steeringColumn;
            }

            public String getRearBrakeType() {
                return rearBrakeType;
            }

            public String getFrontBrakeType() {
                return frontBrakeType;
            }
        }


        /**
         * Dimension group; lengths, weights, seat and door counts and boot space all arrive as
         * strings, so a plain string sort puts "999" after "1000" unless the caller parses the
         * values first.
         */
        public static class Dimension {
            @SerializedName("Height (mm)")
            public String height;
            @SerializedName("Rear Tread (mm)")
            public String rearTread;
            @SerializedName("Ground Clearance Unladen (mm)")
            public String groundClearanceUnladen;
            @SerializedName("Wheel Base (mm)")
            public String wheelBase;
            @SerializedName("No of Doors")
            public String noOfDoors;
            @SerializedName("Length (mm)")
            public String length;
            @SerializedName("Gross Weight (Kg)")
            public String grossWeight;
            @SerializedName("Kerb Weight (Kg)")
            public String kerbWeight;
            @SerializedName("Seating Capacity")
            public String seatingCapacity;
            @SerializedName("Width (mm)")
            public String width;
            @SerializedName("Front Tread (mm)")
            public String frontTread;
            @SerializedName("Boot Space (Litres)")
            public String bootSpace;

            public String getHeight() {
                return height;
            }

            public String getRearTread() {
                return rearTread;
            }

            public String getGroundClearanceUnladen() {
                return groundClearanceUnladen;
            }

            public String getWheelBase() {
                return wheelBase;
            }

            public String getNoOfDoors() {
                return noOfDoors;
            }

            public String getLength() {
                return length;
            }


            public String getKerbWeight() {
                return kerbWeight;
            }

            public String getSeatingCapacity() {
                return seatingCapacity;
            }

            public String getWidth() {
                return width;
            }

            public String getFrontTread() {
                return frontTread;
            }

            public String getBootSpace() {
                return bootSpace;
            }
        }

        /**
         * Engine group holding fifteen string values, including keys such as "Fast Charging" and
         * "Mild Hybrid" that a variant may omit, which then leaves those fields null.
         */
        public static class Engine {
            @SerializedName("Engine Type")
            public String engineType;
            @SerializedName("Max Power")
            public String maxPower;

            public String getEngineType() {
                return engineType;
            }

            public String getMaxPower() {
                return maxPower;
            }

            public String getValveConfiguration() {
                return valveConfiguration;
            }

            public String getDisplacement() {
                return displacement;
            }

            public String getNoOfCylinder() {
                return noOfCylinder;
            }

            public String getGearBox() {
                return gearBox;
            }

            public String getMildHybrid() {
                return mildHybrid;
            }

            public String getTransmissionType() {
                return transmissionType;
            }

            public String getFuelSupplySystem() {
                return fuelSupplySystem;
            }

            public String getTurboCharger() {
                return turboCharger;
            }

            public String getDriveType() {
                return driveType;
            }

            public String getMaxTorque() {
                return maxTorque;
            }

            public String getValvesPerCylinder() {
                return valvesPerCylinder;
            }

            public String getSuperCharge() {
                return superCharge;
            }

            public String getFastCharging() {
                return fastCharging;
            }

            /**
             * These fields follow the getters above; Java resolves fields regardless of
             * declaration order, and Gson binds them by annotation, so their placement affects
             * neither.
             */
            @SerializedName("Valve Configuration")
            public String valveConfiguration;
            @SerializedName("Displacement (cc)")
            public String displacement;
            /**
             * The key is spelled "No. of cylinder", with a period and a lower-case c; any other
             * spelling on the server leaves noOfCylinder null.
             */
            @SerializedName("No. of cylinder")
            public String noOfCylinder;
            @SerializedName("Gear Box")
            public String gearBox;
            @SerializedName("Mild Hybrid")
            public String mildHybrid;
            /**
             * Unlike the keys around it, "TransmissionType" has no space, and it must match the
             * server key exactly.
             */
            @SerializedName("TransmissionType")
            public String transmissionType;
            @SerializedName("Fuel Supply System")
            public String fuelSupplySystem;
            @SerializedName("Turbo Charger")
            public String turboCharger;
            @SerializedName("Drive Type")
            public String driveType;
            @SerializedName("Max Torque")
            public String maxTorque;
            @SerializedName("Valves Per Cylinder")
            public String valvesPerCylinder;
            @SerializedName("Super Charge")
            public String superCharge;
            @SerializedName("Fast Charging")
            public String fastCharging;
        }
    }
}
