package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.dpToPx

/**
 * The user's community rank: one dot per level, the levels reached filled with the accent colour.
 */
class RankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var rank: Int = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Shows maxRank dots, the first rank of them filled (rank is kept within 0..maxRank). */
    fun setRank(rank: Int, maxRank: Int) {
        this.rank = rank.coerceIn(0, maxRank.coerceAtLeast(0))
        removeAllViews()
        val size = 10.dpToPx()
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        val empty = ContextCompat.getColor(context, R.color.colorMediumGray)
        for (level in 1..maxRank) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (level <= this@RankView.rank) accent else empty)
                }
            }, LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
        contentDescription = "${this.rank}/$maxRank"
    }
}
