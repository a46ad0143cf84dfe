package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.IconBackgroundType

/**
 * Favorite button: a heart that is either liked or not. A click toggles the state with a short
 * bounce; setChecked sets it without animation.
 */
class LikeButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr), View.OnClickListener {

    var isLiked: Boolean = false
        private set

    private var iconBackgroundType: IconBackgroundType = IconBackgroundType.DEFAULT

    init {
        isClickable = true
        isFocusable = true
        updateIcon()
    }

    /** Toggles the like state, as a tap does. */
    override fun onClick(view: View?) {
        setChecked(!isLiked)
        // The bounce starts from the current scale, so a button hidden at scale 0 stays hidden.
        if (scaleX == 1f && scaleY == 1f) {
            animate().scaleX(BOUNCE_SCALE).scaleY(BOUNCE_SCALE).setDuration(BOUNCE_DURATION_MS)
                .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(BOUNCE_DURATION_MS).start() }
                .start()
        }
    }

    fun setChecked(checked: Boolean) {
        isLiked = checked
        isSelected = checked
        updateIcon()
    }

    /** On a coloured header the heart is drawn white; elsewhere it takes the accent colour. */
    fun setIconBackgroundType(iconBackgroundType: IconBackgroundType) {
        this.iconBackgroundType = iconBackgroundType
        updateIcon()
    }

    private fun updateIcon() {
        setImageResource(if (isLiked) R.drawable.ic_favorite_marked_green_24 else R.drawable.ic_favorite)
        val tint = when (iconBackgroundType) {
            IconBackgroundType.HEADER -> R.color.colorWhite
            IconBackgroundType.DEFAULT -> R.color.colorAccent
        }
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, tint)))
    }

    companion object {
        private const val BOUNCE_SCALE = 1.2f
        private const val BOUNCE_DURATION_MS = 100L
    }
}
