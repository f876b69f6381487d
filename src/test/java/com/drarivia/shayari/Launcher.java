package com.drarivia.shayari;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen after the splash
 * shows. Its name keeps it out of the plain test run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        AppHost.addSplashSound();
        Intent next = AppHost.launch();
        Activity screen = AppHost.open(next);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String line : AppHost.shown(screen.findViewById(android.R.id.content))) {
            System.out.println(line);
        }
    }
}
