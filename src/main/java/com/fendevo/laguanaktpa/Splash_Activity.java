/*
 * Shows the splash layout, then a background thread waits about two seconds before opening
 * MainActivity and closing the splash. The wait happens off the UI thread, so onCreate returns at
 * once.
 */
package com.fendevo.laguanaktpa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity); 
        
        Thread splashThread = new Thread(){
        	@Override
        	public void run(){
        		int waitTime = 0;
        		int SplashTime = 2000;
        		try {
        			// Sleeps in 100 ms steps until 2000 ms have passed, which takes 20 iterations.
        			while(waitTime < SplashTime){
        				sleep(100);
        				waitTime += 100;
        			}
        		}
        		catch(InterruptedException e){
        			// Interrupted: go on to the main screen right away
        		} finally {
        			// Placed in finally, so the main screen opens and the splash closes whether
        			// the wait finished or was interrupted.
        			Intent i = new Intent(getApplicationContext(),MainActivity.class);
        			startActivity(i);
        			finish();

        		}
        		
        	}
        };
        
     splashThread.start();
        }
    }
