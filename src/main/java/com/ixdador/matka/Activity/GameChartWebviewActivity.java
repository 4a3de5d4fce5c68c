package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Game charts. Other screens start it; the first commit holds nothing of its own screen.
 */
public class GameChartWebviewActivity extends AppCompatActivity {
}
