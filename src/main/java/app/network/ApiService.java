/*
 * Declares the backend calls as Retrofit methods, whose implementation ApiClient builds. Each
 * method returns a Call that runs only when the caller executes or enqueues it. GET methods put
 * their arguments in the query string; FormUrlEncoded POSTs send them as form fields under the
 * annotated names. Paths are relative and join the base URL. The calls cover login and one-time
 * codes, to-do forms, leaves, summaries and vehicles.
 */
package app.network;

import com.sydetia.myapcc.model.CitizenComplaintsSummaryModel;
import com.sydetia.myapcc.model.EmployeeDetails;
import com.sydetia.myapcc.model.LeaveData;
import com.sydetia.myapcc.model.LiveVehicleModel;
import com.sydetia.myapcc.model.ResposeData;
import com.sydetia.myapcc.model.RouteData;
import com.sydetia.myapcc.model.StuffSummaryModel;
import com.sydetia.myapcc.model.TODOData;
import com.sydetia.myapcc.model.TODOFormData;
import com.sydetia.myapcc.model.UserName;
import com.sydetia.myapcc.model.VehicleFilterData;
import com.sydetia.myapcc.model.VehicleTypeBinData;
import com.sydetia.myapcc.model.VersionData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's REST endpoints, relative to {@link ApiClient#baseUrl()}: reads are GETs with query
 * parameters, actions are form-encoded POSTs.
 */
public interface ApiService {
    /**
     * Takes no arguments; the reply is converted into VersionData by the Gson converter ApiClient
     * installs.
     */
    @GET("Users/getVersion")
    Call<VersionData> getVersion();

    @FormUrlEncoded
    @POST("Users/checkMobile")
    Call<UserName> checkMobile(@Field("mobile") String mobile);

    /**
     * Same mobile and name fields as staffLogin; only the path differs.
     */
    @FormUrlEncoded
    @POST("Users/citizenLogin")
    Call<UserName> citizenLogin(@Field("mobile") String mobile, @Field("name") String name);

    @FormUrlEncoded
    @POST("Users/staffLogin")
    Call<UserName> staffLogin(@Field("mobile") String mobile, @Field("name") String name);

    /**
     * Four form fields in one POST; Retrofit leaves a field out of the form when its argument is
     * null.
     */
    @FormUrlEncoded
    @POST("Users/verifyOtp")
    Call<UserName> verifyOtp(@Field("id") String id, @Field("otp") String otp,
                             @Field("device_type") String deviceType, @Field("device_token") String deviceToken);

    @GET("Users/getEmployeeDetails")
    Call<EmployeeDetails> getEmployeeDetails(@Query("user_id") String userId);

    @GET("Todos/getTodos")
    Call<TODOData> getTodos(@Query("user_id") String userId);

    @GET("Todos/getTodoFormDetails")
    Call<TODOFormData> getTodoFormDetails(@Query("todo_id") String todoId, @Query("user_id") String userId);

    /**
     * json is the JSON array of the page answers (TODORequestModel[]).
     */
    @FormUrlEncoded
    @POST("Todos/submitTodoForm")
    Call<ResposeData> submitTodoForm(@Field("user_id") String userId, @Field("data") String json,
                                     @Field("todo_id") String todoId);

    /**
     * Six form fields in one request; as with submitTodoForm and updateLeave, the reply is read as
     * ResposeData.
     */
    @FormUrlEncoded
    @POST("Leaves/applyLeave")
    Call<ResposeData> applyLeave(@Field("employee_id") String employeeId, @Field("type_of_leave") String typeOfLeave,
                                 @Field("from_date") String fromDate, @Field("to_date") String toDate,
                                 @Field("day_type") String dayType, @Field("reason") String reason);

    /**
     * Same employee_id query and LeaveData reply as getApprovalLeaves; only the path tells them
     * apart.
     */
    @GET("Leaves/getRecentLeaves")
    Call<LeaveData> getRecentLeaves(@Query("employee_id") String employeeId);

    @GET("Leaves/getApprovalLeaves")
    Call<LeaveData> getApprovalLeaves(@Query("employee_id") String employeeId);

    /**
     * employee_id and leave_id pick the leave; status and remark are sent as given.
     */
    @FormUrlEncoded
    @POST("Leaves/updateLeave")
    Call<ResposeData> updateLeave(@Field("employee_id") String employeeId, @Field("leave_id") String leaveId,
                                  @Field("status") String status, @Field("remark") String remark);

    @GET("Summary/getStaffSummary")
    Call<StuffSummaryModel> getStaffSummary(@Query("user_id") String userId);

    /**
     * Shares its reply type, CitizenComplaintsSummaryModel, with getComplaintsSummary below.
     */
    @GET("Summary/getCitizenComplaintsSummary")
    Call<CitizenComplaintsSummaryModel> getCitizenComplaintsSummary(@Query("user_id") String userId);

    @GET("Summary/getComplaintsSummary")
    Call<CitizenComplaintsSummaryModel> getComplaintsSummary(@Query("user_id") String userId);

    /**
     * Unlike getLiveData below, this call sends no vehicle_id, though both replies are
     * LiveVehicleModel.
     */
    @GET("Vehicles/getLiveVehicleData")
    Call<LiveVehicleModel> getLiveVehicleData();

    @GET("Vehicles/getVehicleFilter")
    Call<VehicleFilterData> getVehicleFilter(@Query("user_id") String userId);

    @GET("Vehicles/getVehicleData")
    Call<VehicleTypeBinData> getVehicleData(@Query("vehicle_id") String vehicleId);

    @GET("Vehicles/getRouteData")
    Call<RouteData> getRouteData(@Query("vehicle_id") String vehicleId);

    @GET("Vehicles/getLiveData")
    Call<LiveVehicleModel> getLiveData(@Query("vehicle_id") String vehicleId);
}
