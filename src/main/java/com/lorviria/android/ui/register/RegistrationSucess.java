/*
 * Shows the registration-success layout and gives its start button a ClickDispatcher of kind 1
 * bound to this activity; that button is the screen's only behaviour.
 */
package com.lorviria.android.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.R;

import ads.moviedetails.ClickDispatcher;

/**
 * Tells a new user that the account is made; its button opens the main screen.
 */
public class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_success);
        findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(this, 1));
    }
}
