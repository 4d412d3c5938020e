/*
 * Writes the date picked in a DatePickerDialog into two one-element arrays owned by the caller,
 * one year-first and one day-first, and shows the day-first form in the given text field.
 */
package app.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Receives the year/month/day form at index 0; the caller shares these arrays and reads the
     * latest pick from them.
     */
    public final String[] displayDates;
    public final String[] formattedDates;
    public final TextInputEditText dateInput;

    public DatePickerListener(String[] displayDates, String[] formattedDates,TextInputEditText dateInput) {
        this.displayDates = displayDates;
        this.formattedDates = formattedDates;
        this.dateInput = dateInput;
    }

    @Override
    public void onDateSet(DatePicker view,int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months count from 0, so one is added before formatting.
        monthOfYear+=1;

        // The four checks pad a single-digit day or month with a leading zero, and when both are
        // below 10 the third check overwrites the first two. For example, month index 2 and day 5
        // give a display value of Y/03/05 and a formatted value of 05/03/Y.
        if (dayOfMonth<10){
            displayDates[0] = year + "/" + monthOfYear + "/" + "0"+dayOfMonth;
            formattedDates[0] = "0".concat(dayOfMonth+"/").concat(monthOfYear+"/").concat(year+"");
        }
        if (monthOfYear<10){
            displayDates[0] = year + "/" + "0"+monthOfYear + "/" + dayOfMonth;
            formattedDates[0] = dayOfMonth + "/" + "0"+monthOfYear + "/" + year;
        }
        if (monthOfYear<10 && dayOfMonth<10){
            displayDates[0] = year + "/"+"0" + monthOfYear + "/"+"0" + dayOfMonth;
            formattedDates[0] = "0".concat(dayOfMonth+"/0").concat(monthOfYear+"/").concat(year+"");
        }
        if (monthOfYear>9 && dayOfMonth>9){
            displayDates[0] = year  + "/"  + monthOfYear + "/" + dayOfMonth ;
            formattedDates[0] = "".concat(dayOfMonth+"/").concat(monthOfYear+"/").concat(year+"");
        }

        dateInput.setText(formattedDates[0]);
    }
}
