package ok;

import io.reactivex.functions.Action;

/**
 * RxJava's Action under its obfuscated name.
 */
public interface a_2 extends Action {
}
