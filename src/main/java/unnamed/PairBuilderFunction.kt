/*
 * Builds a Pair from two nullable values, and keeps two shared instances.
 */
package unnamed

/**
 * kind only tells the two shared instances apart; invoke does not read it.
 */
class PairBuilderFunction(val kind: Int) : Function2<Any?, Any?, Pair<Any?, Any?>> {
  override operator fun invoke(a: Any?, b: Any?): Pair<Any?, Any?> = a to b

  companion object {
    @JvmField
    val PAIR_BUILDER: PairBuilderFunction = PairBuilderFunction(0)

    @JvmField
    val PAIR_BUILDER_ALT: PairBuilderFunction = PairBuilderFunction(1)
  }
}
