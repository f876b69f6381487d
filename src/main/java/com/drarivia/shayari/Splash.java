/*
 * Shows a splash screen that plays a sound clip on a background thread and then opens First after
 * 2.5 seconds. The new task flags clear the back stack, so Back cannot return to the splash.
 * onPause releases the player.
 */
package com.drarivia.shayari;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Splash extends AppCompatActivity {

/**
 * volatile because the timer thread writes it and the main thread reads it in onPause.
 */
volatile MediaPlayer music;
ConstraintLayout splash_layout;
ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash_layout = findViewById(R.id.splash_layout);
        imageView = findViewById(R.id.imageView);


       getSupportActionBar().hide();


        Thread timer = new Thread()
        {
            @Override
            public void run()
            {

                //setting up music in the splash screen.
                try
                {
                    // create returns null if the player cannot be prepared. start then throws, the
                    // catch logs the exception, and the finally block still opens the next screen.
                    music = MediaPlayer.create(Splash.this, R.raw.shri);
                    music.start();
                    sleep(2500);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    Intent intent = new Intent(Splash.this,First.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        };
        timer.start();
    }
@Override
protected void onPause(){
        super.onPause();
        // The timer thread sets music, and leaves it null when the player cannot be created.
        if (music != null) music.release();
}
}
