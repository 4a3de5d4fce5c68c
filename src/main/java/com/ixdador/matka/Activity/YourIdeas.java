package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Submit an idea. Other screens start it; the first commit holds nothing of its own screen.
 */
public class YourIdeas extends AppCompatActivity {
}
