package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * My bids. Other screens start it; the first commit holds nothing of its own screen.
 */
public class MyBids extends AppCompatActivity {
}
