/*
 * Shows one village's details taken from the launching intent: the name and number in a title
 * view, and a cost line that scales the coin amount by fixed percentages for six tiers.
 * formatNumber turns each amount into a three-decimal figure with a thousands-group word, and the
 * village image and a banner are loaded through PicassoImagePreLoader. All extras are read after
 * setContentView and the view lookups.
 */
package com.cm.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cm.help.functions.BaseActivityKotlin
import com.youngfilmmakerz.glitchtext.Glitchtext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import unnamed.ActivityClickListener

class VillageDetailsActivity : BaseActivityKotlin() {

    val textViews = arrayOfNulls<TextView>(8)
    companion object {
        // This is the fallback when the intent carries no Village_Number.
        const val DEFAULT_VALUE4 = 0
    }
    lateinit var image: ImageView
    private lateinit var costs: TextView
    lateinit var button: Button
    lateinit var name: Glitchtext
    private lateinit var copyrightbanner: ImageView

    // Formats a number with three decimals and a thousands-group suffix
    fun formatNumber(number: Number): String {

        // The suffix words switch to German only when SwitchLanguageFirebase() equals "de". Index
        // 0 is used only below 1000, and index k stands for 10^(3k).
        val suffix = if (SwitchLanguageFirebase().equals("de")) {
            arrayOf(" ", "k", "Millionen", "Milliarden", "Billionen", "Billiarden")
        } else {
            arrayOf(" ", "k", "Millions", "Billions", "Trillions", "Quadrillions")
        }
        // The separator is forced to a dot whatever the device locale, so "1.234 k" reads the same
        // everywhere.
        val decimalSeparatorSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
        decimalSeparatorSymbols.decimalSeparator = '.'
        val formatter: NumberFormat = DecimalFormat("#0.000", decimalSeparatorSymbols)

        // Any fraction is cut off here before scaling, so 658.3 is formatted as "658.000".
        val doubleNum = number.toLong()
        val valueLong = doubleNum.toDouble()
        // pow is the digit count minus one. For 2,500,000 it is 6, so pow3 is 2 and the result is
        // "2.500 Millions". For 0, log10 gives negative infinity, which toInt clamps to
        // Int.MIN_VALUE.
        val pow: Int = floor(log10(valueLong)).toInt()
        val pow3 = pow / 3
        val point: String
        // Values under 1000, zero, negatives (log10 gives NaN, so pow becomes 0) and values of
        // 10^18 or more fall through to plain formatting, for example 950 becomes "950.000".
        if (pow >= 3 && pow3 < suffix.size) {
            val s = suffix[pow3]

            point = formatter.format(valueLong / 10.0.pow((pow3 * 3).toDouble())) + " " + s
        }
        else {
            point = formatter.format(doubleNum)
        }
        return point
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreate(savedInstanceState: Bundle?) {

        PendingTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.village_details)

        checkInternetConnection()
        isMaintainceMode()
        SharedPreferenceLogin()
        GoogleAdviewBanner()
        activityTransition()
        backButtonPressedDispatcher()

        image = findViewById(R.id.image)
        button = findViewById(R.id.button)
        name = findViewById(R.id.name)
        copyrightbanner = findViewById(R.id.copyrightbanner)
        costs = findViewById(R.id.costs)

        val textviews = arrayOf("village_coins","village_coins_20","village_coins_25","village_coins_30","village_coins_40","village_coins_65","village_coins_2065","village_level")
        for (i in textViews.indices) {
            val resID = resources.getIdentifier(textviews[i], "id", packageName)
            textViews[i] = findViewById(resID)
        }

        button.setOnClickListener(ActivityClickListener(this, 7))

        // The !! requires the intent to carry extras. A missing name falls back to the data_error
        // string.
        val villageName = intent.extras!!.getString("Village_Name",getString(R.string.data_error))
        val villageNumber = intent.extras!!.getLong("Village_Number", DEFAULT_VALUE4.toLong())
        name.setMaintext(getString(R.string.village_name,villageName, villageNumber.toString()))
        name.setTextsize(22)

        // The coin amount arrives as a string, and any non-numeric value throws in toLong.
        val villageCoins = intent.extras!!.getString("Village_Coins","0").toLong()
        // Worked example for 1000 coins: bronze 800, silver 750, gold 700, ruby 600, emerald 780,
        // diamond 658.3.
        val bronze = 80 * villageCoins.toDouble() / 100
        val silver = 75 * villageCoins.toDouble() / 100
        val gold = 70 * villageCoins.toDouble() / 100
        val ruby = 60 * villageCoins.toDouble() / 100
        val emerald = 78 * villageCoins.toDouble() / 100
        val diamond = villageCoins.toDouble() * 65.83 / 100

        // The argument order must match the placeholders of village_costs. The raw amount comes
        // first, followed by the tiers in the order computed above.
        htmlText(costs,
            getString(R.string.village_costs,
                formatNumber(villageCoins),
                formatNumber(bronze),
                formatNumber(silver),
                formatNumber(gold),
                formatNumber(ruby),
                formatNumber(emerald),
                formatNumber(diamond))
            )

        // This is null when the extra is absent, and it is passed on unchanged.
        val villageImage = intent.extras!!.getString("Village_Image")
        PicassoImagePreLoader(villageImage, image, false, true)

        val adsUrl = "https://banner.example/copyrightbanner.jpg"
        PicassoImagePreLoader(adsUrl, copyrightbanner, false, true)

    }
}
