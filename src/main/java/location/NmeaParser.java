/*
 * Reads NMEA GSA sentences from the GPS provider and stores their position, horizontal and
 * vertical dilution of precision in LocationClient.json. Sentences with missing, empty or
 * unparseable fields are skipped, so the earlier values stay in place.
 */
package location;

import android.location.GpsStatus;
import android.text.TextUtils;

import model.DilutionOfPrecision;

import org.json.JSONException;

public final class NmeaParser implements GpsStatus.NmeaListener {
    public final LocationClient service;
    public NmeaParser(LocationClient locationClient) {
        service = locationClient;
    }

    @Override
    public final void onNmeaReceived(long timestamp, String nmeaValue) {
        // Only GSA sentences from the GN (multi-system) and GP talkers are parsed; all other
        // sentence types return at once.
        if (nmeaValue.startsWith("$GNGSA") || nmeaValue.startsWith("$GPGSA")) {
            try {
                String[] nmeaValueParts = nmeaValue.split(",");
                DilutionOfPrecision dop = null;
                if (nmeaValue.startsWith("$GNGSA")) {
                    // In a GSA sentence the fields after the twelve satellite slots are PDOP, HDOP
                    // and VDOP at split indexes 15 to 17, so the array needs more than 17 entries.
                    if (nmeaValueParts.length > 17) {
                        String pdopStr = nmeaValueParts[15];
                        String hdopStr = nmeaValueParts[16];
                        String vdopStr = nmeaValueParts[17];
                        // When VDOP is the last field it carries the checksum, for example
                        // "1.5*33", which is cut down to "1.5".
                        if (vdopStr.contains("*")) {
                            vdopStr = vdopStr.split("\\*")[0];
                        }
                        if (!(TextUtils.isEmpty(pdopStr) || TextUtils.isEmpty(hdopStr) || TextUtils.isEmpty(vdopStr))) {
                            try {
                                // A value that does not parse leaves dop null, so nothing is
                                // stored for this sentence.
                                dop = new DilutionOfPrecision(Double.valueOf(pdopStr), Double.valueOf(hdopStr), Double.valueOf(vdopStr));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                } else if (nmeaValue.startsWith("$GPGSA")) {
                    if (nmeaValueParts.length > 17) {
                        String pdopStr = nmeaValueParts[15];
                        String hdopStr = nmeaValueParts[16];
                        String vdopStr = nmeaValueParts[17];
                        if (vdopStr.contains("*")) {
                            vdopStr = vdopStr.split("\\*")[0];
                        }
                        if (!(TextUtils.isEmpty(pdopStr) || TextUtils.isEmpty(hdopStr) || TextUtils.isEmpty(vdopStr))) {
                            try {
                                dop = new DilutionOfPrecision(Double.valueOf(pdopStr), Double.valueOf(hdopStr), Double.valueOf(vdopStr));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
                // JSONObject.put refuses NaN and infinite doubles, which Double.valueOf can
                // return; the JSONException is caught below, after any earlier puts have taken
                // effect.
                if (dop != null) {
                    service.json.put("hdop", dop.hdop);
                    service.json.put("pdop", dop.pdop);
                    service.json.put("vdop", dop.vdop);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
