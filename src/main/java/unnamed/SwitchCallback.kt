/*
 * Serves as one listener object for three callback types: a SweetAlertDialog button click, an
 * activity result and a failed consent-info update. Activity results are logged only for kind 19,
 * by result code. Every dialog click cancels the dialog, whatever the kind. A consent failure is
 * logged with its code and message for any kind.
 */
package unnamed

import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cm.help.MainActivity
import com.cm.help.adapter.FreeSpinsAdapter
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.functions.BaseActivityKotlin
import com.cm.help.puzzle.PuzzleActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Each method of this class branches on kind, and the same number means different things in
 * different methods. A kind not listed in a method falls to that method's else branch.
 */
class SwitchCallback(@JvmField val kind: Int) :
    SweetAlertDialog.OnSweetClickListener, ActivityResultCallback<Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener {


    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult?
        when (kind) {
            // activityResult is forced non-null here, so a null result for kind 19 throws
            // NullPointerException.
            19 -> {
                val i: Int = BaseActivityKotlin.NONE
                // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED; any other
                // code, such as 1, is logged as a failure with the code appended.
                when (activityResult!!.resultCode) {
                    -1 -> Log.v("MyActivity", "Update flow completed!")
                    0 -> Log.v("MyActivity", "User cancelled Update flow!")
                    else -> Log.v(
                        "MyActivity",
                        "Update flow failed with resultCode:" + activityResult.resultCode
                    )
                }
            }
            else -> {
                val i: Int = PuzzleActivity.DEFAULT_CODE
            }
        }
    }

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            13 -> {
                val i: Int =  MainActivity.DEFAULT_INDEX
                sweetAlertDialog.cancel()
            }
            14 -> {
                val i: Int = MainActivity.DEFAULT_INDEX
                sweetAlertDialog.cancel()
            }
            15 -> {
                val companion: FreeSpinsAdapter.Companion = FreeSpinsAdapter.Companion
                sweetAlertDialog.cancel()
            }
            16 -> {
                val companion: GalerieAdapter.Companion =
                    GalerieAdapter.Companion
                sweetAlertDialog.cancel()
            }
            17 -> sweetAlertDialog.cancel()
            18 -> {
                val position: Int = CrazyClickHighscoreActivity.INITIAL_POSITION
                sweetAlertDialog.cancel()
            }
            else ->
            sweetAlertDialog.cancel()
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Logs at warning level under the tag ContentValues; an error code of 1 with message m
        // gives "1: m".
        Log.w(
            "ContentValues",
            formError.errorCode.toString() + ": " + formError.message
        )
    }
}
