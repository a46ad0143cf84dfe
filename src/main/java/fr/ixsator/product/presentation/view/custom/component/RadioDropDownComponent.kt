/*
 * Provides a card that opens and closes over a radio group inflated from a caller-given layout.
 * bindRadioGroup must run first: its first call inflates and adds the group, wires the card click
 * to toggle, and starts calcHeight to record the collapsed and expanded card heights. Later calls
 * only re-check a button and refresh the label. A click animates the arrow and the card height
 * between the two recorded heights, and the label shows the selected button's text only while
 * closed. collapse resets to closed without animating.
 */
package fr.ixsator.product.presentation.view.custom.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import fr.ixsator.product.presentation.R

class RadioDropDownComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr){

    private val rootView = View.inflate(context, R.layout.view_component_radio_drop_down, this)
    private val valueLabel: TextView by lazy { rootView.findViewById(R.id.value_label) }
    private val radioGroupContainer: ViewGroup by lazy { rootView.findViewById(R.id.radio_group_container) }
    private val radioDropDownContainer: CardView by lazy { rootView.findViewById(R.id.radio_drop_down_container) }
    private val radioGroupSwitch: ImageView by lazy { rootView.findViewById(R.id.radio_group_switch) }
    /**
     * Read by animateToggle before it flips, so the animation direction follows the state before
     * the click.
     */
    private var expanded = false
    /**
     * Both heights stay -1 until calcHeight records them. The height animation and collapse read
     * them.
     */
    private var collapsedHeight: Int = -1
    private var expandedHeight: Int = -1
    /**
     * Set by the first bindRadioGroup so that later calls reuse radioGroupView instead of
     * inflating another group.
     */
    var baseInitCompleted: Boolean = false
    var lastSelectedRadioId = 0
    /**
     * Assigned only on the first bindRadioGroup, so collapse checks isInitialized before using it.
     */
    lateinit var radioGroupView : RadioGroup


    private fun toggleDropDown(@StringRes resId: Int, v: View) {
        // Must run before expanded flips, because animateToggle picks the direction from its
        // current value.
        animateToggle()
        expanded = !expanded
        val selectedRadioText = findViewById<RadioButton>(lastSelectedRadioId)?.text
        // resId takes one format argument, for example ": Standard" when closing with that button
        // selected, and no suffix when opening or when no button matches.
        valueLabel.text = context.getString(resId, if(!expanded && selectedRadioText != null) ": $selectedRadioText" else "")
    }

    private fun setupSwitchListener(@StringRes resId: Int) {
        // The click listener captures this resId, so later binds that pass another resId do not
        // change the format used on toggle.
        radioDropDownContainer.setOnClickListener { v -> toggleDropDown(resId, v) }
    }

    fun bindRadioGroup(resId: Int, radioIdToSelect: Int, radioGroupXmlId: Int, radioSelectListener: (Int) -> Unit) {
        if(!baseInitCompleted) {
            lastSelectedRadioId = radioIdToSelect
            setupSwitchListener(resId)
            radioGroupView = View.inflate(context, radioGroupXmlId, null) as RadioGroup

            // Checked before the listener is attached, so this initial check does not call
            // radioSelectListener.
            radioGroupView.check(radioIdToSelect)
            valueLabel.text = context.getString(resId, ": ${radioGroupView.findViewById<RadioButton>(radioIdToSelect).text}")
            // Only this listener from the first call is kept, so radioSelectListener from later
            // calls is not used.
            radioGroupView.setOnCheckedChangeListener { _, checkedId ->
                lastSelectedRadioId = checkedId
                radioSelectListener(checkedId)
            }
            radioGroupContainer.addView(radioGroupView)
            // Runs after the group is added so that the measured card height includes it.
            calcHeight()

            baseInitCompleted = true
        } else {
            lastSelectedRadioId = radioIdToSelect
            // The listener is already attached here, so checking a different id also calls the
            // first bind's radioSelectListener.
            radioGroupView.check(radioIdToSelect)
            valueLabel.text = context.getString(resId, ": ${radioGroupView.findViewById<RadioButton>(radioIdToSelect).text}")
        }
    }

