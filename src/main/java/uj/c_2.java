package uj;

import io.reactivex.functions.Function;

/**
 * RxJava's Function under a second obfuscated name.
 */
public interface c_2 extends Function {
}
