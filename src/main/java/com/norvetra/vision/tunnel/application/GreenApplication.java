/*
 * Holds process-wide state and tracks activity lifecycles. onCreate sets up the shared preferences
 * store, initializes consent and ad lifecycle handling, and registers ActivityTracker. The tracker
 * keeps a list of live screens, excluding LoadAct and AdActivity, and a count of started
 * activities. When the count rises to 1 it may launch LoadAct and cancels the idle check; when it
 * falls to 0 it schedules IdleCheckTask every 2 seconds, provided connectivity is available. The
 * flags are public fields reached through the static instance.
 */
package com.norvetra.vision.tunnel.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.load.LoadAct;
import com.google.android.gms.ads.AdActivity;

import db.LaunchTarget;

import prefs.PrefStore;
import util.ConnectivityChecker;

import ads.AdLifecycleManager;

import background.IdleCheckTask;

import java.util.ArrayList;
import java.util.Timer;

import consent.ConsentManager;

public class GreenApplication extends Application {
    /**
     * Set in onCreate; it is null until the application has been created.
     */
    public static GreenApplication instance;
    public Timer timer;
    public IdleCheckTask task;
    /**
     * Reset to 0 on start and stop; nothing in this class increments it.
     */
    public long awayMillis;
    public boolean active=false;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Context context = getApplicationContext();
        // The null checks keep a store that was already set up instead of replacing it.
        if (PrefStore.prefs == null) {
            PrefStore.prefs = context.getSharedPreferences("TunnelSharePrefer", Context.MODE_PRIVATE);
        }
        if (PrefStore.editor == null) {
            PrefStore.editor = PrefStore.prefs.edit();
        }

        ConsentManager.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());

        AdLifecycleManager.init(this, new LaunchTarget(MainAct.class));
        // Set to true on every process start.
        PrefStore.putBoolean("GREEN_SER_RELOAD", true);
    }

    public final String tag = "";
    public boolean connected = false;
    public final ArrayList<Activity> activities = new ArrayList<>();
    public int startedCount =0;

    public final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // This filter must match the one in onActivityDestroyed so that every add is paired
            // with a remove.
            if (!(activity instanceof LoadAct) && !(activity instanceof AdActivity)) {
                activities.add(activity);
            }

        }
        @Override
        public final void onActivityDestroyed(Activity a) {
            if (!(a instanceof LoadAct) && !(a instanceof AdActivity)) {
                activities.remove(a);
            }
            // This is checked on every destroy, including untracked ones. Once no tracked screen
            // is left, the tunnel is stopped.
            if (activities.size() == 0) {
                AdLifecycleManager.clear();
                connected = false;
                inBackground=true;
            }
        }
        @Override
        public final void onActivityPaused(Activity a) {
        }

        @Override
        public final void onActivityResumed(Activity a) {
        }
        @Override
        public final void onActivitySaveInstanceState(Activity a, Bundle out) {
        }

        @Override
        public final void onActivityStarted(Activity a) {
            startedCount++;
            // Cleared only when a tracked screen exists; on a cold start the first started
            // activity is LoadAct, the list is still empty, and inBackground stays true.
            if (activities.size() > 0) {
                inBackground = false;
                awayMillis = 0;
            }
            // Back in the foreground: show the load screen and stop the background check
            if (startedCount==1) {
                stopped=false;
                // On a cold start the started activity is LoadAct itself, and the instanceof check
                // keeps a second one from launching. FLAG_ACTIVITY_NEW_TASK is required because
                // the intent is started from the application context.
                if (loadOnStart && !(a instanceof LoadAct) && !(a instanceof AdActivity)) {
                    loadShowing=true;
                    Intent intent = new Intent(getApplicationContext(), LoadAct.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                if(task!=null){
                    task.cancel();
                    task=null;
                }
                if(timer!=null){
                    timer.cancel();
                    timer=null;
                }
            }
        }

        @Override
        public final void onActivityStopped(Activity a) {
            startedCount--;
            // Last started activity stopped: run the check every 2 seconds in the background
            if (startedCount==0) {
                stopped=true;
                awayMillis = 0;
                // Without connectivity, no check runs during this background period.
                if(ConnectivityChecker.isAvailable()){
                    // Start cancels and nulls both objects, so each background period gets a fresh
                    // Timer, and the null checks prevent a second schedule from stacking.
                    if(timer==null){
                        timer =new Timer();
                    }
                    if(task==null){
                        task = new IdleCheckTask(GreenApplication.this);
                        timer.schedule(task,0,2000);
                    }
                }
            }

        }
    }

    /**
     * Read when the started count reaches 1 to decide whether LoadAct is shown.
     */
    public boolean loadOnStart = true;
    public boolean loadShowing=false;
    public boolean inBackground= true;
    public boolean firstLaunch = true;

    public int flowMode=0;
    public boolean stopped=false;

}
