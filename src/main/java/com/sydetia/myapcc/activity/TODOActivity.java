package com.sydetia.myapcc.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import app.util.AppUtils;
import app.util.PrefsHelper;

import com.sydetia.myapcc.R;
import com.sydetia.myapcc.model.SelectionModel;
import com.sydetia.myapcc.model.TODOData;
import com.sydetia.myapcc.model.TODOFormData;
import com.sydetia.myapcc.model.TODORequestModel;
import com.google.gson.Gson;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import model.Coordinates;

import callback.ResultListener;

import location.LocationClient;

import app.databinding.ActionListBaseBinding;
import app.databinding.DateFilterBinding;
import app.databinding.FormDatumBinding;
import app.databinding.FormItemBinding;
import app.databinding.LeaveApplyBaseBinding;
import app.databinding.ListBinding;
import app.databinding.ScreenTabsBinding;

import app.handlers.DatePickerListener;
import app.handlers.RefreshTask;
import app.handlers.SecondTouchListener;
import app.handlers.TodoCheckClickListener;
import app.handlers.TodoImageClickListener;
import app.handlers.TodoNextClickListener;
import app.handlers.TodoOptionsClickListener;
import app.handlers.TodoRadioClickListener;
import app.handlers.TodoSubmitCallback;
import app.handlers.TodoTouchListener;

import app.ui.SelectionAdapter;
import app.ui.TodoOptionAdapter;

import app.network.ApiClient;
import app.network.ApiService;

public class TODOActivity extends AppCompatActivity {
    public ScreenTabsBinding binding;
    /**
     * Read from the "data" extra and dereferenced in onCreate without a null check, so launching
     * the activity requires that extra. Its id is sent both when fetching and when submitting the
     * form.
     */
    public TODOData.Datum todoDatum;
    public ApiService apiService;
    public TODOFormData formData;
    public int currentPage = 0;
    static final String TAG = "com.sydetia.myapcc.activity.TODOActivity";
    public ArrayList<TODORequestModel> requestModels = new ArrayList<>();
    public ImageView imageView;
    public LinearLayout placeholderLayout;
    /** The isBackCamera of the last checkPermissions, for the fallback's permission result. */
    boolean isBackCamera;
    public LocationClient locationClient;
    /**
     * Index into formData.getData() of the item that receives the next captured photo. It starts
     * at defaultIndex, which is 0.
     */
    public int currentIndex = defaultIndex;
    /**
     * Both stay 0.0 until locationListener gets its first fix.
     */
    public double latitude = 0.0, longitude = 0.0;
    public LocationManager locationManager;

    /**
     * Registered by startLocationUpdates. Each result overwrites both coordinates, so the fields
     * always hold the latest fix.
     */
    public final ResultListener<Coordinates> locationListener = new ResultListener<Coordinates>() {

        @Override
        public final void onResult(Coordinates location) {
            latitude = location.latitude;
            longitude = location.longitude;
        }
    };

