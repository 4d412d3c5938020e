/*
 * Subclassing Gson's TypeToken records List<RoutLatLong> as a runtime Type, which RouteCallback
 * uses to parse route points.
 */
package app.attendance;

import com.sydetia.myapcc.model.RoutLatLong;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RouteLatLongListToken extends TypeToken<List<RoutLatLong>> {
}
