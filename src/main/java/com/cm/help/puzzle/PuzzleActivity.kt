/*
 * Sets up the puzzle chooser screen: it runs the shared base-activity setup, shows the bundled
 * images from the "puzzles" asset folder in a grid, wires the gallery image and ad button to
 * listeners, and starts loading a rewarded ad into rewardedAd, which PuzzleAdCallback later
 * clears. A "ShowAllPuzzles" flag in the "GameSettings" preferences expires seven days after its
 * stored timestamp, and the ad button is hidden while the flag is 1. An image picked through the
 * older result path is forwarded to PuzzlePlayActivity.
 */
package com.cm.help.puzzle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.io.IOException
import unnamed.ActivityClickListener
import unnamed.DispatchingClickListener
import unnamed.PuzzleItemClickListener
import unnamed.SwitchCallback

class PuzzleActivity : BaseActivityKotlin() {

	companion object {
		const val DEFAULT_CODE = 0
	}

	/**
	 * Stays null until the asynchronous load succeeds, and again after a failed load or once the
	 * ad is dismissed, so readers must handle null.
	 */
	var rewardedAd: RewardedAd? = null

	/**
	 * Registered as a field initializer, so registration happens before the activity starts, as
	 * the result API requires; each result is handed to a new SwitchCallback(21).
	 */
	@JvmField val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SwitchCallback(21).onActivityResult(it) }
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful result starts play; the picked content URI is passed as a string extra
		// under "mCurrentPhotoUri".
		if (resultCode == Activity.RESULT_OK) {
			val selectedImage = data!!.data
			val i = Intent(this@PuzzleActivity, PuzzlePlayActivity::class.java)
			i.putExtra("mCurrentPhotoUri", selectedImage.toString())
			startActivity(i)
		}
	}

	private lateinit var photoGalleryView: ImageView
	private lateinit var adViewButton: Button
	private lateinit var headTextView: TextView
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.puzzle)
		checkInternetConnection()
		isMaintainceMode()
		SharedPreferenceLogin()
		MenuToolbar(getString(R.string.puzzle_head))
		GoogleAdviewBanner()
		activityTransition()
		backButtonPressedDispatcher()
		checkManifestPermission()

		adViewButton = findViewById(R.id.adviewbutton)
		photoGalleryView = findViewById(R.id.photogallery)
		headTextView = findViewById(R.id.text1)
		fontStyleHead(headTextView)
		htmlText(headTextView, getString(R.string.puzzle_text_1))
		headTextView.movementMethod = LinkMovementMethod.getInstance()

		// The same editor is later handed to the ad button's listener, so its writes go to this
		// preferences file.
		val prefs = getSharedPreferences("GameSettings", MODE_PRIVATE)
		val edit = prefs.edit()

		val assetManager = assets
		// create a grid with the bundled puzzle images
		try {
			// If listing the assets throws, a toast shows the message and the grid gets no adapter
			// or item listener.
			val files = assetManager.list("puzzles")
			val gridview = findViewById<GridView>(R.id.grid)
			gridview.adapter = ImageAdapter(this)
			// The listed file names go to the item listener together with the activity.
			gridview.onItemClickListener = PuzzleItemClickListener(this, files)
		} catch (e: IOException) {
			Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
		}
		photoGalleryView.setOnClickListener(ActivityClickListener(this, 16))

		val adRequest = AdRequest.Builder().build()
		@Suppress("DEPRECATION")
		RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : RewardedAdLoadCallback() {
			override fun onAdFailedToLoad(adError: LoadAdError) {
				rewardedAd = null
				Log.d("loadRewardedVideoAd", adError.toString())
			}

			override fun onAdLoaded(ad: RewardedAd) {
				rewardedAd = ad
				Log.d("loadRewardedVideoAd", "Ad was loaded.")
			}
		})

		// Timestamps are whole seconds stored as an Int, and a missing timestamp reads as 0, so
		// the flag is reset. Example: stored 1,000,000 means the reset happens once the current
		// time passes 1,604,800.
		if (System.currentTimeMillis() / 1000 > prefs.getInt("ShowAllPuzzlesSystemTime", 0) + 604800) { // 7 * 24 * 60 * 60 = 604800 | 7 days
			edit.putInt("ShowAllPuzzles", 0)
			edit.apply()
		}
		// Runs after the expiry reset, so an expired flag leaves the button visible.
		if (prefs.getInt("ShowAllPuzzles", 0) == 1) {
			adViewButton.visibility = View.GONE
		}

		adViewButton.setOnClickListener(DispatchingClickListener(12, this, edit))
	}
}
