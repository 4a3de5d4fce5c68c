package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Wallet. Other screens start it; the first commit holds nothing of its own screen.
 */
public class WalletActivity extends AppCompatActivity {
}
