package fr.ixsator.product.data.http.retrofit

/**
 * Prepends the prefix to each joined element.
 */
internal class AlgoliaPrefixJoiner(
    private val prefix: String
) : (Any?) -> CharSequence {

    /**
     * String concatenation renders a null element as "null" after the prefix.
     */
    override fun invoke(element: Any?): CharSequence =
        prefix + element
}
