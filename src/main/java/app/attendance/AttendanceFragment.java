package app.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.BaseAttendanceBinding;
import app.errors.ApiError;
import app.handlers.ButtonClickListener;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ViewActionListener;
import app.listeners.ResponseListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.upload.UploadRequest;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sydetia.myapcc.R;
import com.sydetia.myapcc.apps.ApccApp;
import com.sydetia.myapcc.model.EmployeeDetails;
import com.sydetia.myapcc.model.UserName;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import location.LocationClient;

public class AttendanceFragment extends Fragment {
    /**
     * Set in onCreateView; every later method reaches the layout's views through it, so none of
     * them may run before the view is created.
     */
    public BaseAttendanceBinding binding;
    public ApiService apiService;
    public LocationManager locationManager;
    /**
     * Not assigned anywhere in this class.
     */
    public EmployeeDetails employeeDetails;
    /**
     * Written by saveBitmap and sent as the "imagePath" part by both uploads, so it always names
     * the most recently saved photo.
     */
    public File imageFile;
    public LocationClient locationProvider;
    /**
     * One shared listener instance; every LocationClient that updateGreeting creates registers
     * this same object.
     */
    public final LocationSubscriber locationCallback = new LocationSubscriber();
    /**
     * isCheckIn starts true and decides which upload onActivityResult starts; shiftEnded becomes
     * true once recordAttendanceOut handles a success or its matched message.
     */
    public boolean isCheckIn = true, shiftEnded = false;
    /**
     * Static, so the value is shared by all instances of this fragment; LocationSubscriber writes
     * it and it keeps its last value after the fragment goes away.
     */
    public static double latitude;
    public static double longitude;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        apiService = ApiClient.getInstance().getService();
        // getActivity() is non-null here because onViewCreated runs only while the fragment is
        // attached.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is checked; if it is off, the dialog is shown, but loading
        // continues either way.
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!enabled) {
            showGpsDialog();
        }

        Log.e("AttendanceFragment", "onViewCreated: role " + ApccApp.holder.getPreference(getActivity(), "role"));

        // The role preference is compared ignoring case, so "Citizen" or "CITIZEN" also hides the
        // attendance button.
        if (ApccApp.holder.getPreference(getActivity(), "role").equalsIgnoreCase("citizen")) {
            binding.btnAttendance.setVisibility(View.GONE);
        }

        // Each handler gets an integer code and this fragment, and can reach back into its public
        // members.
        binding.btnAttendance.setOnClickListener(new ViewActionListener(1, this));

        binding.ivCalendarTwo.setOnClickListener(new MultiActionClickListener(1, this));
        binding.btnEndAttendance.setOnClickListener(new ButtonClickListener(5, this));
        binding.circularProgressBar.setProgress(5);

        binding.ivCalendar.setOnClickListener(new IntroSecondClickListener(4, this));


        binding.tvDate.setText(AppUtils.currentDate());
        binding.tvCurrentDate.setText(AppUtils.currentDate());

        if (AppUtils.isNetworkAvailable(getActivity())) {
            AppUtils.hideKeyboard(getActivity());
            AppUtils.showProgress(getActivity());
            // Appending "" turns the preference into a String, so a missing userId is sent as the
            // text "null". The progress indicator shown above is left for EmployeeDetailsCallback
            // to hide.
            apiService.getEmployeeDetails(ApccApp.holder.getPreference(getActivity(), "userId") + "").enqueue(new EmployeeDetailsCallback(this));
        } else {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.err_internet));
        }


        // With checkOnly true, a full grant only restarts location tracking through updateGreeting
        // and no camera is opened.
        checkPermissionsAndCapture(true);
        // Also called directly, so location tracking starts even before the permission result
        // arrives. Each call builds a new LocationClient and replaces locationProvider.
        updateGreeting();


        // The root view has to be focusable and hold focus, or ExitKeyListener would never receive
        // key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new ExitKeyListener(this));


        if (AppUtils.isNetworkAvailable(getActivity())) {
            AppUtils.hideKeyboard(getActivity());
            AppUtils.showProgress(getActivity());
            // A second request with the same pattern; it shows the progress indicator again while
            // the first request may still be running.
            apiService.getTodos(ApccApp.holder.getPreference(getActivity(), "userId") + "").enqueue(new TodoCallback(this));
        } else {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.err_internet));
        }

    }

    @SuppressLint("DefaultLocale")
    public void recordAttendanceIn() {
        Log.e("AttendanceFragment", "AttendanceAPI: lat " + latitude + " logn " + longitude);
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AppUtils.showProgress(getActivity());
            AppUtils.hideKeyboard(getActivity());
            UploadRequest.Builder<Object> builder = new UploadRequest.Builder<>("https://portal.example/app/index.php/api/Users/recordAttendanceIn");
            // Parameters are sent as strings: a double with no location fix yet becomes "0.0", and
            // a missing userId becomes "null".
            builder.addParam("id", ApccApp.holder.getPreference(getActivity(), "userId") + "");
            builder.addParam("longitude", longitude + "");
            builder.addParam("latitude", latitude + "");
            // Sends whatever photo saveBitmap stored last; the photo is not checked before it is
            // sent.
            builder.addParam("imagePath", imageFile);
            builder.setTag("uploadTest");
            builder.setPriority(3);
            UploadRequest<Object> uploadRequest = new UploadRequest<>(builder);
            // Upload progress is ignored; the progress indicator stays until onResponse or onError
            // hides it.
            uploadRequest.setProgressListener(new NoOpProgressListener());
            uploadRequest.enqueue(new ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    AppUtils.hideProgress();
                    Log.e("TAG", "onResponse: addSpot " + response);
                    // Gson maps the JSON into UserName, and its success flag picks the branch
                    // below.
                    UserName data = new Gson().fromJson(response.toString(), UserName.class);
                    if (data.isSuccess()) {
                        AppUtils.hideProgress();
                        // Hides the start-attendance layout and shows the end-attendance layout,
                        // the clock and the end button, which marks the user as checked in.
                        binding.llStartAttendance.setVisibility(View.GONE);
                        binding.llEndAttendance.setVisibility(View.VISIBLE);
                        binding.rlClock.setVisibility(View.VISIBLE);
                        binding.btnEndAttendance.setVisibility(View.VISIBLE);
                        // The server returns the coordinates as strings; Double.parseDouble throws
                        // on a null or non-numeric value before anything is displayed.
                        binding.tvLocation.setText(AppUtils.getAddressLine(getActivity(), Double.parseDouble(data.getData().getLat()), Double.parseDouble(data.getData().getLong())));
                        binding.tvTime.setText(AppUtils.formatTime(data.getData().getDateTime()));
                        // Crops the image to the view, rounds the corners by 5 pixels and shows
                        // the logo while the photo loads.
                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(5));
                        Glide.with(getActivity()).load(data.getData().getImg()).apply(requestOptions).placeholder(R.drawable.ic_logo).into(binding.ivAttendance);

                    } else {
                        AppUtils.hideProgress();
                        AppUtils.showAlert(getActivity(), "Portal", data.getMessage() + "");
                        // Only this message, compared ignoring case, also switches to the
                        // checked-in layout using the returned data; any other failure just shows
                        // the alert.
                        if (data.getMessage().equalsIgnoreCase("Your shift is already started")) {
                            binding.llStartAttendance.setVisibility(View.GONE);
                            binding.llEndAttendance.setVisibility(View.VISIBLE);
                            binding.rlClock.setVisibility(View.VISIBLE);
                            binding.btnEndAttendance.setVisibility(View.VISIBLE);

                            binding.tvLocation.setText(AppUtils.getAddressLine(getActivity(), Double.parseDouble(data.getData().getLat()), Double.parseDouble(data.getData().getLong())));
                            binding.tvTime.setText(AppUtils.formatTime(data.getData().getDateTime()));
                            RequestOptions requestOptions = new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(5));
                            Glide.with(getActivity()).load(data.getData().getImg()).placeholder(R.drawable.ic_logo).apply(requestOptions).into(binding.ivAttendance);
                        }
                    }


                }

                @Override
                public void onError(ApiError error) {
                    Log.e("TAG", "onError: " + error);
                    Log.e("TAG", "onError: " + error.message);
                    Log.e("TAG", "onError: " + error.detail);
                    Log.e("TAG", "onError: " + error.message);
                    // On a transport or server error, only logging and hiding progress happen; the
                    // layout and isCheckIn stay as they were.
                    AppUtils.hideProgress();
                }
            });
        } else {
            // Without a network nothing is uploaded, and the saved photo stays in imageFile for
            // the next attempt.
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.err_internet));
        }
    }

    /**
     * Non-cancelable, so the user has to pick a button. "Yes" opens the system location settings
     * and "No" just closes the dialog; GPS is not checked again afterwards.
     */
    public void showGpsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        Intent callGPSSettingIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(callGPSSettingIntent);
                    }
                });
        alertDialogBuilder.setNegativeButton("No", new CancelDialogListener());
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    public void updateGreeting() {
        // A new client is created on each call and bound to the current activity, and the shared
        // locationCallback is added to it.
        locationProvider = new LocationClient(getActivity().getApplication());
        locationProvider.attachActivity(getActivity());
        locationProvider.addListener(locationCallback);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The hour runs from 0 to 23. For example, 9 gives morning, 12 to 15 give afternoon, and
        // 16 to 23 give evening, so the empty string is never chosen.
        binding.tvMorning.setText(hour >= 0 && hour < 12 ? "Good Morning"
                : hour >= 12 && hour < 16 ? "Good Afternoon"
                : hour >= 16 && hour < 21 || hour >= 21 && hour < 24 ? "Good Evening" : "");
    }

    public void saveBitmap(Bitmap bitmap, String fileName) {
        File filesDir = getActivity().getFilesDir();
        // The file goes in the app's private files directory. imageFile is reassigned before the
        // write, so if writing fails it still names the new path.
        imageFile = new File(filesDir, ImageUtils.withExtension(fileName, ".jpg"));
        try {
            OutputStream os;
            os = new FileOutputStream(imageFile);
            // Quality 100 gives the largest and most detailed JPEG; the stream is flushed and
            // closed only when compress does not throw.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            // The failure is only logged; the caller goes on and uploads whatever imageFile now
            // names.
            Log.e("log", "Error writing bitmap", e);
        }
    }

    public void recordAttendanceOut() {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            AppUtils.showProgress(getActivity());
            AppUtils.hideKeyboard(getActivity());
            // Same parameters and request setup as recordAttendanceIn; only the endpoint and the
            // response handling differ.
            UploadRequest.Builder<Object> builder = new UploadRequest.Builder<>("https://portal.example/app/index.php/api/Users/recordAttendanceOut");
            builder.addParam("id", ApccApp.holder.getPreference(getActivity(), "userId") + "");
            builder.addParam("longitude", longitude + "");
            builder.addParam("latitude", latitude + "");
            builder.addParam("imagePath", imageFile);
            builder.setTag("uploadTest");
            builder.setPriority(3);
            UploadRequest<Object> uploadRequest = new UploadRequest<>(builder);
            uploadRequest.setProgressListener(new NoOpProgressListener());
            uploadRequest.enqueue(new ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    AppUtils.hideProgress();
                    Log.e("TAG", "onResponse: endattendance " + response);
                    UserName data = new Gson().fromJson(response.toString(), UserName.class);
                    if (data.isSuccess()) {
                        AppUtils.hideProgress();
                        binding.llStartAttendance.setVisibility(View.GONE);
                        binding.llEndAttendance.setVisibility(View.VISIBLE);
                        binding.rlClock.setVisibility(View.VISIBLE);
                        binding.btnEndAttendance.setVisibility(View.VISIBLE);
                        // Shows the photo kept in the "mainBookImage" preference right away; the
                        // Glide load below then targets the same view with the server's image.
                        byte[] imageBytes = Base64.decode(ApccApp.holder.getPreference(getActivity(), "mainBookImage"), Base64.DEFAULT);
                        binding.ivAttendance.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
                        binding.tvLocation.setText(AppUtils.getAddressLine(getActivity(), Double.parseDouble(data.getData().getLat()), Double.parseDouble(data.getData().getLong())));
                        binding.tvTime.setText(AppUtils.formatTime(data.getData().getDateTime()));
                        binding.btnEndAttendance.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(5));
                        Glide.with(getActivity()).load(data.getData().getImg()).placeholder(R.drawable.ic_logo).apply(requestOptions).into(binding.ivAttendance);
                        // Relabels the time field so that the formatted time below reads as the
                        // logout time.
                        binding.tvLogin.setText("LOGOUT TIME");
                    } else {
                        AppUtils.hideProgress();
                        AppUtils.showAlert(getActivity(), "Portal", data.getMessage() + "");
                        // Any other failure message returns here, leaving shiftEnded and the
                        // layout unchanged.
                        if (!data.getMessage().equalsIgnoreCase("Your shift has already started")) {
                            return;
                        }
                        binding.llStartAttendance.setVisibility(View.GONE);
                        binding.llEndAttendance.setVisibility(View.VISIBLE);
                        binding.rlClock.setVisibility(View.VISIBLE);
                        binding.btnEndAttendance.setVisibility(View.VISIBLE);
                        byte[] imageBytes = Base64.decode(ApccApp.holder.getPreference(getActivity(), "mainBookImage"), Base64.DEFAULT);
                        binding.ivAttendance.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
                        // The server coordinates are parsed the same way as on success, so a
                        // malformed value throws here too.
                        binding.tvLocation.setText(AppUtils.getAddressLine(getActivity(), Double.parseDouble(data.getData().getLat()), Double.parseDouble(data.getData().getLong())));
                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(5));
                        Glide.with(getActivity()).load(data.getData().getImg()).placeholder(R.drawable.ic_logo).apply(requestOptions).into(binding.ivAttendance);
                    }
                    // Reached only after a success or the matched message; both paths end by
                    // marking the shift as ended and hiding the clock.
                    binding.tvTime.setText(AppUtils.formatTime(data.getData().getDateTime()));
                    binding.btnEndAttendance.setVisibility(View.VISIBLE);
                    binding.btnEndAttendance.setText("Shift Ended");
                    binding.rlClock.setVisibility(View.GONE);

                    shiftEnded = true;

                }

                @Override
                public void onError(ApiError error) {
                    Log.e("TAG", "onError: " + error);
                    Log.e("TAG", "onError: " + error.message);
                    Log.e("TAG", "onError: " + error.detail);
                    Log.e("TAG", "onError: " + error.message);
                    AppUtils.hideProgress();
                }
            });
        } else {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.err_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        System.out.println("OnActivityResult");
        // Only a successful result with request code 101, the code used to start the camera, is
        // handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                try {
                    // Without an output URI, the camera intent returns a small Bitmap thumbnail in
                    // the "data" extra. A null intent or missing extra throws, and the catch below
                    // handles it.
                    Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                    // The current time in milliseconds gives each photo a distinct file name.
                    saveBitmap(bitmap, System.currentTimeMillis() + "");

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The same bitmap is compressed again into memory and stored as Base64 under
                    // "mainBookImage", which recordAttendanceOut later decodes for display.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArrayImage = byteArrayOutputStream.toByteArray();
                    String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                    ApccApp.holder.setPreference(getActivity(), "mainBookImage", encodedImage);
                    Log.e("TAG", "onActivityResult: bitmap " + bitmap);

                    // The choice happens only after the photo is saved, so the upload always has
                    // an imageFile.
                    if (isCheckIn) {
                        recordAttendanceIn();
                    } else {
                        recordAttendanceOut();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in this block, including a missing thumbnail, ends in a generic
                    // alert and no upload.
                    AppUtils.showAlert(getActivity(), getString(R.string.error_message), getString(R.string.something_went));
                }
            }
        }
    }

    /**
     * checkOnly == true means check permissions only; false also opens the camera once all three are
     * granted.
     */
    public void checkPermissionsAndCapture(boolean checkOnly) {
        try {
            // Both location permissions and the camera permission must all be granted before
            // anything in the success path runs.
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CAMERA
            };

            // onSameThread delivers the listener callbacks on the calling thread.
            Dexter.withActivity(getActivity())
                    .withPermissions(permissions)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // A full grant restarts location tracking; only when checkOnly is
                            // false is the camera started with request code 101, which
                            // onActivityResult expects.
                            if (report.areAllPermissionsGranted()) {
                                updateGreeting();
                                if (!checkOnly) {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    startActivityForResult(cameraIntent, 101);
                                }
                            } else if (report.isAnyPermissionPermanentlyDenied()) {
                                // A dialog builder is created here, but no dialog is shown
                                new AlertDialog.Builder(getActivity());
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without showing the user any rationale.
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                            Log.e("PermissionError", "Dexter encountered an error: " + error.toString());
                            // Fallback to manual permission requests
                            Toast.makeText(getActivity(), "Error occurred with Dexter. Attempting fallback.", Toast.LENGTH_SHORT).show();
                            // When Dexter itself fails, the fallback asks only for permissions
                            // still missing, using request code 1001.
                            String[] permissionsToRequest = getPermissionsToRequest();
                            if (permissionsToRequest.length > 0) {
                                ActivityCompat.requestPermissions(getActivity(), permissionsToRequest, 1001);
                            } else {
                                updateGreeting();
                                if (!checkOnly) {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    startActivityForResult(cameraIntent, 101);
                                }
                            }
                        }
                    })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            // Fallback to handle unexpected exceptions
            Log.e("PermissionException", "Exception occurred: " + e.getMessage());
            // The exception is only logged and toasted; no permission request or camera launch
            // follows.
            Toast.makeText(getActivity(), "An unexpected error occurred. Please restart the app.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks the same three permissions one by one and returns only those not yet granted; an
     * empty array means all are granted.
     */
    private String[] getPermissionsToRequest() {
        List<String> permissionsList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CAMERA);
        }
        return permissionsList.toArray(new String[0]);
    }
}
