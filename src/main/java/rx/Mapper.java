package rx;


/**
 * RxJava's Function under a readable name; the same as reactive.ItemConsumer.
 */
public interface Mapper extends reactive.ItemConsumer {
}
