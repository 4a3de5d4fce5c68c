package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Star-line chart history. Other screens start it; the first commit holds nothing of its own screen.
 */
public class StarLineGameChartActivity extends AppCompatActivity {
}
