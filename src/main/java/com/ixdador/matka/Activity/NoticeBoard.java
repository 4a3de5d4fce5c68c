package com.ixdador.matka.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Notice board. Other screens start it; the first commit holds nothing of its own screen.
 */
public class NoticeBoard extends AppCompatActivity {
}
