package unnamed

import android.widget.RadioGroup
import com.cm.help.SettingsActivity

/**
 * Settings radio groups: the checked button's position is stored for [kind] 0 village, 1 set,
 * 2 team and 3 card sorting (SettingsVillage/SettingsSet/SettingsTeam/SettingsCards, App_Settings;
 * the save button turns them into sort keys). 4 stores the language ("de" first, "en" second) in
 * LanguageSettings/Sorted_Language; the language button applies it.
 */
class SettingsCheckedListener(val activity: SettingsActivity, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val position = group.indexOfChild(group.findViewById(checkedId))
        if (position < 0) return
        when (kind) {
            0 -> SettingsActivity.saveSetting(activity, position, "SettingsVillage")
            1 -> SettingsActivity.saveSetting(activity, position, "SettingsSet")
            2 -> SettingsActivity.saveSetting(activity, position, "SettingsTeam")
            3 -> SettingsActivity.saveSetting(activity, position, "SettingsCards")
            else -> activity.getSharedPreferences("LanguageSettings", 0).edit()
                .putString("Sorted_Language", if (position == 1) "en" else "de").apply()
        }
    }
}
