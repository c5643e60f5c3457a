/*
 * Speaks the TEXT_TO_SPEECH extra of each start request in the language given by LANG_ID. The
 * engine is created only in the Store.LUX configuration and initialises asynchronously. state
 * moves from DEFAULT to INITED or FAILED in onInit. A request that arrives while state is still
 * DEFAULT is kept in pendingIntent and replayed once initialisation succeeds; only the latest such
 * request is kept.
 */
package com.jaldeno.flashcards;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class SVOXPlayer extends Service implements TextToSpeech.OnInitListener {

	private TextToSpeech tts = null;
	private InitState state = InitState.DEFAULT;
	private Intent pendingIntent = null;
	
	@Override
	public void onCreate() {
		if (AppConfig.store == Store.LUX) {
			try { 
			tts = new TextToSpeech(this, this);
			} 
			catch (RuntimeException e) {
				// If the engine can't be created, tts stays null and every later start request is
				// ignored.
				e.printStackTrace();
				}
		} else	tts = null;
	}
	
	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onInit(int status) {
		
		if (AppConfig.store == Store.LUX) {
		if (status == TextToSpeech.SUCCESS) {
			state = InitState.INITED;
			if (pendingIntent != null)
				onStart(pendingIntent, 0);
		}
		else {
			state = InitState.FAILED;
		}
		}
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		
		if (tts != null && intent != null) {
		String toSpeak = intent.getExtras().getString("TEXT_TO_SPEECH");
		if (toSpeak != null)
		{
			boolean speak = false;
			Locale loc = null;
			String lang = Language.isoCodeOf(intent.getExtras().getInt("LANG_ID"));
				if (lang != "") {

					// Remember the request until the engine has finished initializing
					if (state == InitState.DEFAULT) {
						pendingIntent = intent;
					} else
						 if (state == InitState.INITED) {
							loc = new Locale(lang);
							// speak becomes true only when setLanguage runs here and reports
							// neither missing data nor an unsupported language. Otherwise the text
							// is dropped.
							if (tts.getLanguage() != loc) {
								int result = tts.setLanguage(loc);
								speak = (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED);									
							}
						 	}
				
				
				if (speak)
					tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
				}
			
		}
	}
	}
}
