/*
 * Stand-in for the app's backend; not part of the app. A small HTTP server on
 * 127.0.0.1 that serves every endpoint of app.network.ApiService and the two attendance uploads under
 * ".../index.php/api/", working on in-memory data loaded at start from data.json beside this file.
 * One-time login codes are printed to stdout in place of an SMS. Uploaded photos are saved in a
 * temporary folder and served back under /uploads/.
 *
 * Start (from the project root; only the JDK and Gson are needed):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/myapcc/server/StubServer.java [port] [data file]
 * The port is the first argument or the system property myapcc.port (default 8089); the data file the
 * second argument or myapcc.data (default stubs/myapcc/server/data.json).
 */
package myapcc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in backend: routes each request to the job it names and answers in the app's JSON shapes.
 */
public final class StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String API = "index.php/api/";

    private final JsonObject data;
    private final JsonArray users;
    private final JsonArray todos;
    private final JsonArray leaves;
    private final JsonArray complaints;
    private final JsonArray vehicles;
    /** Attendance records (IN and OUT) made while the server runs. */
    private final JsonArray attendance = new JsonArray();
    /** Pending one-time code per user id. */
    private final Map<String, String> codes = new HashMap<>();
    /** Started session (device type and token) per user id. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Last to-do submission per "userId/todoId": its date and the answer per form item id. */
    private final Map<String, JsonObject> submissions = new HashMap<>();
    private final Path uploads;
    private final Random random = new Random();
    private int nextId = 1000;

    StubServer(Path dataFile, Path uploads) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        users = data.getAsJsonArray("users");
        todos = data.getAsJsonArray("todos");
        leaves = data.getAsJsonArray("leaves");
        complaints = data.getAsJsonArray("complaints");
        vehicles = data.getAsJsonArray("vehicles");
        this.uploads = uploads;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("myapcc.port", "8089"));
        Path dataFile = Paths.get(args.length > 1 ? args[1] : System.getProperty("myapcc.data", "stubs/myapcc/server/data.json"));
        StubServer stub = new StubServer(dataFile, Files.createTempDirectory("myapcc-uploads"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // No executor: one thread handles every request, so the in-memory data needs no locking.
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("MyAPCC stand-in server: http://127.0.0.1:" + port + "/app/" + API + " (data " + dataFile + ")");
    }

    // ---- HTTP ----

    /** A request's text fields (query and body) and uploaded files. */
    private static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String host;

        String need(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new BadRequest("Missing parameter " + name);
            return value;
        }
    }

    private record Upload(String fileName, byte[] bytes) {
    }

    /** Answered with HTTP 400 and its message, which the app shows. */
    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                serveUpload(exchange, path.substring("/uploads/".length()));
                return;
            }
            Request request = read(exchange);
            int api = path.indexOf(API);
            JsonObject reply = api < 0 ? null : route(path.substring(api + API.length()), request);
            System.out.println(exchange.getRequestMethod() + " " + path + " " + request.params.keySet() + " -> "
                    + (reply == null ? 404 : 200));
            if (reply == null) send(exchange, 404, result(false, "No such endpoint: " + path));
            else send(exchange, 200, reply);
        } catch (BadRequest e) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> 400 " + e.getMessage());
            send(exchange, 400, result(false, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, result(false, "Server error: " + e));
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body; ISO-8859-1 keeps one char per byte, so file bytes pass unchanged. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int start = at + delimiter.length() + 2;
            int end = text.indexOf("\r\n" + delimiter, start);
            int split = text.indexOf("\r\n\r\n", start);
            if (end < 0 || split < 0) break;
            String headers = text.substring(start, split);
            byte[] content = text.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) request.files.put(name, new Upload(fileName, content));
            else request.params.put(name, new String(content, StandardCharsets.UTF_8));
            at = end + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher matcher = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(file)) {
            send(exchange, 404, result(false, "No such file"));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Saves an uploaded photo and answers the URL it is served at. */
    private String save(String name, byte[] bytes, Request request) {
        try {
            Files.write(uploads.resolve(name), bytes);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + name, e);
        }
        return "http://" + request.host + "/uploads/" + name;
    }

    // ---- Routing ----

    private JsonObject route(String endpoint, Request r) {
        switch (endpoint) {
            case "Users/getVersion": return version();
            case "Users/checkMobile": return checkMobile(r.need("mobile"));
            case "Users/citizenLogin": return login(r.need("mobile"), r.need("name"), true);
            case "Users/staffLogin": return login(r.need("mobile"), r.need("name"), false);
            case "Users/verifyOtp": return verifyOtp(r.need("id"), r.need("otp"), r.params.get("device_type"), r.params.get("device_token"));
            case "Users/getEmployeeDetails": return employeeDetails(r.need("user_id"));
            case "Users/recordAttendanceIn": return attendanceIn(r);
            case "Users/recordAttendanceOut": return attendanceOut(r);
            case "Todos/getTodos": return todoList(r.need("user_id"));
            case "Todos/getTodoFormDetails": return todoForm(r.need("todo_id"), r.need("user_id"));
            case "Todos/submitTodoForm": return submitTodo(r.need("user_id"), r.need("data"), r.need("todo_id"), r);
            case "Leaves/applyLeave": return applyLeave(r);
            case "Leaves/getRecentLeaves": return recentLeaves(r.need("employee_id"));
            case "Leaves/getApprovalLeaves": return approvalLeaves(r.need("employee_id"));
            case "Leaves/updateLeave": return updateLeave(r.need("employee_id"), r.need("leave_id"), r.need("status"), r.params.get("remark"));
            case "Summary/getStaffSummary": return staffSummary(r.need("user_id"));
            case "Summary/getCitizenComplaintsSummary": return complaintsOf(user(r.need("user_id")), false);
            case "Summary/getComplaintsSummary": return complaintsOf(user(r.need("user_id")), true);
            case "Vehicles/getLiveVehicleData": return livePositions(null);
            case "Vehicles/getVehicleFilter": return vehicleFilter(r.need("user_id"));
            case "Vehicles/getVehicleData": return vehicleTasks(vehicle(r.need("vehicle_id")));
            case "Vehicles/getRouteData": return routeOf(vehicle(r.need("vehicle_id")));
            case "Vehicles/getLiveData": return livePositions(vehicle(r.need("vehicle_id")));
            default: return null;
        }
    }

    // ---- Users, logins, codes ----

    private JsonObject version() {
        JsonObject reply = result(true, "Version");
        JsonArray list = new JsonArray();
        list.add(data.getAsJsonObject("version"));
        reply.add("version_data", list);
        return reply;
    }

    private JsonObject checkMobile(String mobile) {
        JsonObject user = find(users, "registered_mobile", mobile);
        if (user == null) {
            // Unknown numbers may still log in as a new citizen: empty name and category say so.
            JsonObject reply = result(false, "This mobile number is not registered");
            reply.addProperty("employee_name", "");
            reply.addProperty("user_sub_category", "");
            return reply;
        }
        return userReply(user, "Registered user");
    }

    /** Citizens unknown so far are registered; staff must be in the data. Sends a new code. */
    private JsonObject login(String mobile, String name, boolean citizen) {
        JsonObject user = find(users, "registered_mobile", mobile);
        if (user == null && citizen) {
            user = new JsonObject();
            String id = String.valueOf(nextId++);
            user.addProperty("id", id);
            user.addProperty("apcc_user_id", "CIT-" + id);
            user.addProperty("employee_name", name);
            user.addProperty("registered_mobile", mobile);
            user.addProperty("user_category", "citizen");
            user.addProperty("user_sub_category", "citizen");
            user.addProperty("created_at", now());
            users.add(user);
            System.out.println("New citizen " + id + ": " + name + ", " + mobile);
        } else if (user == null || !citizen && isCitizen(user)) {
            throw new BadRequest("No staff account is registered with this mobile number");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(str(user, "id"), code);
        System.out.println("SMS to " + mobile + " (user " + str(user, "id") + "): your MyAPCC login code is " + code);
        return userReply(user, "A one-time code was sent to " + mobile);
    }

    private JsonObject verifyOtp(String id, String otp, String deviceType, String deviceToken) {
        JsonObject user = user(id);
        if (!otp.equals(codes.get(id))) return result(false, "Invalid OTP");
        codes.remove(id);
        JsonObject session = new JsonObject();
        session.addProperty("device_type", deviceType);
        session.addProperty("device_token", deviceToken);
        session.addProperty("started_at", now());
        sessions.put(id, session);
        System.out.println("Session started for user " + id + " on " + deviceType);
        return userReply(user, "Login successful");
    }

    private JsonObject employeeDetails(String userId) {
        JsonObject user = user(userId);
        JsonObject reply = result(true, "Employee details");
        reply.add("employee", user);
        // The app reads both records' fields, so a missing record is an empty object.
        JsonObject in = attendanceToday(userId, "IN");
        JsonObject out = attendanceToday(userId, "OUT");
        reply.add("employee_in", in == null ? new JsonObject() : in);
        reply.add("employee_out", out == null ? new JsonObject() : out);
        return reply;
    }

    // ---- Attendance ----

    private JsonObject attendanceIn(Request r) {
        String userId = str(user(r.need("id")), "id");
        JsonObject in = attendanceToday(userId, "IN");
        if (in != null) return withData(result(false, "Your shift is already started"), in);
        in = attendanceRecord(userId, "IN", r);
        in.addProperty("attendance_start_id", str(in, "id"));
        attendance.add(in);
        return withData(result(true, "Your shift has started"), in);
    }

    private JsonObject attendanceOut(Request r) {
        String userId = str(user(r.need("id")), "id");
        JsonObject in = attendanceToday(userId, "IN");
        if (in == null) return result(false, "Please start your shift first");
        JsonObject out = attendanceToday(userId, "OUT");
        if (out != null) return withData(result(false, "Your shift has already ended"), out);
        out = attendanceRecord(userId, "OUT", r);
        out.addProperty("attendance_start_id", str(in, "id"));
        out.addProperty("attendance_end_id", str(out, "id"));
        attendance.add(out);
        return withData(result(true, "Your shift has ended"), out);
    }

    /** A new record of the time, the position and the saved photo. */
    private JsonObject attendanceRecord(String userId, String status, Request r) {
        Upload photo = r.files.get("imagePath");
        if (photo == null) throw new BadRequest("Missing photo imagePath");
        String id = String.valueOf(nextId++);
        String time = now();
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("user_id", userId);
        record.addProperty("attendance_status", status);
        record.addProperty("lat", r.need("latitude"));
        record.addProperty("long", r.need("longitude"));
        record.addProperty("img", save("attendance-" + id + ".jpg", photo.bytes(), r));
        record.addProperty("date_time", time);
        record.addProperty("created_at", time);
        record.addProperty("updated_at", time);
        System.out.println("Attendance " + status + " of user " + userId + " at " + time);
        return record;
    }

    private JsonObject attendanceToday(String userId, String status) {
        String today = LocalDate.now().toString();
        for (JsonElement e : attendance) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "user_id").equals(userId) && str(record, "attendance_status").equals(status)
                    && str(record, "date_time").startsWith(today)) return record;
        }
        return null;
    }

    // ---- To-dos ----

    /** The to-dos of the user's sub-category; incomplete is 0 once submitted today. */
    private JsonObject todoList(String userId) {
        JsonObject user = user(userId);
        JsonArray list = new JsonArray();
        for (JsonElement e : todos) {
            JsonObject todo = e.getAsJsonObject();
            if (!str(todo, "sub_category").equalsIgnoreCase(str(user, "user_sub_category"))) continue;
            JsonObject item = todo.deepCopy();
            item.remove("form");
            item.addProperty("incomplete", answersToday(userId, str(todo, "id")) == null ? 1 : 0);
            list.add(item);
        }
        return withData(result(list.size() > 0, list.size() > 0 ? "To-dos" : "No to-dos for this user"), list);
    }

    /** The form items of a to-do with the user's last answers; radio and checkbox items list the open complaints. */
    private JsonObject todoForm(String todoId, String userId) {
        user(userId);
        JsonObject todo = todo(todoId);
        JsonObject answers = answersToday(userId, todoId);
        JsonArray items = new JsonArray();
        for (JsonElement e : todo.getAsJsonArray("form")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = str(item, "id");
            item.addProperty("todo_id", todoId);
            item.addProperty("master_todo_form_id", id);
            item.addProperty("user_id", userId);
            item.addProperty("data", answers == null ? "" : str(answers, id));
            item.addProperty("incomplete", answers != null && answers.has(id) ? 0 : 1);
            item.addProperty("created_at", str(todo, "created_at"));
            item.addProperty("updated_at", str(todo, "updated_at"));
            if (!item.has("option_values")) item.add("option_values", new JsonArray());
            String type = str(item, "type");
            if (type.equalsIgnoreCase("RADIO") || type.equalsIgnoreCase("CHECKBOX")) item.add("option_values_info", openComplaints());
            items.add(item);
        }
        return withData(result(true, "To-do form"), items);
    }

    private JsonArray openComplaints() {
        JsonArray list = new JsonArray();
        for (JsonElement e : complaints) {
            JsonObject complaint = e.getAsJsonObject();
            if (str(complaint, "status").equalsIgnoreCase("RESOLVED")) continue;
            JsonObject option = new JsonObject();
            for (String key : new String[]{"id", "issue_no", "area", "locality", "complaint_date", "compalint_image", "reported_by", "user_id"}) {
                option.addProperty(key, str(complaint, key));
            }
            JsonObject reporter = find(users, "id", str(complaint, "user_id"));
            option.addProperty("registered_mobile", reporter == null ? "" : str(reporter, "registered_mobile"));
            list.add(option);
        }
        return list;
    }

    /**
     * Stores one answer per form item: the first value the page filled, the date range of a date
     * page, or the URL of an uploaded photo. Complaints named by radio and checkbox answers are
     * resolved by this user.
     */
    private JsonObject submitTodo(String userId, String json, String todoId, Request r) {
        user(userId);
        todo(todoId);
        JsonArray pages;
        try {
            pages = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BadRequest("The form data is not a JSON array");
        }
        JsonObject answers = new JsonObject();
        for (JsonElement e : pages) {
            JsonObject page = e.getAsJsonObject();
            String itemId = str(page, "master_todo_form_id");
            String value = "";
            for (String key : new String[]{"dropdownValue", "commentValue", "textValue", "selectionValue", "radioValue", "checkboxValues"}) {
                if (value.isEmpty()) value = str(page, key);
            }
            if (!str(page, "startDateValue").isEmpty()) value = str(page, "startDateValue") + " to " + str(page, "endDateValue");
            String image = str(page, "imgBase64");
            if (!image.isEmpty()) {
                String base64 = image.substring(image.indexOf(',') + 1).replaceAll("\\s", "");
                value = save("todo-" + userId + "-" + itemId + "-" + (nextId++) + ".png", Base64.getDecoder().decode(base64), r);
            }
            answers.addProperty(itemId, value);
            String type = str(page, "type");
            if (type.equalsIgnoreCase("RADIO") || type.equalsIgnoreCase("CHECKBOX")) resolveComplaints(value, userId);
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("date", LocalDate.now().toString());
        submission.add("answers", answers);
        submissions.put(userId + "/" + todoId, submission);
        System.out.println("To-do " + todoId + " submitted by user " + userId + ": " + answers);
        return result(true, "To-do submitted successfully");
    }

    private void resolveComplaints(String issueNumbers, String userId) {
        Set<String> issues = new HashSet<>(Arrays.asList(issueNumbers.split(",")));
        for (JsonElement e : complaints) {
            JsonObject complaint = e.getAsJsonObject();
            if (!issues.contains(str(complaint, "issue_no"))) continue;
            complaint.addProperty("status", "RESOLVED");
            complaint.addProperty("pickup_by_user_id", userId);
            complaint.addProperty("pickup_date_time", now());
            complaint.addProperty("updated_at", now());
        }
    }

    private JsonObject answersToday(String userId, String todoId) {
        JsonObject submission = submissions.get(userId + "/" + todoId);
        if (submission == null || !str(submission, "date").equals(LocalDate.now().toString())) return null;
        return submission.getAsJsonObject("answers");
    }

    // ---- Leaves ----

    private JsonObject applyLeave(Request r) {
        JsonObject user = user(r.need("employee_id"));
        JsonObject leave = new JsonObject();
        leave.addProperty("id", String.valueOf(nextId++));
        leave.addProperty("employee_id", str(user, "id"));
        leave.addProperty("type_of_leave", r.need("type_of_leave"));
        leave.addProperty("from_date", r.need("from_date"));
        leave.addProperty("to_date", r.need("to_date"));
        leave.addProperty("day_type", r.params.getOrDefault("day_type", "FULL_DAY"));
        leave.addProperty("reason", r.params.getOrDefault("reason", ""));
        leave.addProperty("status", "Applied");
        leave.addProperty("created_at", now());
        leave.addProperty("updated_at", now());
        leaves.add(leave);
        return result(true, "Leave applied successfully");
    }

    private JsonObject recentLeaves(String employeeId) {
        user(employeeId);
        JsonArray list = new JsonArray();
        for (int i = leaves.size() - 1; i >= 0; i--) {
            JsonObject leave = leaves.get(i).getAsJsonObject();
            if (str(leave, "employee_id").equals(employeeId)) list.add(leaveReply(leave));
        }
        return withData(result(list.size() > 0, list.size() > 0 ? "Leaves" : "No leaves"), list);
    }

    /** Managers see every pending leave of the others; other users have none to decide. */
    private JsonObject approvalLeaves(String employeeId) {
        JsonObject user = user(employeeId);
        JsonArray list = new JsonArray();
        if (str(user, "user_category").equalsIgnoreCase("management")) {
            for (JsonElement e : leaves) {
                JsonObject leave = e.getAsJsonObject();
                if (str(leave, "status").equalsIgnoreCase("Applied") && !str(leave, "employee_id").equals(employeeId)) {
                    list.add(leaveReply(leave));
                }
            }
        }
        return withData(result(list.size() > 0, list.size() > 0 ? "Pending leaves" : "No pending leaves"), list);
    }

    private JsonObject updateLeave(String employeeId, String leaveId, String status, String remark) {
        JsonObject leave = find(leaves, "id", leaveId);
        if (leave == null || !str(leave, "employee_id").equals(employeeId)) return result(false, "Leave not found");
        leave.addProperty("status", status);
        leave.addProperty("remark", remark == null ? "" : remark);
        leave.addProperty("updated_at", now());
        return result(true, "Leave " + status.toLowerCase());
    }

    /** A leave with the name and sub-category of its employee. */
    private JsonObject leaveReply(JsonObject leave) {
        JsonObject reply = leave.deepCopy();
        JsonObject user = find(users, "id", str(leave, "employee_id"));
        if (user != null) {
            reply.addProperty("employee_name", str(user, "employee_name"));
            reply.addProperty("user_sub_category", str(user, "user_sub_category"));
        }
        return reply;
    }

    // ---- Summaries and complaints ----

    private JsonObject staffSummary(String userId) {
        user(userId);
        int running = 0, bins = 0, spots = 0, atms = 0;
        for (JsonElement e : vehicles) {
            JsonObject vehicle = e.getAsJsonObject();
            if (str(vehicle.getAsJsonObject("live"), "Status").equalsIgnoreCase("RUNNING")) running++;
            bins += vehicle.getAsJsonArray("bins").size();
            spots += vehicle.getAsJsonArray("chronic_spots").size();
            atms += vehicle.getAsJsonArray("water_atms").size();
        }
        Set<String> present = new HashSet<>();
        for (JsonElement e : attendance) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "attendance_status").equals("IN") && str(record, "date_time").startsWith(LocalDate.now().toString())) {
                present.add(str(record, "user_id"));
            }
        }
        JsonObject reply = result(true, "Summary");
        reply.addProperty("active_vehicles", String.valueOf(running));
        reply.addProperty("staff_attendance", String.valueOf(present.size()));
        reply.addProperty("bins", String.valueOf(bins));
        reply.addProperty("chronic_spot", String.valueOf(spots));
        reply.addProperty("water_atm", String.valueOf(atms));
        reply.addProperty("garbage", String.valueOf(count(complaints, "complaint_type", "Garbage")));
        reply.addProperty("patholes", String.valueOf(count(complaints, "complaint_type", "Pothole")));
        reply.addProperty("e_waste", String.valueOf(count(complaints, "complaint_type", "E-Waste")));
        reply.addProperty("appreciation_letter", String.valueOf(data.getAsJsonArray("appreciation_letters").size()));
        return reply;
    }

    /** A citizen's own complaints, or (for staff and management) all of them, newest first. */
    private JsonObject complaintsOf(JsonObject user, boolean ownOnly) {
        JsonArray list = new JsonArray();
        for (int i = complaints.size() - 1; i >= 0; i--) {
            JsonObject complaint = complaints.get(i).getAsJsonObject();
            if (!ownOnly || str(complaint, "user_id").equals(str(user, "id"))) list.add(complaint);
        }
        JsonObject reply = result(true, "Complaints");
        reply.add("citizen_complaints_summary", list);
        return reply;
    }

    // ---- Vehicles ----

    /** The vehicles of the user's site (all of them for users without a site). */
    private JsonObject vehicleFilter(String userId) {
        String site = str(user(userId), "site_name");
        JsonArray list = new JsonArray();
        for (JsonElement e : vehicles) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!site.isEmpty() && !str(vehicle, "site_name").equalsIgnoreCase(site)) continue;
            JsonObject item = vehicle.deepCopy();
            for (String key : new String[]{"live", "route", "bins", "chronic_spots", "water_atms", "ramps"}) item.remove(key);
            list.add(item);
        }
        JsonArray groups = new JsonArray();
        groups.add(list);
        JsonObject reply = result(true, "Vehicles");
        reply.add("vehicle_data", groups);
        return reply;
    }

    /** Live positions from the data, keyed by the tracker id; one vehicle, or all when vehicle is null. */
    private JsonObject livePositions(JsonObject vehicle) {
        JsonArray list = new JsonArray();
        for (JsonElement e : vehicles) {
            JsonObject each = e.getAsJsonObject();
            if (vehicle != null && each != vehicle) continue;
            JsonObject live = each.getAsJsonObject("live").deepCopy();
            live.addProperty("Vehicle_No", str(each, "teltonika_vehicle_id"));
            list.add(live);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("message", "Live vehicles");
        reply.add("data", list);
        return reply;
    }

    /** The vehicle's bins, spots, ATMs, ramps and complaints; a task is "completed" or "" (pending). */
    private JsonObject vehicleTasks(JsonObject vehicle) {
        JsonObject tasks = new JsonObject();
        tasks.add("bin_data", vehicle.getAsJsonArray("bins"));
        tasks.add("chronic_spot_data", vehicle.getAsJsonArray("chronic_spots"));
        tasks.add("water_atm_data", vehicle.getAsJsonArray("water_atms"));
        tasks.add("ramp_data", vehicle.getAsJsonArray("ramps"));
        JsonArray garbage = new JsonArray();
        JsonArray potholes = new JsonArray();
        for (JsonElement e : complaints) {
            JsonObject complaint = e.getAsJsonObject();
            if (!str(complaint, "vehicle_id").equals(str(vehicle, "id"))) continue;
            JsonObject task = complaint.deepCopy();
            task.addProperty("status", str(complaint, "status").equalsIgnoreCase("RESOLVED") ? "completed" : "");
            if (str(complaint, "complaint_type").equalsIgnoreCase("Garbage")) garbage.add(task);
            if (str(complaint, "complaint_type").equalsIgnoreCase("Pothole")) potholes.add(task);
        }
        tasks.add("citizen_garbage_complaints_data", garbage);
        tasks.add("citizen_pathole_complaints_data", potholes);
        JsonObject reply = result(true, "Vehicle tasks");
        reply.add("vehicle_type_data", tasks);
        return reply;
    }

    private JsonObject routeOf(JsonObject vehicle) {
        if (!vehicle.has("route")) return result(false, "No route for this vehicle");
        JsonObject route = vehicle.getAsJsonObject("route").deepCopy();
        route.addProperty("vehicle_id", str(vehicle, "id"));
        JsonObject reply = result(true, "Route");
        reply.add("vehicle_routes", route);
        return reply;
    }

    // ---- Lookups and replies ----

    private JsonObject user(String id) {
        JsonObject user = find(users, "id", id);
        if (user == null) throw new BadRequest("User not found");
        return user;
    }

    private JsonObject todo(String id) {
        JsonObject todo = find(todos, "id", id);
        if (todo == null) throw new BadRequest("To-do not found");
        return todo;
    }

    private JsonObject vehicle(String id) {
        JsonObject vehicle = find(vehicles, "id", id);
        if (vehicle == null) throw new BadRequest("Vehicle not found");
        return vehicle;
    }

    private static boolean isCitizen(JsonObject user) {
        return str(user, "user_category").equalsIgnoreCase("citizen");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int count(JsonArray list, String key, String value) {
        int n = 0;
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) n++;
        }
        return n;
    }

    /** A string member, "" when absent or null. */
    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }

    /** The user fields the login screens read. */
    private static JsonObject userReply(JsonObject user, String message) {
        JsonObject reply = result(true, message);
        reply.addProperty("employee_id", str(user, "id"));
        reply.addProperty("employee_name", str(user, "employee_name"));
        reply.addProperty("user_sub_category", str(user, "user_sub_category"));
        return reply;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