    /**
     * When true, onBackPressed skips stepping back through pages and goes straight to the default
     * back behaviour.
     */
    public boolean pageBackDisabled = false; // Flag to disable back pressing
    public boolean submitted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.sydetia.myapcc.R.layout.activity_todoactivity);
        todoDatum = (TODOData.Datum) getIntent().getSerializableExtra("data");
        apiService = ApiClient.getInstance().getService();

        // Initialize LocationManager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Check if GPS is enabled
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog does not block, so the permission check and form request below run
            // whatever the user answers.
            showGpsDisabledDialog();
        }
        // Passing true means a grant only starts location updates; the camera is not opened at
        // this point.
        checkPermissions(true);
        if (AppUtils.isNetworkAvailable(this)) {
            AppUtils.hideKeyboard(this);
            AppUtils.showProgress(this);
            apiService.getTodoFormDetails("" + todoDatum.getId(), "" + PrefsHelper.getPreference(this, "userId")).enqueue(new TODOCallback(this));
        } else {
            AppUtils.showSuccessSnackbar(TODOActivity.this, getString(com.sydetia.myapcc.R.string.err_internet));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1001 is the request code used only by the Dexter fallback in checkPermissions.
        if (requestCode == 1001) {
            // An empty grantResults array (an interrupted request) counts as not granted.
            boolean allPermissionsGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            // Mirrors the granted branch of the Dexter listener, so both paths behave the same
            // once the system dialog returns.
            if (allPermissionsGranted) {
                startLocationUpdates();
                // As on the Dexter path, the camera opens only when isBackCamera was false.
                if (!isBackCamera)
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 101);
            } else {
                // Shown on any refusal here, whereas the Dexter path only shows it for a permanent
                // denial.
                showPermissionSettingsDialog();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks the user to turn on GPS and offers a shortcut to the system location settings.
     */
    public final void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");

        // Not cancelable, so the dialog only closes through Yes or No, which stops a tap outside
        // from dismissing it.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Launched without a result, so GPS state is not checked again when the user
                // returns.
                Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);
            }
        });

        builder.setNegativeButton("No", new GpsDeclineListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Points the user to this app's system details screen, where denied permissions can be granted
     * by hand.
     */
    public final void showPermissionSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");

        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying this app's package name selects this app's details
                // page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Uses 101, the same code as the camera capture. onActivityResult therefore treats
                // a return as a photo only when resultCode is RESULT_OK.
                startActivityForResult(intent, 101);
            }
        });

        builder.setNegativeButton("Cancel", new PermissionCancelListener());

        builder.create().show();
    }


    /**
     * Turns a camera result into a PNG data URI, shows it on the current upload page and stores it
     * on the item at currentIndex.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("OnActivityResult");
        if (resultCode == RESULT_OK && requestCode == 101) {
            try {
                // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail bitmap in
                // the "data" extra. A null intent or a missing extra throws here, and the catch
                // below handles it.
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT inserts line breaks into the encoded text, and those line breaks
                // also end up in the stored data URI.
                String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Log.e(TAG, "onActivityResult: " + encodedImage);
                // TodoRadioClickListener sets imageView and placeholderLayout. If they are still null,
                // the exception is caught and the datum below is not updated.
                imageView.setImageBitmap(imageBitmap);
                placeholderLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // The value is prefixed as a data URI, for example "data:image/png;base64,iVBO…".
                // Only the item at currentIndex is changed.
                formData.getData().get(currentIndex).setData("data:image/png;base64," + encodedImage);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the steps above leaves the datum unchanged and shows a generic
                // alert instead.
                AppUtils.showAlert(this, getString(R.string.error_message), getString(R.string.something_went));
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Reads the page actually on screen, because instantiateItem overwrites currentPage with
        // whichever position it built last.
        currentPage = binding.viewPager.getCurrentItem();
        Log.e(TAG, "onBackPressed: current post " + currentPage);
        // Example: with back enabled on page 2, the pager moves to page 1. On page 0, or with back
        // disabled, the activity handles back normally, which usually finishes it.
        if (!pageBackDisabled && currentPage > 0) {
            currentPage--;
            Log.e(TAG, "onBackPressed: current " + currentPage);
            binding.viewPager.setCurrentItem(currentPage);
            overridePendingTransition(R.anim.enter_right, R.anim.exit_left);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Each call builds a new LocationClient and replaces the field. It can run from the Dexter
     * grant, from the fallback, and from onRequestPermissionsResult.
     */
    public void startLocationUpdates() {
        locationClient = new LocationClient(this.getApplication());
        locationClient.attachActivity(this);
        locationClient.addListener(locationListener);
    }

    /**
     * Requests fine location, coarse location and camera together. On a full grant it starts
     * location updates and, when isBackCamera is false, opens the camera with request code 101.
     */
    public final void checkPermissions(boolean isBackCamera) {
        // Saved on the field because the fallback's system dialog answers later, in
        // onRequestPermissionsResult, which cannot see this parameter.
        this.isBackCamera = isBackCamera;

        try {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // A partial grant that is not permanent does nothing, so the next call
                            // to this method asks again.
                            if (report.areAllPermissionsGranted()) {
                                startLocationUpdates();
                                if (!isBackCamera) {
                                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 101);
                                }
                            } else if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionSettingsDialog();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Skips any rationale UI and lets the system dialog appear directly.
                            token.continuePermissionRequest(); // Continue the request
                        }
                    })
                    .withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {
                            // Falls back to the platform permission API when Dexter reports an
                            // error.
                            Log.e("PermissionError", "Dexter encountered an error: " + error.toString());
                            Toast.makeText(TODOActivity.this, "Error occurred with Dexter. Attempting fallback.", Toast.LENGTH_SHORT).show();

                            // Only permissions not already granted are collected. For example,
                            // with location granted and camera refused, the list holds just
                            // CAMERA.
                            ArrayList<String> permissionsToRequest = new ArrayList<>();
                            if (ContextCompat.checkSelfPermission(TODOActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                            if (ContextCompat.checkSelfPermission(TODOActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                            }
                            if (ContextCompat.checkSelfPermission(TODOActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                permissionsToRequest.add(Manifest.permission.CAMERA);
                            }

                            // An empty list means everything is already granted. The else branch
                            // then takes the granted path at once, without a system dialog.
                            if (!permissionsToRequest.isEmpty()) {
                                ActivityCompat.requestPermissions(TODOActivity.this, permissionsToRequest.toArray(new String[0]), 1001);
                            } else {
                                startLocationUpdates();
                                if (!isBackCamera) {
                                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 101);
                                }
                            }
                        }
                    })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            // Catches exceptions thrown while building or starting the request, but not failures
            // reported later through the listeners.
            Log.e("PermissionException", "Exception occurred: " + e.getMessage());
            Toast.makeText(this, "An unexpected error occurred. Please restart the app.", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Static, so the currentIndex initializer above can use it even though it is declared further
     * down.
     */
    public static final int defaultIndex = 0;

    public static void submitTodo(TODOActivity todoActivity) {
        // Gson writes requestModels as a JSON array, and that string is sent as a form value
        // rather than as a request body.
        String myJson = new Gson().toJson(todoActivity.requestModels);
        String json = "" + myJson;
        Log.e(TAG, "finalCall: jsoncall " + json);

        if (AppUtils.isNetworkAvailable(todoActivity)) {
            AppUtils.hideKeyboard(todoActivity);
            AppUtils.showProgress(todoActivity);
            String userId = PrefsHelper.getPreference(todoActivity, "userId");
            // Argument order is user id, JSON, then to-do id, and it must match the parameter
            // order of submitTodoForm.
            todoActivity.apiService.submitTodoForm(
                            "" + userId,
                            "" + json,
                            "" + todoActivity.todoDatum.getId())
                    .enqueue(new TodoSubmitCallback(todoActivity));
        } else {
            AppUtils.showSuccessSnackbar(todoActivity, todoActivity.getString(com.sydetia.myapcc.R.string.err_internet));
        }
    }

    public class TodoPageAdapter extends PagerAdapter {
        public final TODOActivity activity = TODOActivity.this;
        public final LayoutInflater inflater;
        public View currentView;

        public TodoPageAdapter() {
            // The inflater comes from the activity and is reused for every page this adapter
            // builds.
            inflater = (LayoutInflater) TODOActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return formData.getData().size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the view itself, because instantiateItem returns the view it
            // added.
            return view == object;
        }

        /**
         * Matches the item's type case-insensitively against six names. Each matching block
         * inflates a layout, binds the datum, relabels the button "Submit" on the last page and
         * wires a handler.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Records the position being built; onBackPressed reads the shown page instead.
            currentPage = position;

            // Dropdown
            if (formData.getData().get(position).getType().equalsIgnoreCase("DROPDOWN")) {
                LeaveApplyBaseBinding leaveApplyBinding = DataBindingUtil.inflate(inflater, R.layout.layout_dropdown, container, false);
                currentView = leaveApplyBinding.getRoot();
                leaveApplyBinding.setDatum(formData.getData().get(position));
                // Only the last position gets "Submit". Earlier pages keep whatever label the
                // layout defines.
                if (position == formData.getData().size() - 1) {
                    leaveApplyBinding.btnApply.setText("Submit");
                }



                List<String> leaveTypes = new ArrayList<>();
                // The empty list created above is discarded. removeAll then acts on whatever list
                // getOptionValues returns, so ["", "Sick", null] becomes ["Sick"].
                leaveTypes = formData.getData().get(position).getOptionValues();
                leaveTypes.removeAll(Arrays.asList("", null));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(TODOActivity.this, android.R.layout.simple_spinner_item, leaveTypes);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                leaveApplyBinding.spLeaveType.setAdapter(adapter);

                // The handler gets this adapter, the position and the page binding, so it can read
                // the spinner choice for this item.
                leaveApplyBinding.btnApply.setOnClickListener(new TodoNextClickListener(this, position,leaveApplyBinding));

            }


            // Image Upload
            if (formData.getData().get(position).getType().equalsIgnoreCase("UPLOAD")) {
                FormItemBinding uploadBinding = DataBindingUtil.inflate(inflater, R.layout.layout_upload, container, false);
                uploadBinding.setDatum(formData.getData().get(position));
                currentView = uploadBinding.getRoot();

                if (position == formData.getData().size() - 1) {
                    uploadBinding.actionButton.setText("Submit");
                }
                // The same handler class also serves RADIO pages with 1 as its third argument.
                uploadBinding.actionButton.setOnClickListener(new TodoImageClickListener(this, position, 0));
                // The tappable bottom area gets the upload binding. The comment in
                // onActivityResult notes that this handler sets imageView and placeholderLayout
                // there.
                uploadBinding.bottomLayout.setOnClickListener(new TodoRadioClickListener(position, 0, this,uploadBinding));
            }

            // Text
            if (formData.getData().get(position).getType().equalsIgnoreCase("TEXT")) {
                FormDatumBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.layout_text, container, false);
                textBinding.setDatum(formData.getData().get(position));
                currentView = textBinding.getRoot();
                if (position == formData.getData().size() - 1) {
                    textBinding.applyButton.setText("Submit");
                }
                // The handler gets the text binding so it can read what was typed for this
                // position.
                textBinding.applyButton.setOnClickListener(new TodoCheckClickListener(position, 0, this,textBinding));
            }

            // Selection
            if (formData.getData().get(position).getType().equalsIgnoreCase("SELECTION")) {
                ActionListBaseBinding actionListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.layout_selection, container, false);
                currentView = actionListBaseBinding.getRoot();
                actionListBaseBinding.setDatum(formData.getData().get(position));
                // Every option starts unselected. The same list object goes to both
                // SelectionAdapter and the click handler, so both see the same SelectionModel
                // instances.
                ArrayList<SelectionModel> selections = new ArrayList<>();
                for (String option : formData.getData().get(position).getOptionValues()) {
                    SelectionModel selectionModel = new SelectionModel();
                    selectionModel.setSelectionValue(option);
                    selectionModel.setSelected(false);
                    selections.add(selectionModel);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TODOActivity.this);
                actionListBaseBinding.rvList.setLayoutManager(linearLayoutManager);
                SelectionAdapter adapter = new SelectionAdapter(selections);
                actionListBaseBinding.rvList.setAdapter(adapter);
                if (position == formData.getData().size() - 1) {
                    actionListBaseBinding.btnAction.setText("Submit");
                }
                actionListBaseBinding.btnAction.setOnClickListener(new TodoNextClickListener(this, selections, position));
            }

            // Radio
            if (formData.getData().get(position).getType().equalsIgnoreCase("RADIO")) {
                ListBinding listBinding = DataBindingUtil.inflate(inflater, com.sydetia.myapcc.R.layout.layout_view_recycler, container, false);
                currentView = listBinding.getRoot();
                listBinding.setDatum(formData.getData().get(position));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TODOActivity.this);
                listBinding.recyclerView.setLayoutManager(linearLayoutManager);
                // RADIO and CHECKBOX pages use the same layout and adapter. The adapter gets the
                // type string, and the two differ only in their button handler.
                TodoOptionAdapter adapter = new TodoOptionAdapter(TODOActivity.this, formData.getData().get(position).getOptionValuesInfo(), formData.getData().get(position).getType());
                listBinding.recyclerView.setAdapter(adapter);
                if (position == formData.getData().size() - 1) {
                    listBinding.button.setText("Submit");
                }
                listBinding.button.setOnClickListener(new TodoImageClickListener(this, position, 1));
            }

            // CheckBox
            if (formData.getData().get(position).getType().equalsIgnoreCase("CHECKBOX")) {
                ListBinding listBinding = DataBindingUtil.inflate(inflater, com.sydetia.myapcc.R.layout.layout_view_recycler, container, false);
                currentView = listBinding.getRoot();
                listBinding.setDatum(formData.getData().get(position));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TODOActivity.this);
                listBinding.recyclerView.setLayoutManager(linearLayoutManager);
                TodoOptionAdapter adapter = new TodoOptionAdapter(TODOActivity.this, formData.getData().get(position).getOptionValuesInfo(), formData.getData().get(position).getType());
                listBinding.recyclerView.setAdapter(adapter);
                if (position == formData.getData().size() - 1) {
                    listBinding.button.setText("Submit");
                }
                listBinding.button.setOnClickListener(new TodoOptionsClickListener(this, position));
            }

            // Date Picker
            if (formData.getData().get(position).getType().equalsIgnoreCase("DATEPICKER")) {
                DateFilterBinding dateFilterBinding = DataBindingUtil.inflate(inflater, com.sydetia.myapcc.R.layout.layout_view_date_picker, container, false);
                currentView = dateFilterBinding.getRoot();
                dateFilterBinding.setDatum(formData.getData().get(position));

                if (position == formData.getData().size() - 1) {
                    dateFilterBinding.applyButton.setText("Submit");
                }

                // The from and to date fields get different touch handlers, and each handler
                // receives this adapter and the page binding.
                SecondTouchListener listener = new SecondTouchListener(1, this,dateFilterBinding);
                dateFilterBinding.fromDateEdit.setOnTouchListener(listener);
                TodoTouchListener todoTouchListener = new TodoTouchListener(this,dateFilterBinding);
                dateFilterBinding.toDateEdit.setOnTouchListener(todoTouchListener);
                // RefreshTask gets the position and binding, so it can read both dates for this
                // item when the button is pressed.
                dateFilterBinding.applyButton.setOnClickListener(new RefreshTask(this,position,dateFilterBinding));
            }

            // The view is added to the container and also returned as the key object that
            // isViewFromObject compares by identity.
            container.addView(currentView);
            return currentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView made in instantiateItem for the view returned as this page's key.
            container.removeView((View) object);
        }

        /**
         * Opens a date dialog preset to today and hands the chosen date to DatePickerListener,
         * together with the field to fill.
         */
        public void showDatePicker(TextInputEditText view) {
            // To show current date in the datepicker
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month needs no
            // adjustment.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // One-element arrays give DatePickerListener holders it can write into, since a local
            // String variable cannot be reassigned from another object.
            String displayDate[] = new String[1];
            String format[] = new String[1];
            DatePickerDialog datePickerDialog = new DatePickerDialog(TODOActivity.this, new DatePickerListener(displayDate,format, view), year, month, day);

            datePickerDialog.show();
        }


    }

}
