/*
 * Shows one cast member's details. It binds activity_cast_details and gets a MovieDetailViewModel
 * from the injected factory. It then reads the Cast from the launching intent and hands it
 * straight to ObserverSwitch kind 1, as if a LiveData had delivered it.
 */
package com.lorviria.android.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.R;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.databinding.CastDetailsBinding;
import app.ui.listeners2.ObserverSwitch;

/**
 * One cast member, opened from a details screen's cast row with the cast under "cast": the
 * picture and texts, the social links and the filmography, filled by ObserverSwitch kind 1.
 */
public class CastDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
    public static final int defaultFlag = 0;

    @Inject public ViewModelProvider.Factory viewModelFactory;

    public CastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    /** True once the profile with the social links has arrived. */
    public boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // getSerializableExtra gives null when the activity is opened without the extra. The
        // screen then stays as the layout left it.
        Cast cast = (Cast) getIntent().getSerializableExtra("cast");
        if (cast != null) {
            new ObserverSwitch(this, 1).onChanged(cast);
        }
    }
}
