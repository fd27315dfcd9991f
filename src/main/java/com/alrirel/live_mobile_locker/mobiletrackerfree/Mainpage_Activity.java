package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main page, opened from the second start page: it shows the page title.
 */
public class Mainpage_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartPagesTest reads the title as the first child of this layout's root.
        setContentView(R.layout.mainpage_layout);
    }
}
