package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Add funds. Other screens start it; the first commit holds nothing of its own screen.
 */
public class AddFundsActivity extends AppCompatActivity {
}
