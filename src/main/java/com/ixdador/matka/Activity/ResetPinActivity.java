package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reset PIN. Other screens start it; the first commit holds nothing of its own screen.
 */
public class ResetPinActivity extends AppCompatActivity {
}
