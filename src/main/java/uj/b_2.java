package uj;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under a second obfuscated name.
 */
public interface b_2 extends Consumer {
}
