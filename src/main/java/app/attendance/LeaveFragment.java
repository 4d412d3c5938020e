/*
 * Leave menu screen that inflates its layout and, once the view exists, attaches click handlers to
 * the apply, recent and pending rows. Each handler receives a numeric code and this fragment, and
 * the fragment keeps no state other than its binding.
 */
package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sydetia.myapcc.R;

import app.databinding.TabsBaseBinding;
import app.handlers.IntroSecondClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ViewActionListener;

public class LeaveFragment extends Fragment {

    /**
     * Assigned in onCreateView, which must run before onViewCreated reads it.
     */
    public TabsBaseBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.llApply.setOnClickListener(new IntroSecondClickListener(6, this));
        binding.llRecent.setOnClickListener(new ViewActionListener(3, this));
        binding.llPending.setOnClickListener(new MultiActionClickListener(3, this));
    }
}
