package com.ixdador.matka.Retrofit.app;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers. Formats use the default locale, as the screens parse the "hh:mm a" text back with it.
 */
public class HelperClass {

    public static Date getTodayDate() {
        return new Date();
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. The
        // default locale affects the "a" marker.
        return new SimpleDateFormat(pattern).format(date);
    }
}
