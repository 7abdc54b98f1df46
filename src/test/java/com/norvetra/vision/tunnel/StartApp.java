package com.norvetra.vision.tunnel;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): the app from its launcher to the home screen, printed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppHost.reset();
        Activity home = AppHost.startToHome();
        System.out.println("Reached " + home.getClass().getSimpleName() + ":\n"
                + AppHost.texts(home.getWindow().getDecorView(), new StringBuilder()));
    }
}
