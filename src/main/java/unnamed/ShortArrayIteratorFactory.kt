/*
 * Returns an iterator over the array: kind 0 yields Short values, any other kind yields the same
 * bits read as UShort.
 */
package unnamed

internal class ShortArrayIteratorFactory(
        private val array: ShortArray,
        private val kind: Int
) : Function0<Iterator<*>> {

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Iterator<*> = when (kind) {
        0 -> array.iterator()
        else -> array.asUShortArray().iterator()
    }
}
