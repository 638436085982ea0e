/*
 * Builds the puzzle help screen: after the shared base setup it looks up three text views by
 * resource name and fills the heading and third text from string resources. The middle text is
 * filled only after a one-time read of the "Puzzle" node, which formats its "Puzzle_Pieces" count
 * into the message. The play button gets an ActivityClickListener with code 17.
 */
package com.cm.help.puzzle

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import com.cm.help.R
import com.cm.help.functions.BaseActivityKotlin
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ActivityClickListener
import unnamed.ErrorLogger

class PuzzleHelpActivity : BaseActivityKotlin() {

	companion object {
		const val DEFAULT_CODE = 0
	}

	private lateinit var playButton: Button
	/**
	 * Index 0 is the heading, 1 the Firebase-filled count text and 2 the text with clickable
	 * links.
	 */
	val textViews = arrayOfNulls<TextView>(3)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.puzzle_help)
		checkInternetConnection()
		isMaintainceMode()
		SharedPreferenceLogin()
		MenuToolbar(getString(R.string.puzzle_help_head))
		GoogleAdviewBanner()
		activityTransition()
		backButtonPressedDispatcher()

		playButton = findViewById(R.id.playgame)
		
		val id = arrayOf("headmessage", "textmessage1", "textmessage2")
		var i = 0
		while (i < 3) {
			// getIdentifier returns 0 for a name missing from the resources, so each of the three
			// names must exist as a view id in the puzzle_help layout for the later !! calls to
			// succeed.
			textViews[i] = findViewById(resources.getIdentifier(id[i], "id", packageName))
			i++
		}
		
		textViews[0]?.let { fontStyleHead(it) }
		htmlText(textViews[0]!!, getString(R.string.puzzle_help_text_1))
		htmlText(textViews[2]!!, getString(R.string.puzzle_help_text_3))
		textViews[2]?.movementMethod = LinkMovementMethod.getInstance()

		// Turns off local syncing for this reference before the one-time read.
		RealtimeFirebaseConfiguration.keepSynced(false)
		// A single-value listener fires once with the current data and is then removed, so later
		// database changes do not update the text.
		RealtimeFirebaseConfiguration.child("Puzzle").addListenerForSingleValueEvent(object : ValueEventListener {
			override fun onDataChange(dataSnapshot: DataSnapshot) {
				// If the node is absent, the middle text is left as the layout set it.
				if (dataSnapshot.exists()) {
					val puzzlecount = dataSnapshot.child("Puzzle_Pieces").getValue(Int::class.java)!!
					htmlText(textViews[1]!!, getString(R.string.puzzle_help_text_2, puzzlecount))
				}
			}
			override fun onCancelled(databaseError: DatabaseError) {
				// Read failures are only logged, with a "PuzzleHelpActivity: " prefix; the screen
				// shows no error.
				ErrorLogger.logError(databaseError, ErrorLogger.newMessageBuilder(databaseError, "databaseError", "PuzzleHelpActivity: "), "PuzzleHelpActivity")
			}
		})

		playButton.setOnClickListener(ActivityClickListener(this, 17))
	}
}
