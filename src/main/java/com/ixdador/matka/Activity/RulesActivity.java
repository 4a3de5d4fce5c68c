package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Rules. Other screens start it; the first commit holds nothing of its own screen.
 */
public class RulesActivity extends AppCompatActivity {
}
