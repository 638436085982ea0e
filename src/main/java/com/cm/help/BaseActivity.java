/*
 * Shared base for the app's screens, bundling helpers that subclasses call from their own
 * lifecycle code. The helpers cover startup routing by stored login flags, reads of the Realtime
 * Database Configuration node, ad setup, Picasso image loading, ML Kit translation,
 * DownloadManager downloads, permission checks, and the drawer and options menus. Most
 * server-driven work is passed to listener classes that receive this activity, so each helper only
 * attaches a listener and returns. The FirstStart preferences file is shared state read by many
 * methods; its App_Userstatus value decides which admin menu items and Picasso debug indicators
 * appear. Two persistent database listeners are kept in fields so that a repeat call or onDestroy
 * can detach them.
 */
package com.cm.help;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cm.help.adminfiles.AdminCrazyClickActivity;
import com.cm.help.adminfiles.AdminEventsActivity;
import com.cm.help.adminfiles.AdminFreeSpinsActivity;
import com.cm.help.adminfiles.AdminInformationActivity;
import com.cm.help.adminfiles.AdminListUserActivity;
import com.cm.help.adminfiles.AdminPuzzleActivity;
import com.cm.help.adminfiles.AdminSettingsActivity;
import com.cm.help.adminfiles.AdminUserActivity;
import com.cm.help.functions.Functions;
import com.cm.help.popup.MessagePopupActivity;
import com.cm.help.popup.PicturePopupActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import unnamed.DownloadProgressTask;
import unnamed.InitializationListener;
import unnamed.DialogClickListener;
import unnamed.TranslationSuccessListener;
import unnamed.TranslationFailureListener;
import unnamed.ConfigValueListener;
import unnamed.BackPressedCallback;
import unnamed.ConfigOnceListener;
import unnamed.AdViewLoadListener;
import unnamed.InitialBannerListener;
import unnamed.PicassoCallback;
import unnamed.DelayedConnectionCheck;
import unnamed.InterstitialLoadCallback;
import unnamed.AppRatingListener;
import unnamed.CallbackRouter;
import unnamed.DownloadCompleteReceiver;
import unnamed.MenuClickListener;
import unnamed.ActivityHolder;
import unnamed.ActivityTransitions;
import unnamed.PicassoDialogCallback;

/**
 * Subclasses call these helpers themselves; this class does not override onCreate, and adds only
 * onDestroy cleanup and the options menu handlers.
 */
public class BaseActivity extends AppCompatActivity {

	/**
	 * Zero, used as the starting ShowInitialBanner value and as the selector passed to
	 * DialogClickListener in popupMessage.
	 */
	public static final int DEFAULT_VALUE = 0;

