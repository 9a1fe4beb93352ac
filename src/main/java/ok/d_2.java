package ok;

import io.reactivex.functions.Function;

/**
 * RxJava's Function under its obfuscated name.
 */
public interface d_2 extends Function {
}
