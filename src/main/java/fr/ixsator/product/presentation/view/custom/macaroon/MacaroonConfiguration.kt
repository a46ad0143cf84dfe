package fr.ixsator.product.presentation.view.custom.macaroon

/**
 * How a line's macaroon is drawn: the background style and the shape around the line number. The value is the
 * configuration id used in the macaroon_configurations_list resource.
 */
enum class MacaroonConfiguration(val value: Int, val backgroundStyle: MacaroonBackgroundStyle, val shapeType: MacaroonShapeType) {
    FILL_ROUNDED_FILL(0, MacaroonBackgroundStyle.Fill, MacaroonShapeType.RoundedFill),
    FILL_ROUNDED_STROKE(1, MacaroonBackgroundStyle.Fill, MacaroonShapeType.RoundedStroke),
    STROKE_ROUNDED_STROKE(2, MacaroonBackgroundStyle.Stroke, MacaroonShapeType.RoundedStroke),
    FILL_CIRCLE_FILL(3, MacaroonBackgroundStyle.Fill, MacaroonShapeType.CircleFill),
    FILL_CIRCLE_STROKE(4, MacaroonBackgroundStyle.Fill, MacaroonShapeType.CircleStroke),
    STROKE_CIRCLE_STROKE(5, MacaroonBackgroundStyle.Stroke, MacaroonShapeType.CircleStroke),
    FILL_UNDERLINE(6, MacaroonBackgroundStyle.Fill, MacaroonShapeType.Underline),
    FILL_BURGER(7, MacaroonBackgroundStyle.Fill, MacaroonShapeType.Burger);

    companion object {
        /** An unknown id falls back to the filled rounded macaroon. */
        fun fromValue(value: Int): MacaroonConfiguration = entries.firstOrNull { it.value == value } ?: FILL_ROUNDED_FILL
    }
}
