package model;

/**
 * The position, horizontal and vertical dilution of precision read from one GSA sentence.
 */
public final class DilutionOfPrecision {
    public final Double pdop;
    public final Double hdop;
    public final Double vdop;

    /**
     * Boxed so each value can be null; check before unboxing.
     */
    public DilutionOfPrecision(Double pdop, Double hdop, Double vdop) {
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
    }
}
