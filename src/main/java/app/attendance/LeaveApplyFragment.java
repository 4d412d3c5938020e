/*
 * Leave application form. It inflates the layout, attaches handlers to the date rows, the
 * leave-type spinner and the apply and back buttons, and opens date pickers for the leave period.
 * The from-date picker cannot go earlier than now, and picking a from date clears the to-date
 * label. The to-date picker's earliest date is parsed back from the from-date text, which is
 * written as dd/MM/yyyy. The api service is set in onViewCreated, so it exists only after the view
 * has been created.
 */
package app.attendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sydetia.myapcc.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.network.ApiClient;
import app.network.ApiService;
import app.databinding.LeaveFormBaseBinding;
import app.handlers.ButtonClickListener;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ViewActionListener;

public class LeaveApplyFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    public LeaveFormBaseBinding binding;

    public ApiService api;
    /**
     * These are the spinner entries, and positions passed to onItemSelected index this same array.
     */
    public final String[] list = new String[]{"Sick", "Casual", "Unpaid"};
    /**
     * Set to true when a from date is picked; nothing in this class resets it.
     */
    public boolean isDateSelected = false;
    /**
     * Each call to showDatePicker replaces this with a newly built dialog.
     */
    public DatePickerDialog datePickerDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_apply, container, false);

        return binding.getRoot();
    }

    /**
     * True picks the from date; false picks the to date.
     */
    public void showDatePicker(final boolean isFromDate) {
        // One-element arrays let the anonymous listener store the formatted dates, because locals
        // captured by it must be effectively final.
        final String[] displayTime = new String[1];
        final String[] fsTime = new String[1];
        Calendar mcurrentTime = Calendar.getInstance();
        final int year = mcurrentTime.get(Calendar.YEAR);
        final int month = mcurrentTime.get(Calendar.MONTH);
        final int day = mcurrentTime.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener onDateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added before formatting.
                        monthOfYear = monthOfYear + 1;

                        // The four checks pad a day or month below 10 with a leading zero, and
                        // later matches overwrite earlier ones. Day 5 of month 3 first becomes
                        // "05/3", then "5/03", and finally "05/03" in the display text.
                        if (dayOfMonth < 10) {
                            fsTime[0] = year + "/" + monthOfYear + "/0" + dayOfMonth;
                            displayTime[0] = "0" + dayOfMonth + "/" + monthOfYear + "/" + year;
                        }

                        if (monthOfYear < 10) {
                            fsTime[0] = year + "/0" + monthOfYear + "/" + dayOfMonth;
                            displayTime[0] = dayOfMonth + "/0" + monthOfYear + "/" + year;
                        }

                        if (monthOfYear < 10 && dayOfMonth < 10) {
                            fsTime[0] = year + "/0" + monthOfYear + "/0" + dayOfMonth;
                            displayTime[0] = "0" + dayOfMonth + "/0" + monthOfYear + "/" + year;
                        }
                        if (monthOfYear > 9 && dayOfMonth > 9) {
                            fsTime[0] = year + "/" + monthOfYear + "/" + dayOfMonth;
                            displayTime[0] = dayOfMonth + "/" + monthOfYear + "/" + year;
                        }
                        // Picking a new from date resets the to-date label, because a to date
                        // chosen earlier could now fall before the start.
                        if (isFromDate) {
                            binding.tvFromDate.setText(displayTime[0].trim());
                            isDateSelected = true;
                            binding.tvToDate.setText("Select Date");
                        } else {
                            binding.tvToDate.setText(displayTime[0].trim());

                        }
                    }
                };
        datePickerDialog = new DatePickerDialog(requireActivity(), onDateSetListener, 0, 0, 0);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        long minDate;
        // The from date can start no earlier than now; the to date can start no earlier than the
        // chosen from date.
        if (isFromDate) {
            minDate = System.currentTimeMillis();

        } else {
            String fromDateText = binding.tvFromDate.getText().toString().trim();
            // The chosen start date (dd/MM/yyyy) is the earliest selectable end date
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            // Non-lenient parsing rejects out-of-range parts, such as a 32nd day, instead of
            // rolling them into the next month.
            format.setLenient(false);
            Date date;
            try {
                date = format.parse(fromDateText);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            minDate = date.getTime();
            Log.e("LeaveApplyFragment", "getMilliseconds: mili " + minDate);
        }
        datePicker.setMinDate(minDate);

        datePickerDialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The service is fetched before bind() attaches the click handlers.
        api = ApiClient.getInstance().getService();
        bind();
    }

    private void bind() {
        binding.llToDate.setOnClickListener(new IntroSecondClickListener(5, this));
        binding.llFromDate.setOnClickListener(new ViewActionListener(2, this));
        binding.spLeaveType.setOnItemSelectedListener(this);
        // The spinner uses the platform's simple item and dropdown layouts over the three entries
        // of list.
        ArrayAdapter ad
                = new ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                list);
        ad.setDropDownViewResource(
                android.R.layout
                        .simple_spinner_dropdown_item);
        binding.spLeaveType.setAdapter(ad);
        binding.btnApply.setOnClickListener(new MultiActionClickListener(2, this));

        binding.llBack.setOnClickListener(new ButtonClickListener(6, this));
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String text = list[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
