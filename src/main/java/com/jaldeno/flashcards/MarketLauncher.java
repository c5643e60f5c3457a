/*
 * Entry screen that lists the app's modes and, depending on AppConfig.store, checks a licence or
 * asks for an activation key. In market builds the list gets its click handler only once
 * onLicenseChecked runs, after a check started on a background thread in onResume. Key builds ask
 * for a key in onResume until JNIInterface records activation. onCreate also schedules an
 * occasional Popup on non-Lux devices and, in market builds, a rating prompt driven by a launch
 * counter in the apprater preferences.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public class MarketLauncher extends Activity {
    /**
     * Built once and kept, so repeated onResume calls do not stack key dialogs.
     */
    AlertDialog keyDialog = null;
    /**
     * Created with the activity on its thread, so runnables posted from the licence thread run
     * there.
     */
    Handler handler = new Handler();
    com.google.android.vending.licensing.LicenseChecker licenseChecker = null;

    final void setupModeList() {
        ListView modeList = (ListView)findViewById (R.id.modeList);
        modeList.setOnItemClickListener(new LauncherItemClickListener(this));
    }

    static void onLicenseChecked(MarketLauncher launcher, boolean licensed) {
        // An unlicensed result for an activity still open posts the unlicensed dialog; every other
        // case records activation and makes the mode list clickable.
        if (!launcher.isFinishing() && !licensed) {
            launcher.handler.post(new UnlicensedDialogRunnable(launcher));
        } else {
            launcher.activateLicense();
            launcher.setupModeList();
        }
    }
    
    final void showKeyDialog() {
        if (keyDialog == null) {
            // OK hands the typed text to KeyCheckDialogListener, Cancel goes to
            // FinishDialogListener, and the dialog cannot be dismissed by Back or outside taps.
            EditText input = new EditText(this);
            input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(input);
            builder.setTitle(R.string.keyDlgTitle);
            builder.setPositiveButton(getString(android.R.string.ok), new KeyCheckDialogListener(this, input));
            builder.setNegativeButton(getString(android.R.string.cancel), new FinishDialogListener(this));
            builder.setOnKeyListener(new LauncherMenuKeyListener(this));
            builder.setCancelable(false);
            keyDialog = builder.show();
        }
    }

    static void showWrongKeyDialog(MarketLauncher launcher) {
        // Not cancellable, so the user must pick one of its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(launcher);
        builder.setTitle(R.string.keyWrongDlgTitle);
        builder.setPositiveButton(launcher.getString(android.R.string.cancel), new NoOpDialogListener(launcher));
        builder.setNegativeButton(launcher.getString(R.string.retry), new RetryDialogListener(launcher));
        builder.setOnKeyListener(new LauncherKeyListener(launcher));
        builder.setCancelable(false);
        builder.show();
    }

    final void activateLicense() {
        // getInstance also loads the native libraries on first use.
        JNIInterface jni = JNIInterface.getInstance();
        jni.markActivated(getApplicationContext());
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher); 
				
		UserSetStore store = new UserSetStore(this);
		store.createTables();
				
		ListView modeList = (ListView)findViewById (R.id.modeList);
		modeList.setAdapter(new LauncherMenuAdapter(this));
		
		// Outside market builds the list is clickable at once; market builds wait for the licence
		// result.
		if (AppConfig.store != Store.MARKET) {
            setupModeList();
	    }

        // show popup if needed
        if (AppUtils.isLuxDevice()) {
            // do nothing
        } else {
            SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // NEXT_SHOW_DATE is 0 to never show the popup, -1 when not yet scheduled, and
            // otherwise a time in milliseconds after which Popup opens.
            long showOn = prefs.getLong("NEXT_SHOW_DATE", -1);
            if (showOn == 0) {
                // do nothing
            } else if (showOn == -1) {
                showOn = Popup.computeNextShowDate();
                prefs.edit().putLong("NEXT_SHOW_DATE", showOn).commit();
            } else {
                Date showOnDate = new Date(showOn);
                Date curDate = new Date();
                if (showOnDate.before(curDate)) {
                    Intent intent = new Intent(this, Popup.class);
                    startActivity(intent);
                }
            }
        }

        if (AppConfig.store == Store.MARKET) {
            final int DAYS_UNTIL_PROMPT = 0;
            final int LAUNCHES_UNTIL_PROMPT = 10;

            SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
            // Once the user has opted out, the counter is no longer touched.
            if (prefs.getBoolean("dontshowagain", false)) { return ; }
            
            SharedPreferences.Editor editor = prefs.edit();
            
            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
                // With DAYS_UNTIL_PROMPT at 0 the day offset is 0, so only the launch threshold
                // matters and the tenth launch shows the prompt.
                if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                    final String packageName = this.getPackageName();

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.RateMsg);
                    builder.setPositiveButton(getString(R.string.RateNow), new RateNowListener(editor, this, packageName));
                    builder.setNeutralButton(getString(R.string.RateLater), null);
                    builder.setNegativeButton(getString(R.string.no_thanks), new DontShowAgainListener(editor));
                    builder.show();

                    // The count starts over, so choosing Later brings the prompt back after
                    // another 10 launches.
                    editor.putLong("launch_count", 0);
                }
            }

            // Commits the counter and the first-launch time; the early return above skips this.
            editor.commit();
        }
	}

    @Override
    public void onResume() {
        super.onResume();
        switch (AppConfig.store) {
        case KEY:
            // key
            {
                // The key dialog appears only while the ro.language property reads unknown and no
                // activation is stored. Any reflection failure leaves showDialog true, so it
                // counts the same as unknown.
                boolean showDialog = true;
                try {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Method get = clazz.getMethod("get", String.class, String.class);
                    Object lang = get.invoke(clazz, "ro.language", "unknown");
                    if (!((String)lang).equals("unknown")) {
                        showDialog = false;
                    }
                    
                } catch (ClassNotFoundException e) {
                    
                } catch (NoSuchMethodException e) {
                    
                } catch (IllegalArgumentException e) {
                    
                } catch (IllegalAccessException e) {
                    
                } catch (InvocationTargetException e) {
                    
                } finally {
                    // The finally block runs whether the property lookup succeeded or threw.
                    JNIInterface jni = JNIInterface.getInstance();
                    if (showDialog && !jni.isActivated(getApplicationContext())) {
                        // activate
                        showKeyDialog();
                    }
                }
            }
            break;
        case MARKET:
            // google play
            Thread thread = new Thread(new LicenseCheckRunnable(this));
            thread.start();
            break;
        }
    }
	
}
