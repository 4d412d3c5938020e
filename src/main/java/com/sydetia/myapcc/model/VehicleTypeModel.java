package com.sydetia.myapcc.model;

/**
 * One entry of the vehicle-type sheet: its label, its icon (a drawable id) and its type code.
 */
public class VehicleTypeModel {
    private final String name;
    /**
     * id holds the icon's drawable resource id, not an identifier of the type.
     */
    private final int id;
    private final String type;

    public VehicleTypeModel(String name, int id, String type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
