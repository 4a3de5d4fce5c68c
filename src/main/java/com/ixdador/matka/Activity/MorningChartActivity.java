package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A market's chart. Other screens start it; the first commit holds nothing of its own screen.
 */
public class MorningChartActivity extends AppCompatActivity {
}