	///////////////////////
	//Datum Funktion//
	///////////////////////
	public final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());

	///////////////////////
	//Context for Intents//
	///////////////////////
	public final Context ctx = BaseActivity.this;

	/**
	 * This class only sets the starting value and never changes it afterwards.
	 */
	public int ShowInitialBanner = DEFAULT_VALUE;

	////////////////////////
	//declare the Firebase//
	////////////////////////
	public final DatabaseReference RealtimeFirebaseCards =FirebaseDatabase.getInstance().getReference("Cards");
	/**
	 * Each reference is created per activity instance from the default database.
	 * getReference(path) and getReference().child(path) address the same top-level node, so the
	 * two styles below are interchangeable. Configuration is the node that most helpers read.
	 */
	public final DatabaseReference RealtimeFirebaseGalerie =FirebaseDatabase.getInstance().getReference("Galerie");
	public final DatabaseReference RealtimeFirebaseConfiguration =FirebaseDatabase.getInstance().getReference("Configuration");
	public final DatabaseReference RealtimeFirebaseCost_Calculator =FirebaseDatabase.getInstance().getReference().child("Cost_Calculator");
	public final DatabaseReference RealtimeFirebaseEvents= FirebaseDatabase.getInstance().getReference().child("Events");
	public final DatabaseReference RealtimeFirebaseFAQ =FirebaseDatabase.getInstance().getReference().child("FAQ");
	public final DatabaseReference RealtimeFirebaseFree_Spins =FirebaseDatabase.getInstance().getReference().child("Free_Spins");
	/**
	 * Unlike its neighbours this reference is not final, so it can be reassigned to point at
	 * another node.
	 */
	public DatabaseReference RealtimeFirebaseImportant_Messages = FirebaseDatabase.getInstance().getReference().child("Important_Messages");
	public final DatabaseReference RealtimeFirebaseMaintenance_Mode =FirebaseDatabase.getInstance().getReference("Maintenance_Mode");
	public final DatabaseReference RealtimeFirebaseSpeeder =FirebaseDatabase.getInstance().getReference("Speeder");
	public final DatabaseReference RealtimeFirebaseTactic =FirebaseDatabase.getInstance().getReference().child("Tactic");
	public final DatabaseReference RealtimeFirebaseTeam =FirebaseDatabase.getInstance().getReference().child("Team");
	public final DatabaseReference RealtimeFirebaseUser= FirebaseDatabase.getInstance().getReference().child("User");
	public final DatabaseReference RealtimeFirebaseQuests= FirebaseDatabase.getInstance().getReference().child("Quests");

	//////////////////////////
	//Firebase Auth Register//
	//////////////////////////
	public final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

	/////////////////
	//Popup Message//
	/////////////////
	public String popup_message_title;
	/**
	 * popupMessage uses this as the dialog title and popup_message_title as its message, so both
	 * must be set before it is called, as the download helpers do in their catch blocks.
	 */
	public String popup_message_head;

	//////////////////////////
	//Broadcast Receiver Text//
	//////////////////////////
	public String broadcast_receiver_title;
	public String broadcast_receiver_text;

	///////////////
	//Init AdMOB//
	//////////////
	public InterstitialAd mInterstitialAd;
	public ConsentInformation consentInformation;

	public String topClassName;

	/**
	 * Kept so isMaintainceMode can detach the previous listener before adding a new one and
	 * onDestroy can detach the last one; null means none is attached.
	 */
	private ValueEventListener maintenanceListener;
	private ValueEventListener copyrightListener;
	/**
	 * Static, so the Picasso built in HttpClientPicassoLoader is shared by every instance in the
	 * process and built at most once; it is bound to the application context rather than to any
	 * one activity.
	 */
	private static Picasso legacyPicasso;

	public BaseActivity(){
		new AtomicBoolean(false);
		firebaseAuth.getCurrentUser();
	}

	/////////////////////////////
	//Firebase User Login Status//
	/////////////////////////////
	public void isUserLoginActive(){

		///////////////////
		//SharedPreference//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("FirstStart",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		// Stops keeping the Configuration node synced in the background; the read below is
		// one-time and detaches itself after delivering a value.
		RealtimeFirebaseConfiguration.keepSynced(false);
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new ConfigValueListener(this, preferences, editor, 0));
	}

	public void isMaintainceMode() {
		// addValueEventListener stays attached and fires on every change to Maintenance_Mode.
		// It is removed when this is called again and in onDestroy.
		if (maintenanceListener != null) {
			RealtimeFirebaseMaintenance_Mode.removeEventListener(maintenanceListener);
		}
		// ActivityHolder receives each Maintenance_Mode value; addValueEventListener returns the
		// same listener object, and that object is stored for later removal.
		maintenanceListener = RealtimeFirebaseMaintenance_Mode.addValueEventListener(new ActivityHolder(this, 0));
	}

	@Override
	protected void onDestroy() {
		// Detaches both persistent listeners before teardown so Firebase stops delivering changes
		// to a destroyed activity; the fields are nulled so a later removal attempt is skipped.
		if (maintenanceListener != null) {
			RealtimeFirebaseMaintenance_Mode.removeEventListener(maintenanceListener);
			maintenanceListener = null;
		}
		if (copyrightListener != null) {
			RealtimeFirebaseConfiguration.removeEventListener(copyrightListener);
			copyrightListener = null;
		}
		super.onDestroy();
	}

	/**
	 * Loads the typeface from the app's assets on every call, with no caching; the name must match
	 * an asset file exactly, otherwise Typeface.createFromAsset throws a RuntimeException.
	 */
	public void FontStyleHead(TextView fontStyle_Head){

		String fontPath="OleoScript-Bold.ttf";

		Typeface tf=Typeface.createFromAsset(getAssets(),fontPath);
		fontStyle_Head.setTypeface(tf);

	}

	/**
	 * Routes startup by two FirstStart keys, checked in order. A missing FirstStartCheck always
	 * goes to FirstLoginActivity. Otherwise a missing FirstStartFacebook goes to
	 * FacebookAuthActivity, but only while Functions.isFacebookLoginActive() is true. Only when
	 * neither route applies does it fall through to the Configuration read in isUserLoginActive.
	 */
	public void SharedPreferenceLogin () {

		///////////////////
		//SharedPreference//
		///////////////////
		SharedPreferences preferencesLogin = this.getSharedPreferences("FirstStart", Context.MODE_PRIVATE);
		String check = preferencesLogin.getString("FirstStartCheck", null);
		String Facebook_Check = preferencesLogin.getString("FirstStartFacebook", null);

		/////////////////////
		//CHECK LOGIN FIRST//
		/////////////////////
		if (check == null) {

			//////////////////////
			//start FirstLoginActivity//
			//////////////////////
			Intent intent = new Intent(ctx, FirstLoginActivity.class);
			// CLEAR_TOP plus NEW_TASK; this activity itself is not finished here.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			// Returning skips isUserLoginActive, so no Configuration read starts while the user is
			// sent to first login.
			return;

		} else if (Facebook_Check == null && Functions.isFacebookLoginActive()) {

			//////////////////////
			//start FacebookAuthActivity//
			//////////////////////
			Intent intent = new Intent(ctx, FacebookAuthActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return;
		}
		isUserLoginActive();
	}

	/**
	 * From API 34 the fade goes through ActivityTransitions. Older versions use
	 * overridePendingTransition with fade_in and fade_out, which takes effect only when called
	 * right after startActivity or finish.
	 */
	public void PendingTransition(){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

			ActivityTransitions.applyFade(this);
		} else {

			overridePendingTransition( R.anim.fade_in, R.anim.fade_out);

		}
	}

	/**
	 * Passes the caller's status string and the FirstStart preferences to a one-time Configuration
	 * read with selector 1; the method returns before the value arrives.
	 */
	public void getRightsActivity(String Users_Action_Status) {

		SharedPreferences preferences = this.getSharedPreferences("FirstStart", Context.MODE_PRIVATE);
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new ConfigValueListener(this, preferences, Users_Action_Status, 1));
	}

	public void DSGVO(Activity activity) {

		// One-time Configuration read given to ConfigOnceListener together with the passed
		// activity; the result arrives asynchronously.
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new ConfigOnceListener(this, activity));
	}

	public void CopyrightMessage(String copyright_message) {

		TextView copyright = findViewById(R.id.copyright);

		if (copyrightListener != null) {
			RealtimeFirebaseConfiguration.removeEventListener(copyrightListener);
		}
		// Unlike the one-time reads, this listener stays attached and fires on every Configuration
		// change. Replacing it on repeat calls keeps exactly one attached, and onDestroy removes
		// the last.
		copyrightListener = RealtimeFirebaseConfiguration.addValueEventListener(new ConfigValueListener(this, copyright_message, copyright, 2));

	}

	/**
	 * Keeps URLs containing /helpsite inside the WebView and sends all others to an external
	 * ACTION_VIEW handler. The match is a plain substring test, so the text may appear anywhere in
	 * the URL, including its query.
	 */
	public class MyBrowser extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if(url.contains("/helpsite")){
				view.loadUrl(url);
				return false;
			} else {
				// Otherwise allow the OS to handle it
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
				// Returning true tells the WebView not to load the URL itself, because the intent
				// has already taken it.
				return true;
			}
		}
	}

	/**
	 * Tries the video app's own URI scheme first; startActivity throws ActivityNotFoundException
	 * when no app handles it, and then the same id opens as a web watch page. Example: id abc
	 * gives vnd.youtube:abc, then a web address ending in watch?v=abc.
	 */
	public void watchYoutubeVideo(String id){
		Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
		Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
		try {
			startActivity(appIntent);
		} catch (ActivityNotFoundException ex) {
			startActivity(webIntent);
		}
	}

	////////////////////
	//Runable Methoden//
	///////////////////
	public void checkInternetConnection(){

		// The no-argument Handler binds to the calling thread's Looper, so this must run on a
		// thread that has one, normally the main thread; DelayedConnectionCheck runs there after
		// 10 ms with selector 14.
		final Handler handler = new Handler();
		handler.postDelayed(new DelayedConnectionCheck(this, 14), 10);
	}

	public void GoogleAdviewBanner () {
		// The layout must contain an AdView with id adView.
		AdView mAdView=findViewById(R.id.adView);
		// Mobile Ads initialization and the Configuration read below both start asynchronously;
		// the AdView is handed to AdViewLoadListener, which receives the Configuration snapshot.
		MobileAds.initialize(this, new InitializationListener(2));
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new AdViewLoadListener(this, mAdView));
	}

	public void GoogleAppRating(Activity activity) {
		// One-time Configuration read passed to AppRatingListener with the given activity.
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new AppRatingListener(this, activity));
	}

	public void GoogleInitialBanner (Activity activity) {

		SharedPreferences preferences = this.getSharedPreferences("FirstStart",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Reads the stored GoogleInitialBannerNumber, 0 when never written.
		int counter = preferences.getInt("GoogleInitialBannerNumber",0);

		// The three ad helpers each initialize Mobile Ads with their own InitializationListener
		// selector, 0 here, 1 for the splash and 2 for the banner.
		MobileAds.initialize(this, new InitializationListener(0));
		// The counter, preferences and editor all go to InitialBannerListener, so the listener can
		// both read and update the counter once the one-time Configuration read arrives.
		RealtimeFirebaseConfiguration.addListenerForSingleValueEvent(new InitialBannerListener(this, editor, counter, preferences, activity));
	}

	public void GoogleInitialBannerSplash(Activity activity) {

		MobileAds.initialize(this, new InitializationListener(1));
		// Load an ad.
		AdRequest adRequest = new AdRequest.Builder().build();

		// The interstitial loads with the passed activity as context. InterstitialLoadCallback
		// gets both that activity and this one, and the load result arrives asynchronously.
		InterstitialAd.load(activity,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(this, activity));
	}

	public void HttpClientPicassoLoader(String urlPicture, ImageView imageView, Boolean pictureCacheClear,
										Boolean Pause) {

		/////////////////////////////
		//Check if URL is NULL Null//
		////////////////////////////
		if (urlPicture == null || urlPicture.isEmpty()) {

			return;
		}

		////////////////////
		//HTTP CALL CLIENT//
		///////////////////
		OkHttpClient okHttpClient = getUnsafeOkHttpClient();

		////////////////////
		//Set the Picasso//
		/////////////////
		if (legacyPicasso == null) {
			// Built lazily once per process; the OkHttp3Downloader makes Picasso fetch through
			// that OkHttpClient.
			legacyPicasso = new Picasso.Builder(getApplicationContext())
					.downloader(new OkHttp3Downloader((Call.Factory) okHttpClient))
					.build();
		}
		Picasso picasso = legacyPicasso;
		// Logging is switched on here for everyone, unlike PicassoImageLoader, where it follows
		// the admin or moderator status.
		picasso.setLoggingEnabled(true);

		/////////////////////////////////
		//LOAD THE IMAGE INTO PICASSO//
		////////////////////////////////
		if (pictureCacheClear) {

			// NO_CACHE and NO_STORE on both the network and memory policies make Picasso skip
			// cached copies and keep no copy of the result, so a changed image at the same URL
			// shows fresh. RoundedCornersTransformation(50,0) rounds corners with radius 50 and no
			// margin.
			picasso
				.load(urlPicture)
				.placeholder(R.drawable.loading)
				.transform(new RoundedCornersTransformation(50,0))
				.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
				.memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
				.into(imageView, new PicassoCallback());

		} else {

			// Cached path: same placeholder and corners, but default cache policies, so a
			// previously fetched copy may be shown.
			picasso
				.load(urlPicture)
				.placeholder(R.drawable.loading)
				.transform(new RoundedCornersTransformation(50,0))
				.into(imageView, new PicassoCallback());
		}
	}

	public void PushNotifications(boolean activate, String topic, String topicName) {
		if (activate) {
			// topic doubles as the log tag below. Subscribe and unsubscribe return Tasks that
			// complete later, so the log line records that a request was made, not that it
			// succeeded.
			FirebaseMessaging.getInstance().subscribeToTopic(topic);
			Log.d(topic, topicName + " Push activated");
		} else {
			FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
			Log.d(topic, topicName + " Push deactivated");
		}
	}

	public void SwitchLanguage(){

		///////////////////
		//SharedPreferences//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("LanguageSettings", 0);
		// Same key and default, de, as SwitchLanguageFirebase.
		String Sorted_Language = preferences.getString("Sorted_Language","de");

		Configuration config = getBaseContext().getResources().getConfiguration();

		String lang = Sorted_Language;
		// Applies the stored code only when it is non-empty and differs from the current language.
		// Example: stored en while the configuration is de creates Locale en, makes it the JVM
		// default and updates the resources, so strings looked up afterwards use the en resources.
		// Stored de on a de configuration changes nothing.
		if (!"".equals(lang) && !config.locale.getLanguage().equals(lang))
		{
			Locale locale = new Locale(lang);
			Locale.setDefault(locale);
			// A copy of the current configuration is edited so that only the locale changes.
			Configuration conf = new Configuration(config);
			conf.locale = locale;
			getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
		}
	}

	public String SwitchLanguageFirebase(){
		///////////////////
		//SharedPreferences//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("LanguageSettings", 0);
		// Returns the raw code without touching the configuration.
		return preferences.getString("Sorted_Language","de");
	}

	//////////////////////////////////////////////////////
	//Translate German text into the device language with ML Kit//
	//////////////////////////////////////////////////////
	public void TranslationMLKitFromDE(String translation_text, TextView translated_text){

		// Shows a loading dialog while the model for German to the device language is fetched.
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setTitle(getString(R.string.progressbar_load_head));
		dialog.setMessage(getString(R.string.load_ml_kit_languages_downloading));
		dialog.setIcon(R.mipmap.attention);
		dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
		// The dialog is shown only when the activity is not finishing.
		if (!isFinishing()) {
			dialog.show();
		}
		// The dialog is made non-cancelable after it is shown. It stays on screen until code
		// dismisses it, and the success and failure listeners dismiss it.
		dialog.setCancelable(false);

		// Source is fixed to German and the target follows Locale.getDefault(), so after
		// SwitchLanguage sets en the text is translated to English.
		TranslatorOptions options =
				new TranslatorOptions.Builder()
						.setSourceLanguage("de")
						.setTargetLanguage(Locale.getDefault().getLanguage())
						.build();

		Translator translator =
				Translation.getClient(options);

		String GermanText = translation_text;

		// Default DownloadConditions add no network restriction, so the model may download over
		// mobile data.
		DownloadConditions conditions = new DownloadConditions.Builder()
				.build();

		// On success the dialog, translator, text and target view go to
		// TranslationSuccessListener. On failure two listeners run: TranslationFailureListener
		// with selector 0, and the lambda, which also closes the translator to release it.
		translator.downloadModelIfNeeded(conditions)
			.addOnSuccessListener(new TranslationSuccessListener(dialog, translator, GermanText, translated_text))
			.addOnFailureListener(new TranslationFailureListener(0))
			.addOnFailureListener(e -> {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				translator.close();
			});
	}

	////////////
	//Picasso//
	///////////
	public void PicassoCacheRefresher(String urlPicture, ImageView imageView) {

		// Admins and moderators, per App_Userstatus, get Picasso's cache indicators and logging;
		// everyone else has both switched off. These settings change the shared Picasso.get()
		// instance, so they also affect other loads.
		boolean admin_status = getAppUserstatus().equals("admin") || getAppUserstatus().equals("moderator");

		// The argument is used as a local file path, not a URL. invalidate drops any memory-cached
		// bitmap for that file before the uncached reload.
		File file = new File(urlPicture);

		Picasso picasso = Picasso.get();
		picasso.setIndicatorsEnabled(admin_status);
		picasso.setLoggingEnabled(admin_status);
		picasso.invalidate(file);

		picasso.load(file)
				.placeholder(R.drawable.loading)
				.transform(new RoundedCornersTransformation(50,0))
				.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
				.memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
				.into(imageView);
	}

	/**
	 * Loads through the global Picasso.get() instance. PicassoDialogCallback gets Pause, the
	 * dialog and a selector: 0 for the uncached path and 1 for the cached one.
	 */
	public void PicassoImageLoader(String urlPicture, ImageView imageView, Boolean pictureCacheClear,
								   Boolean Pause) {

		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setTitle(getString(R.string.progressbar_load_head));
		dialog.setMessage(getString(R.string.progressbar_load_title));
		dialog.setIcon(R.mipmap.attention);
		dialog.setProgressStyle(R.style.Widget_ProgressBar_Small);
		dialog.setCancelable(true);

		// The cancelable dialog appears only when Pause is true and the activity is not finishing.
		if (!isFinishing() && Pause) {
			dialog.show();
		}

		// Same admin or moderator rule as in PicassoCacheRefresher.
		boolean admin_status = getAppUserstatus().equals("admin") || getAppUserstatus().equals("moderator");

		if (pictureCacheClear) {

			Picasso picasso = Picasso.get();
			picasso.setIndicatorsEnabled(admin_status);
			picasso.setLoggingEnabled(admin_status);

			// Uncached load: no cache is read or written, either in memory or on the network side.
			picasso.load(urlPicture)
					.placeholder(R.drawable.loading)
					.transform(new RoundedCornersTransformation(50,0))
					.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
					.memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
					.into(imageView, new PicassoDialogCallback(Pause, dialog, 0));

		} else {

			Picasso picasso = Picasso.get();
			picasso.setIndicatorsEnabled(admin_status);
			picasso.setLoggingEnabled(admin_status);

			picasso.load(urlPicture)
					.placeholder(R.drawable.loading)
					.transform(new RoundedCornersTransformation(50,0))
					.into(imageView, new PicassoDialogCallback(Pause, dialog, 1));
		}
	}

	/**
	 * Chooses the loader by API level. Version 25 and below go through HttpClientPicassoLoader and
	 * its OkHttp-backed Picasso, which also returns early on a null or empty URL. Newer versions
	 * use PicassoImageLoader, with the default Picasso instance and the optional dialog.
	 */
	public void PicassoImagePreLoader(String urlPicture, ImageView imageView, Boolean pictureCacheClear,
									  Boolean Pause) {

		/////////////////////////////
		//API VERSION 25 OR LOWER//
		/////////////////////////////

		if(Build.VERSION.SDK_INT <=25){

			////////////////////
			//HTTP CALL CLIENT//
			///////////////////
			getUnsafeOkHttpClient();
			HttpClientPicassoLoader(urlPicture, imageView, pictureCacheClear, Pause);
		}

		/////////////////////////////////
		//API VERSION GREATER THAN 25//
		/////////////////////////////////
		else{

			PicassoImageLoader(urlPicture, imageView, pictureCacheClear, Pause);
		}
	}

	////////////
	//XML View//
	///////////
	public int getDisplayScreenWidth() {

		// Resources.getSystem() reports the whole display in pixels, independent of this
		// activity's configuration, unlike ImageCalculator, which reads the activity's own
		// resources.
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public int getDisplayScreenHeight() {

		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	/**
	 * Sizes the view as fractions of the activity's display metrics. The view must already have
	 * layout parameters, as an inflated child of a parent does.
	 */
	public void ImageCalculator(View view, double percent_width, double percent_height){

		int Value1 = getResources().getDisplayMetrics().widthPixels;
		int Value2 = getResources().getDisplayMetrics().heightPixels;

		// The int cast truncates. Example: 1080 by 2340 pixels with 0.5 and 0.25 gives 540 by 585.
		int width = (int) (Value1 * percent_width);
		int height = (int) (Value2 * percent_height);

		//set the new Picture Resolutino
		view.getLayoutParams().height = height;
		view.getLayoutParams().width = width;

	}

	/////////////
	//Network//
	////////////
	public boolean isConnected(){

		// Scans every entry from getAllNetworkInfo and compares type names ignoring case. Other
		// types are ignored, and an empty array gives false.
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo[] = connectivityManager.getAllNetworkInfo();

		boolean WIFI = false;
		boolean MOBILE = false;
		boolean ETHERNET = false;

		for (NetworkInfo networkInfo1 : networkInfo) {

			if (networkInfo1.getTypeName().equalsIgnoreCase("WIFI")) {
				if (networkInfo1.isConnected()) {

					WIFI = true;
				}
			}

			if (networkInfo1.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (networkInfo1.isConnected()) {

					MOBILE = true;
				}
			}

			if (networkInfo1.getTypeName().equalsIgnoreCase("ETHERNET")) {
				if (networkInfo1.isConnected()) {

					ETHERNET = true;
				}
			}
		}

		// True when at least one WIFI, MOBILE or ETHERNET entry reported itself connected.
		return WIFI || MOBILE || ETHERNET;
	}

	///////////
	//Toolbar//
	/////////
	public void MenuToolbar(String subTitle) {

		// The layout must provide drawerLayout, toolbar and navigation_menu, and the navigation
		// header must hold the ids looked up below, or the calls on them fail.
		DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);


		// i make the drawable slide menu initially closed
		drawerLayout.closeDrawer(GravityCompat.START);

		final Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar has to become the support action bar before getSupportActionBar is used;
		// otherwise that call returns null on themes without an action bar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setSubtitle(subTitle);

		// The toggle links the drawer's open state to the toolbar's navigation button, and
		// syncState matches its indicator to the drawer's current state. The home-as-up icon is
		// then replaced with menu_drawer.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.mipmap.menu, R.mipmap.menu);
		drawerLayout.addDrawerListener(toggle);
		toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorAccent));

		toggle.syncState();
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.mipmap.menu_drawer);

		final NavigationView navigationView = findViewById(R.id.navigation_menu);
		// A null tint list keeps the menu icons in their own colors.
		navigationView.setItemIconTintList(null);
		Menu menu = navigationView.getMenu();

		/////////////////
		//UserLogIn-Data//
		/////////////////
		View navHeader = navigationView.getHeaderView(0);
		ImageView imageView = navHeader.findViewById(R.id.facebookuserimage);
		ImageView MenuMainActivityButton = navHeader.findViewById(R.id.MenuMainActivity);
		ImageView CMHilfeHomepage = navHeader.findViewById(R.id.CMHilfeHomepage);
		ImageView CMHilfeFacebook = navHeader.findViewById(R.id.CMHilfeFacebook);
		ImageView CMFFacebook = navHeader.findViewById(R.id.CMFFacebook);
		TextView title = navHeader.findViewById(R.id.welcometext);
		TextView balance= navHeader.findViewById(R.id.greeting);
		FontStyleHead(title);
		FontStyleHead(balance);

		//////////////////////
		//Check the Android Time//
		//////////////////////
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss a");
		// hour comes from HOUR_OF_DAY, 0 to 23, in both branches; timeNow only supplies the AM or
		// PM marker for the 12-hour branch. There, AM with hour 6 to 10 gives welcometext_1, AM at
		// 11 and PM from 12 to 17 give welcometext_2, PM from 18 to 20 gives welcometext_3, and
		// every other case gives welcometext_4. Example: 19:10 carries PM and hour 19, giving
		// welcometext_3.
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		String timeNow = df.format(c.getTime());

		// On 24-hour devices 6 to 10 gives welcometext_1, 11 to 17 welcometext_2, 18 to 20
		// welcometext_3, and anything else, including midnight to 5, welcometext_4. Example: 14:30
		// gives hour 14 and welcometext_2.
		if (DateFormat.is24HourFormat(this)) {

			if (hour >= 6 && hour < 11) {

				balance.setText(getString(R.string.main_welcometext_1));

			} else if (hour >= 11 && hour < 18) {

				balance.setText(getString(R.string.main_welcometext_2));

			} else if (hour >=  18 && hour < 21) {

				balance.setText(getString(R.string.main_welcometext_3));

			} else {

				balance.setText(getString(R.string.main_welcometext_4));
			}
		}
		else if (timeNow.contains("AM") && hour >= 6 && hour < 11) {

			balance.setText(getString(R.string.main_welcometext_1));

		} else if (timeNow.contains("AM") && hour >= 11 && hour < 12) {

			balance.setText(getString(R.string.main_welcometext_2));

		} else if (timeNow.contains("PM") && hour >= 12 && hour < 18) {

			balance.setText(getString(R.string.main_welcometext_2));

		} else if (timeNow.contains("PM") && hour >= 18 && hour < 21) {

			balance.setText(getString(R.string.main_welcometext_3));

		} else {

			balance.setText(getString(R.string.main_welcometext_4));
		}

		// Each header button gets the same MenuClickListener class with its own selector, 0 to 3.
		MenuMainActivityButton.setOnClickListener(new MenuClickListener(this, 0));
		CMHilfeHomepage.setOnClickListener(new MenuClickListener(this, 1));
		CMHilfeFacebook.setOnClickListener(new MenuClickListener(this, 2));
		CMFFacebook.setOnClickListener(new MenuClickListener(this, 3));

		///////////////////
		//SharedPreferences//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("FirstStart", Context.MODE_PRIVATE);
		// FaceBookName is rendered as HTML, so tags stored in it become formatting; it is empty
		// when never saved.
		title.setText((Html.fromHtml(preferences.getString("FaceBookName", ""))));

		// Only the presence of the key decides the branch, not its value. Without the key, the
		// loading drawable itself is shown cropped to a circle.
		if (preferences.getAll().containsKey("FaceBookPicture")){

			String URL = preferences.getString("FaceBookPicture", "");
			Picasso.get().load(URL)
					.placeholder(R.drawable.loading)
					.transform(new CropCircleTransformation())
					.error(R.drawable.loading)
					.into(imageView);

		} else {

			Picasso.get().load(R.drawable.loading)
					.transform(new CropCircleTransformation())
					.placeholder(R.drawable.loading)
					.into(imageView);
		}

		// Only the listed items are switched to visible. Every other item keeps the visibility the
		// menu XML gave it, and this loop never hides anything.
		for(int i=0; i<menu.size(); i++){
			MenuItem menuItems =menu.getItem(i);

			if(menuItems.getItemId()==R.id.StartMenuGalerieActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuFreeSpinsActivity){

				menuItems.setVisible(true);

			}
			if(menuItems.getItemId()==R.id.StartMenuImportantActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuEventActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuVillageActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuFacebookActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuSettingsActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuTeamActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuVIPActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuPuzzleActivity){
				menuItems.setVisible(true);
			}
			if(menuItems.getItemId()==R.id.StartMenuCrazyClickActivity){
				menuItems.setVisible(true);
			}
		}

		///////////////////////////////////////////////
		//Handle menu Item click even and navigation//
		//////////////////////////////////////////////
		navigationView.setNavigationItemSelectedListener(new CallbackRouter(this, 4));


	}

	/**
	 * time is milliseconds since the epoch, formatted in the default time zone on a 24-hour clock.
	 * A new formatter is built on each call, so none of these methods share formatter state.
	 */
	public String getTime(long time){

		///////////
		//DATE FORMAT//
		///////////
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		Date resultdate = new Date(time);

		return  sdf.format(resultdate);
	}
	/**
	 * Same input, shown as day.month.year.
	 */
	public String getDate(long time){

		///////////
		//DATE FORMAT//
		///////////
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		Date resultdate = new Date(time);

		return  sdf.format(resultdate);
	}
	/**
	 * Same input, with date and time joined by a spaced dash.
	 */
	public String getDateTime(long time){

		///////////
		//DATE FORMAT//
		///////////
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy - HH:mm:ss", Locale.getDefault());
		Date resultdate = new Date(time);

		return  sdf.format(resultdate);
	}

	/**
	 * Formats the current moment with a caller-supplied pattern; an invalid pattern makes the
	 * SimpleDateFormat constructor throw IllegalArgumentException. writeUserDatatoDatabase uses it
	 * for Last_Login.
	 */
	public String getDateTime(String format){

		///////////
		//DATE FORMAT//
		///////////
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		Date resultdate = new Date();

		return  sdf.format(resultdate);
	}


	/////////////////////
	//Firebase Functions//
	/////////////////////
	public void writeUserDatatoDatabase (String FaceBookID, int update,int activateUser) {

		///////////////////
		//SharedPreferences//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("FirstStart",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		// Only update equal to 1 writes anything; any other value leaves both the database and the
		// preferences untouched. updateChildren merges these keys into User/<FaceBookID> without
		// deleting its other children.
		if (update == 1) {

			HashMap<String, Object> write_list_to_database_facebook = new HashMap<>();
			// Last_Login is a formatted string, not a timestamp number.
			write_list_to_database_facebook.put("Last_Login", getDateTime("dd.MM.yyyy - HH:mm:ss"));
			write_list_to_database_facebook.put("Installed_App_Version", Functions.getListVersion());
			write_list_to_database_facebook.put("Installed_App_Code", Functions.getListVersionCode());
			// activateUser 1 adds Activated_User and App_Logged_In, both set to 1; any other value
			// writes only the login time and version fields.
			if (activateUser == 1) {
				write_list_to_database_facebook.put("Activated_User", 1);
				write_list_to_database_facebook.put("App_Logged_In", 1);
			}
			RealtimeFirebaseUser.child(FaceBookID).updateChildren(write_list_to_database_facebook);

			// apply saves the flag asynchronously; the database update above is also asynchronous
			// and is not awaited first.
			editor.putBoolean("Facebook_Deactivated_User",false);

			editor.apply();

		}

	}

	/////////
	//Menue//
	/////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled ids start an activity or open a page and return true to consume the click;
		// unknown ids go to the superclass. Admin items can only be picked while
		// onPrepareOptionsMenu has left them visible.
		int id = item.getItemId();
		switch (id) {
			case R.id.StartMenuAdminInformationActivity:
				Intent StartMenuAdminInformationActivity = new Intent(this, AdminInformationActivity.class);
				startActivity(StartMenuAdminInformationActivity);
				break;
			case R.id.StartMenuAdminSettingsActivity:
				Intent StartMenuAdminSettingsActivity = new Intent(this, AdminSettingsActivity.class);
				startActivity(StartMenuAdminSettingsActivity);
				break;
			case R.id.AttentionMessage:
				Intent attentionIntent = new Intent(this, MessagePopupActivity.class);
				attentionIntent.putExtra("MessagePopupActivity", "FirstLoginInformation");
				startActivity(attentionIntent);
				break;
			case R.id.StartMenuAdminUserActivity:
				Intent StartMenuAdminUserActivity = new Intent(this, AdminUserActivity.class);
				startActivity(StartMenuAdminUserActivity);
				break;
			case R.id.StartMenuAdminListUserActivity:

				Intent StartMenuAdminListUserActivity = new Intent(this, AdminListUserActivity.class);
				startActivity(StartMenuAdminListUserActivity);
				break;
			case R.id.StartMenuCopyright:

				Intent intent = new Intent(this, PicturePopupActivity.class);
				// The picture popup receives an image address plus a StartMenuCopyright flag of 1.
				intent.putExtra("PicturePopupActivity", "https://banner.helpsite.example/startlogo2.png");
				intent.putExtra("StartMenuCopyright", 1);

				startActivity(intent);
				break;
			case R.id.StartMenuAdminFreeSpinsActivity:

				Intent StartMenuAdminFreeSpinsActivity = new Intent(this, AdminFreeSpinsActivity.class);
				startActivity(StartMenuAdminFreeSpinsActivity);
				break;
			case R.id.StartMenuAdminEventsActivity:

				Intent StartMenuAdminEventsActivity = new Intent(this, AdminEventsActivity.class);
				startActivity(StartMenuAdminEventsActivity);
				break;
			case R.id.StartMenuAdminPuzzleActivity:

				Intent StartMenuAdminPuzzleActivity = new Intent(this, AdminPuzzleActivity.class);
				startActivity(StartMenuAdminPuzzleActivity);
				break;
			case R.id.StartMenuAdminCrazyClickActivity:

				Intent StartMenuAdminCrazyClickActivity = new Intent(this, AdminCrazyClickActivity.class);
				startActivity(StartMenuAdminCrazyClickActivity);
				break;
			case R.id.StartMenuPrivacy:

				///////////////////
				//SharedPreferences//
				///////////////////
				SharedPreferences preferences = this.getSharedPreferences("LanguageSettings", 0);
				String Sorted_Language = preferences.getString("Sorted_Language","de");

				// Only the exact code de opens the German privacy page; every other stored value
				// opens the English page.
				if (Sorted_Language.equals("de")) {

					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					intent1.setData(Uri.parse("https://helpsite.example/?Impressum_%2F_Datenschutz"));
					startActivity(intent1);

				} else {

					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					intent1.setData(Uri.parse("https://helpsite.example/en/?Imprint_%2F_data_protection"));
					startActivity(intent1);
				}
				break;
			case R.id.BackToLastPage:

				onBackPressed();
				// Set right after the back navigation starts, so the fade applies to it.
				overridePendingTransition( R.anim.fade_in, R.anim.fade_out);
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// All visibility changes happen only while connected. Offline, items keep whatever
		// visibility they already had, from the menu XML or an earlier online pass.
		if (isConnected()) {

			/////////////////////
			//ADMIN ACTIVATED//
			/////////////////////
			if ( getAppUserstatus().equals("admin")) {

				// Only admin sees these five items; moderator and user get them hidden.
				menu.findItem(R.id.StartMenuAdminPanelActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminUserActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminListUserActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminInformationActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminSettingsActivity).setVisible(true);
			} else {

				menu.findItem(R.id.StartMenuAdminUserActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminPanelActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminListUserActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminInformationActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminSettingsActivity).setVisible(false);
			}

			////////////////////////////
			//ADMIN OR MODERATOR ACTIVATED//
			////////////////////////////

			if (getAppUserstatus().equals("admin") || getAppUserstatus().equals("moderator")) {
				// This second group is shown to both admin and moderator, so a moderator sees it
				// without the admin-only items above.
				menu.findItem(R.id.StartMenuAdminActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminFreeSpinsActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminEventsActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminPuzzleActivity).setVisible(true);
				menu.findItem(R.id.StartMenuAdminCrazyClickActivity).setVisible(true);
				menu.findItem(R.id.StartMenuGamesPanelActivity).setVisible(true);


			} else {

				menu.findItem(R.id.StartMenuAdminActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminFreeSpinsActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminEventsActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminPuzzleActivity).setVisible(false);
				menu.findItem(R.id.StartMenuAdminCrazyClickActivity).setVisible(false);
				menu.findItem(R.id.StartMenuGamesPanelActivity).setVisible(false);
			}

			// checkPermission requests the media or storage permission when it is missing, so
			// preparing the menu can bring up the system permission dialog. AttentionMessage stays
			// visible until the permission is granted.
			if(!checkPermission()) {

				menu.findItem(R.id.AttentionMessage).setVisible(true);
			}
			else {

				menu.findItem(R.id.AttentionMessage).setVisible(false);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Defaults to user when App_Userstatus was never stored, so admin menus and Picasso indicators
	 * stay off until a value is saved.
	 */
	public String getAppUserstatus(){

		///////////////////
		//SharedPreferences//
		///////////////////
		SharedPreferences preferences = this.getSharedPreferences("FirstStart", Context.MODE_PRIVATE);
		return preferences.getString("App_Userstatus","user");
	}

	///////////////////////////////
	//DOWNLOAD COMPLETE FUNCTION//
	//////////////////////////////
	public final BroadcastReceiver downloadListener = new DownloadCompleteReceiver(this);

	/////////////////////////////////
	//DOWNLOAD SERVICE PERMISSIONS//
	/////////////////////////////////
	public boolean checkPermission() {
		// From API 33 only READ_MEDIA_IMAGES is checked, and it is requested with code 101. Older
		// versions check READ_EXTERNAL_STORAGE and request it together with WRITE_EXTERNAL_STORAGE
		// using code 1. A false return means a request was just issued, not that the user refused.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
				//you have the permission

				Log.e("Permission", "You have permission to write");
				return true;
			} else {

				Log.e("Permission", "You have permission to write");
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 101);
				return false;
			}
		}
		else {

			if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				//you have the permission

				Log.e("Permission", "You have permission to write");
				return true;
			} else {

				Log.e("Permission", "You have asked for permission to write");
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				return false;
			}
		}
	}

	public boolean checkNotificationPermission() {
		// Below API 33 it neither checks nor requests and always returns false. From 33 it returns
		// true when POST_NOTIFICATIONS is granted; otherwise it requests the permission with code
		// 101, the same code checkPermission uses, and returns false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
				//you have the permission
				Log.e("Permission", "You have permission to send Notifications");
				return true;
			}

			Log.e("Permission", "You have ask permission to send Notifications");
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
		}
		return false;
	}

	/////////////////////
	//DOWNLOAD SERVICE//
	////////////////////
	@SuppressLint({"SetTextI18n", "Range"})
	public void downloadAPK(String subject, String fileURL) {

		// Any exception while parsing, building or enqueuing lands in the catch, which fills the
		// popup fields and calls popupMessage. The download may use Wi-Fi or mobile data but not
		// roaming, and its notification stays visible after completion.
		try {

			Uri uri = Uri.parse(fileURL);
			DownloadManager.Request request = new DownloadManager.Request(uri);
			// The file goes into a subfolder of the public Downloads directory, named subject, an
			// underscore, then the ddMMyyyy date from sdf with no separators, and .apk; for
			// example subject Update gives Update_ followed by eight digits.
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(subject)
					.setMimeType("application/vnd.android.package-archive")
					.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
					.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + "/Coinmaster/" + subject + "_" + sdf.format(new Date()) + ".apk");
			DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

			// enqueue returns the id that DownloadProgressTask uses to follow this download. The
			// task gets the layout's ProgressBar and tView, selector 0, and runs on its own plain
			// thread.
			long downloadReference = manager.enqueue(request);

			///////////////////////////
			//Display Download Text//
			//////////////////////////
			ProgressBar mProgressBar = findViewById(R.id.ProgressBar);
			TextView tView = findViewById(R.id.tView);

			Toast.makeText(this, subject + " " + getString(R.string.download_started), Toast.LENGTH_SHORT).show();

			////////////////////////////
			//DOWNLOAD PROGRESS UPDATE//
			///////////////////////////
			new Thread(new DownloadProgressTask(this, downloadReference, manager, mProgressBar, tView, subject, 0)).start();

		} catch (Exception e) {

			// The fields are filled first because popupMessage reads them.
			popup_message_head = getString(R.string.download_error_head_classes);
			popup_message_title = getString(R.string.no_internet_connection_download_title_classes_1);
			popupMessage();
		}
	}

	@SuppressLint({"SetTextI18n", "Range"})
	public void downloadImageNew(String subject, String fileURL) {

		// Same flow as downloadAPK for a JPEG saved under Pictures, with selector 1 for the
		// progress task. Here the toast comes before enqueue, so it still appears when enqueue
		// throws and the error popup follows.
		try {

			Uri uri = Uri.parse(fileURL);
			DownloadManager.Request request = new DownloadManager.Request(uri);

			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(subject)
					.setMimeType("image/jpeg")
					.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
					.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "/Coinmaster/" + subject + "_" + sdf.format(new Date()) + ".jpg");

			Toast.makeText(this, subject + " " + getString(R.string.download_started), Toast.LENGTH_SHORT).show();

			DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			long downloadReference = manager.enqueue(request);

			///////////////////////////
			//Display Download Text//
			//////////////////////////
			ProgressBar mProgressBar = findViewById(R.id.ProgressBar);
			TextView tView = findViewById(R.id.tView);

			////////////////////////////
			//DOWNLOAD PROGRESS UPDATE//
			///////////////////////////
			new Thread(new DownloadProgressTask(this, downloadReference, manager, mProgressBar, tView, subject, 1)).start();

		} catch (Exception e) {

			popup_message_head = getString(R.string.download_error_head_classes);
			popup_message_title = getString(R.string.no_internet_connection_download_picture_classes);
			popupMessage();
		}
	}

	/**
	 * Builds an OkHttpClient with the builder's defaults and nothing added; any exception is
	 * rethrown wrapped in a RuntimeException. Every call returns a new client.
	 */
	public OkHttpClient getUnsafeOkHttpClient() {
		try {
			/////////////////////
			//OKHTTP call Client//
			/////////////////////
			OkHttpClient.Builder builder=new OkHttpClient.Builder();

			//And now call the OkHttpClient

			OkHttpClient ok = builder.build();
			return ok;
		}
		catch(Exception e){

			throw new RuntimeException(e);
		}

	}

	/**
	 * Shows a single-button alert with popup_message_title as the message and popup_message_head
	 * as the title; the OK button uses DialogClickListener with DEFAULT_VALUE.
	 */
	public void popupMessage(){

		///////////////////////
		//Popup Abfrage START//
		///////////////////////
		// Initialize a new alert dialog builder
		AlertDialog.Builder passwordDeleteConfirmBuilder = new AlertDialog.Builder(this);

		// Set message, icon and title for alert dialog
		passwordDeleteConfirmBuilder.setMessage(popup_message_title);
		passwordDeleteConfirmBuilder.setIcon(R.mipmap.ic_launcher);
		passwordDeleteConfirmBuilder.setTitle(popup_message_head);

		// Set the negative button text and click listener
		passwordDeleteConfirmBuilder.setNegativeButton(getString(R.string.ok), new DialogClickListener(DEFAULT_VALUE));
		AlertDialog dialog = passwordDeleteConfirmBuilder.create();
		// Skipped while finishing, so no dialog is attached to an activity that is closing.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	//////////////////////////
	//Android Version Info//
	//////////////////////////
	public static String currentVersion(String command)  {
		// The regex keeps the leading major.minor number and drops the rest. Example: RELEASE
		// 4.4.2 becomes 4.4, while RELEASE 14 has no dot, is left unchanged and parses as 14.0.
		double release=Double.parseDouble(Build.VERSION.RELEASE.replaceAll("(\\d+[.]\\d+)(.*)","$1"));
		// Returned unchanged when no Codename branch matches.
		String codeName="Unsupported";
		// Codename maps the release to a name, Release returns the parsed number as text, and any
		// other command returns the SDK API level. Example for Codename: 4.4 is not below 4.4 for
		// Jelly Bean but is below 5, giving Kit Kat; 14.0 gives Android 14; 15 or higher matches
		// no branch and stays Unsupported.
		switch (command) {

			case "Codename":

				//////////////////////////
				// ANDROID VERSION OR CODENAME//
				/////////////////////////
				if(release < 3) {

					codeName="Honeycomb";

				} else if(release >= 4 && release < 4.1 ) {

					codeName="Ice Cream Sandwich";

				} else if(release >= 4.1 && release < 4.4 ) {

					codeName="Jelly Bean";

				} else if(release < 5 ) {

					codeName="Kit Kat";

				} else if(release < 6 ) {

					codeName="Lollipop";

				} else if(release < 7 ) {

					codeName="Marshmallow";

				} else if(release < 8 ) {

					codeName="Nougat";

				} else if(release < 9 ) {

					codeName="Oreo";

				} else if(release < 10 ) {

					codeName="Pie";

				} else if(release < 11 ) {

					codeName="Android 10";

				} else if(release < 12 ) {

					codeName="Android 11";

				} else if(release < 13 ) {

					codeName="Android 12";

				} else if(release < 14 ) {

					codeName="Android 13";

				} else if(release < 15 ) {

					codeName="Android 14";

				} break;

			case "Release":

				// The double prints with its decimal, so RELEASE 14 gives Release: 14.0.
				codeName="Release: " + release;
				break;

			default:

				codeName = "API Level: " + Build.VERSION.SDK_INT;
				break;
		}
		return codeName;
	}

	public void BackButtonPressed() {

		// Adds an enabled BackPressedCallback tied to this activity's lifecycle, so it is removed
		// on destroy. Each call adds another callback, and the most recently added enabled one
		// handles back presses.
		getOnBackPressedDispatcher().addCallback(this, (new BackPressedCallback(this, 1, true)));
	}

	public boolean CopyText (TextView textView) {

		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip takes the view's current text under the label CopyText and replaces whatever
		// was on the clipboard.
		ClipData clip = ClipData.newPlainText("CopyText", textView.getText());
		clipboard.setPrimaryClip(clip);

		Toast.makeText(getApplicationContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
		// Always returns false, after the copy and the toast.
		return false;
	}
}
