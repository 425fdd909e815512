package com.garnenia.vahan.status.model;

import c.f.e.z.b_2;

import java.util.ArrayList;

/**
 * Top-level holder for a variant list and a status flag. Nothing ties the two together: data stays
 * null until filled, and it can be null or empty whatever status says, so callers should check
 * both.
 */
public class RTO_CarVariantDetails {

    @b_2("data")
    public ArrayList<Variant_Data> data;
    @b_2("status")
    public boolean status;

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes shows up in this
     * object.
     */
    public ArrayList<Variant_Data> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One variant, split into five spec groups. A group that is never filled stays null, and its
     * getter returns that null unchanged.
     */
    public static class Variant_Data {

        @b_2("id")
        public int id;
        @b_2("suspension")
            public Suspension suspension;

        public int getId() {
            return id;
        }

        /**
         * This getter reads a field declared further down. Java resolves members regardless of
         * declaration order, so moving fields above or below the getters does not change
         * behaviour.
         */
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

        @b_2("dimension")
        public Dimension dimension;
        @b_2("engine")
            public Engine engine;

        @b_2("fuel")
        public Fuel fuel;

        /**
         * The annotation text is singular, "otherfeature", while the field and getter are plural.
         * The two names are independent, so renaming the field leaves the annotation text as it
         * is.
         */
        @b_2("otherfeature")
        public OtherFeatures otherfeatures;


        /**
         * Every value here is a String, including the airbag count. Numeric use needs parsing that
         * copes with null or non-numeric text.
         */
        public static class OtherFeatures {

            @b_2("Advance Safety Features")
            public String advanceSafetyFeatures;
            @b_2("No of Airbags")
            public String noOfAirbags;
            @b_2("Anti-Pinch Power Windows")
            public String antiPinchPowerWindows;
            @b_2("Foldable Rear Seat")
            public String foldablerearSeat;
            @b_2("Tyre Type")
            public String tyreType;
            @b_2("Wheel Size")
            public String wheelSize;
            @b_2("Tyre Size")
            public String tyreSize;
            @b_2("Additional Features")
            public String additionalFeatures;
            @b_2("Trunk Opener")
            public String trunkOpener;
            @b_2("Parking Sensors")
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
         * Capacity, mileage and top speed are Strings. Their units, such as "(Litres)" and
         * "(Kmph)", appear only in the annotation text, not in the field names.
         */
        public static class Fuel {
            @b_2("Fuel Type")
            public String fuelType;
            @b_2("Fuel Tank Capacity (Litres)")
            public String fuelTankCapacity;
            @b_2("Mileage (ARAI)")
            public String mileage;
            @b_2("Top Speed (Kmph)")
            public String topSpeed;
            @b_2("Emission Norm Compliance")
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
         * Besides suspension, this group holds steering, brake and acceleration values. The class
         * name follows the field that holds it, not its full content.
         */
        public static class Suspension {
            @b_2("Steering Gear Type")
            public String steeringGearType;
            @b_2("Acceleration")
            public String acceleration;
            @b_2("Steering Type")
            public String steeringType;
            /**
             * The annotation text begins with a digit, so it cannot be a Java name. The field
             * spells the value out instead.
             */
            @b_2("0-100kmph")
            public String zeroToHundredkmph;
            @b_2("Turning Radius (Metres)")
            public String turningRadius;
            @b_2("Rear Suspension")
            public String rearSuspension;
            @b_2("Front Suspension")
            public String frontSuspension;
            @b_2("Steering Column")
            public String steeringColumn;
            @b_2("Rear Brake Type")
            public String rearBrakeType;
            @b_2("Front Brake Type")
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
         * All twelve values are Strings, door and seat counts included. grossWeight has no getter
         * and is read only through its public field.
         */
        public static class Dimension {
            @b_2("Height (mm)")
            public String height;
            @b_2("Rear Tread (mm)")
            public String rearTread;
            @b_2("Ground Clearance Unladen (mm)")
            public String groundClearanceUnladen;
            @b_2("Wheel Base (mm)")
            public String wheelBase;
            @b_2("No of Doors")
            public String noOfDoors;
            @b_2("Length (mm)")
            public String length;
            @b_2("Gross Weight (Kg)")
            public String grossWeight;
            @b_2("Kerb Weight (Kg)")
            public String kerbWeight;
            @b_2("Seating Capacity")
            public String seatingCapacity;
            @b_2("Width (mm)")
            public String width;
            @b_2("Front Tread (mm)")
            public String frontTread;
            @b_2("Boot Space (Litres)")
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
         * Fifteen String values. Only engineType and maxPower are declared above the getters and
         * the rest below, which has no effect on behaviour.
         */
        public static class Engine {
            @b_2("Engine Type")
            public String engineType;
            @b_2("Max Power")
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

            @b_2("Valve Configuration")
            public String valveConfiguration;
            @b_2("Displacement (cc)")
            public String displacement;
            @b_2("No. of cylinder")
            public String noOfCylinder;
            @b_2("Gear Box")
            public String gearBox;
            @b_2("Mild Hybrid")
            public String mildHybrid;
            /**
             * This annotation text has no space, unlike its neighbours, and is kept exactly as
             * written.
             */
            @b_2("TransmissionType")
            public String transmissionType;
            @b_2("Fuel Supply System")
            public String fuelSupplySystem;
            @b_2("Turbo Charger")
            public String turboCharger;
            @b_2("Drive Type")
            public String driveType;
            @b_2("Max Torque")
            public String maxTorque;
            @b_2("Valves Per Cylinder")
            public String valvesPerCylinder;
            @b_2("Super Charge")
            public String superCharge;
            @b_2("Fast Charging")
            public String fastCharging;
        }
    }
}
