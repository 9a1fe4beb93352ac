/*
 * With LATEST, a slow subscriber skips intermediate rows and gets the newest value when it next
 * requests.
 */
package operators;

import io.reactivex.BackpressureStrategy;

/**
 * The backpressure strategy a stream of database rows is turned into a Flowable with: only the
 * latest value is kept.
 */
public final class StreamOperator {

    public static final BackpressureStrategy DEFAULT = BackpressureStrategy.LATEST;
}
