package com.ixdador.matka.Activity;

/**
 * The sign-in screen under the name MainActivity sends a deleted account to.
 */
public class LoginActivity extends NewLoginActivity {

    /** The server's global batting flag, as MainActivity last read it. */
    public static boolean globalBattingStatus;
}