    // Records the expanded and collapsed heights of the drop-down container once it has been measured
    fun calcHeight() {
        radioDropDownContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits until the card has a non-zero size, then removes itself so the measuring
                // runs once.
                if (radioDropDownContainer.measuredWidth > 0 && radioDropDownContainer.measuredHeight > 0) {
                    radioDropDownContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The first reading follows the current visibility. With the group visible,
                    // the card height is stored as expanded and the group is hidden, and the
                    // reverse happens when the group starts hidden.
                    if (radioGroupContainer.visibility == VISIBLE) {
                        expandedHeight = radioDropDownContainer.height
                        radioGroupContainer.visibility = GONE
                    } else {
                        collapsedHeight = radioDropDownContainer.height
                        radioGroupContainer.visibility = VISIBLE
                    }

                    // If no layout is pending, the second reading is taken at once from the
                    // visibility just flipped, and the restoring flip is posted to run later.
                    if (ViewCompat.isLaidOut(radioDropDownContainer) && !radioDropDownContainer.isLayoutRequested) {
                        if (radioGroupContainer.visibility == VISIBLE) {
                            expandedHeight = radioDropDownContainer.height
                            radioGroupContainer.post { radioGroupContainer.visibility = GONE }
                        } else {
                            collapsedHeight = radioDropDownContainer.height
                            radioGroupContainer.post { radioGroupContainer.visibility = VISIBLE }
                        }
                    } else {
                        // Otherwise the second reading waits for the card's next layout change,
                        // and this listener then removes itself.
                        radioDropDownContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                if (radioGroupContainer.visibility == VISIBLE) {
                                    expandedHeight = radioDropDownContainer.height
                                    radioGroupContainer.post { radioGroupContainer.visibility = GONE }
                                } else {
                                    collapsedHeight = radioDropDownContainer.height
                                    radioGroupContainer.post { radioGroupContainer.visibility = VISIBLE }
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    private fun animateToggle() {
        // Both animators run from 0 to 1 when opening and from 1 to 0 when closing.
        val rotationAnimator = if (expanded) {
            ValueAnimator.ofFloat(1.0f, 0.0f)
        } else {
            ValueAnimator.ofFloat(0.0f, 1.0f)
        }
        rotationAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Progress maps to 0 to 180 degrees on the arrow.
            radioGroupSwitch.rotation = value * 180
        }
        rotationAnimator.duration = 500
        rotationAnimator.interpolator = AccelerateDecelerateInterpolator()
        rotationAnimator.start()
        val heightAnimator = if (expanded) {
            ValueAnimator.ofFloat(1.0f, 0.0f)
        } else {
            ValueAnimator.ofFloat(0.0f, 1.0f)
        }
        heightAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // With collapsedHeight 100 and expandedHeight 300, a progress of 0.5 gives 100 + 200 ×
            // 0.5 = 200 px.
            radioDropDownContainer.layoutParams.height =
                (collapsedHeight + (expandedHeight - collapsedHeight) * value).toInt()
            radioDropDownContainer.requestLayout()
            radioGroupContainer.bringToFront()
        }
        heightAnimator.duration = 500
        heightAnimator.interpolator = AccelerateDecelerateInterpolator()
        // When closing, the group is hidden only after the height reaches collapsed. When opening,
        // it becomes visible at the start so it shows while the card grows.
        if (expanded) {
            heightAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    radioGroupContainer.visibility = GONE
                }

                override fun onAnimationStart(animation: Animator) = Unit
            })
        } else {
            heightAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    radioGroupContainer.visibility = VISIBLE
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
        heightAnimator.start()
    }

    /**
     * Clearing the check fires the checked listener with -1 when a button was checked, which also
     * sets lastSelectedRadioId to -1.
     */
    fun collapse() {
        if(::radioGroupView.isInitialized)
            radioGroupView.clearCheck()
        expanded = false
        radioGroupContainer.visibility = GONE
        radioDropDownContainer.layoutParams.height = collapsedHeight
        radioDropDownContainer.requestLayout()
    }

    companion object
}
