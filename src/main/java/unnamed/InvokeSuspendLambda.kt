/*
 * Passes value to the function reached through owner's parent and returns that function's result.
 */
package unnamed

internal suspend fun InvokeSuspendLambda(value: Any?, owner: TransformCollector): Any? {
    return owner.parent.`val$b`.`val$c`.invoke(value)
}
