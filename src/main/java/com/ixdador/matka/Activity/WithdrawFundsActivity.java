package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Withdraw funds. Other screens start it; the first commit holds nothing of its own screen.
 */
public class WithdrawFundsActivity extends AppCompatActivity {
}
