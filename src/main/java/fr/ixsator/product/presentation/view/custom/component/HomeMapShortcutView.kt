package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.view.custom.extension.dpToPx

/**
 * A shortcut of the home map (a chip with an icon and a text) that opens a search or a service.
 */
class HomeMapShortcutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView = AppCompatImageView(context)
    private val textView: TextView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 8.dpToPx()
        setPadding(padding, padding, padding * 2, padding)
        val iconSize = 20.dpToPx()
        addView(iconView, LayoutParams(iconSize, iconSize).apply { marginEnd = padding })
        addView(textView)
        // No layout params of its own: the list's flexbox manager gives each shortcut its own.
        isClickable = true
        isFocusable = true
    }

    fun bindShortCut(text: String, @DrawableRes icon: Int, clickListener: View.OnClickListener) {
        textView.text = text
        iconView.setImageResource(icon)
        contentDescription = text
        setOnClickListener(clickListener)
    }
}
