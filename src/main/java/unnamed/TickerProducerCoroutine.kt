/*
 * Producer body for a ticker channel: it sends Unit into the producer's channel on a schedule
 * chosen by the mode.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.fixedDelayTicker
import kotlinx.coroutines.channels.fixedPeriodTicker

class TickerProducerCoroutine(
    private val mode: TickerMode,
    private val delay: Long,
    private val initialDelay: Long,
) : suspend (ProducerScope<Unit>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Unit>) {
        when (mode) {
            // Fixed period keeps a steady rate even when the consumer is slow, while fixed delay
            // waits the full delay after each element is received.
            TickerMode.FIXED_PERIOD -> fixedPeriodTicker(delay, initialDelay, scope.channel)
            TickerMode.FIXED_DELAY -> fixedDelayTicker(delay, initialDelay, scope.channel)
        }
    }
}
