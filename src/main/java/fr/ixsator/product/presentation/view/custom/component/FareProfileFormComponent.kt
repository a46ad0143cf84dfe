package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

/**
 * The user's fare profile form: a title and one choice per profile, a single one selected.
 */
class FareProfileFormComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView = AppCompatTextView(context)
    private val profileGroup = RadioGroup(context)

    /** Index of the selected profile, -1 when none is. */
    var selectedProfile: Int = -1
        private set

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(profileGroup)
    }

    /**
     * Lists the profiles and selects selectedIndex (none when out of range); onProfileSelected receives the
     * index the user picks.
     */
    fun bind(title: String, profiles: List<String>, selectedIndex: Int, onProfileSelected: (Int) -> Unit) {
        titleText.text = title
        titleText.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        profileGroup.setOnCheckedChangeListener(null)
        profileGroup.removeAllViews()
        profiles.forEachIndexed { index, label ->
            profileGroup.addView(AppCompatRadioButton(context).apply {
                id = View.generateViewId()
                text = label
                isChecked = index == selectedIndex
            })
        }
        selectedProfile = if (selectedIndex in profiles.indices) selectedIndex else -1
        profileGroup.setOnCheckedChangeListener { group, checkedId ->
            val index = group.indexOfChild(group.findViewById<RadioButton>(checkedId))
            if (index >= 0) {
                selectedProfile = index
                onProfileSelected(index)
            }
        }
    }
}
